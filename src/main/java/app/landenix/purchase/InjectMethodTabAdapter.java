/*
 * Pager adapter for the inject-method tabs on the buy confirmation screen, built around one
 * InjectPhNumberFragment. The constructor requires a non-null stock and fills a fixed one-element
 * list, so the pager shows a single page. Titles depend on position alone: position 0 is NO.
 * HANDPHONE and any other position is VOUCHER.
 */
package app.landenix.purchase;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;

import app.model.Grosir;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class InjectMethodTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    /**
     * The fragment is created by InjectPhNumberFactory on the first getValue; later reads return
     * the same instance.
     */
    public final kotlin.Lazy injectPhNumberFragmentLazy = LazyKt.lazy(InjectPhNumberFactory.INSTANCE);
    public static final kotlin.reflect.KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InjectMethodTabAdapter.class), "injectPhNumberFragment",
            "getInjectPhNumberFragment()Lcom/dortedex/axisgrosir/menu/landenix/buyConfirmation/InjectPhNumberFragment;"))};

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "NO. HANDPHONE" : "VOUCHER";
    }

    public InjectMethodTabAdapter(androidx.fragment.app.FragmentManager fm, Grosir stock) {
        super(fm);
        if (stock == null) {
            w0.x.c.i.f("stock");
            throw null;
        }
        InjectPhNumberFragment fragment;
        // The case-insensitive search for sp in the description picks a branch, but both branches
        // read the same lazy holder, so the list always holds the one shared fragment.
        if (kotlin.text.StringsKt.contains(stock.getDescription(), "sp", true)) {
            kotlin.reflect.KProperty property = propertyDelegates[0];
            fragment = (InjectPhNumberFragment) this.injectPhNumberFragmentLazy.getValue();
        } else {
            kotlin.reflect.KProperty property = propertyDelegates[0];
            fragment = (InjectPhNumberFragment) this.injectPhNumberFragmentLazy.getValue();
        }

        // A one-element list, so getCount() returns 1 and only position 0 is valid.
        this.fragments = kotlin.collections.CollectionsKt.listOf(fragment);
    }
}
