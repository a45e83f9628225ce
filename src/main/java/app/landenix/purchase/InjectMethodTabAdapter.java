package app.landenix.purchase;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import app.model.Grosir;

import g1.l.a.q;

import java.util.List;

import w0.x.c.r;
import w0.x.c.u;

/**
 * Pager with a single page, the phone number fragment. Titles still name position 0 "NO.
 * HANDPHONE" and any other position "VOUCHER".
 */
public final class InjectMethodTabAdapter extends q {
    public final List<Fragment> fragments;
    public final w0.f injectPhNumberFragmentLazy = CommonUtils.lazy(InjectPhNumberFactory.INSTANCE);
    public static final w0.a.k[] propertyDelegates = {u.e(new r(u.a(InjectMethodTabAdapter.class), "injectPhNumberFragment",
            "getInjectPhNumberFragment()Lcom/dortedex/axisgrosir/menu/landenix/buyConfirmation/InjectPhNumberFragment;"))};

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public Fragment l(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence e(int position) {
        return position == 0 ? "NO. HANDPHONE" : "VOUCHER";
    }

    public InjectMethodTabAdapter(g1.l.a.j fm, Grosir stock) {
        super(fm);
        if (stock == null) {
            w0.x.c.i.f("stock");
            throw null;
        }
        InjectPhNumberFragment fragment;
        // Both branches take the same lazily created fragment, so the "sp" check does not change
        // the page.
        if (w0.b0.h.b(stock.getDescription(), "sp", true)) {
            w0.a.k property = propertyDelegates[0];
            fragment = (InjectPhNumberFragment) ((w0.n) this.injectPhNumberFragmentLazy).getValue();
        } else {
            w0.a.k property = propertyDelegates[0];
            fragment = (InjectPhNumberFragment) ((w0.n) this.injectPhNumberFragmentLazy).getValue();
        }

        // A one-element list, so c() returns 1 and only position 0 is valid.
        this.fragments = CommonUtils.listOf(fragment);
    }
}
