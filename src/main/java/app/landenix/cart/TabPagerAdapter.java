/*
 * Supplies a two-page ViewPager: a BuyStockProductFragment with product type 0 at index 0 and a
 * ProductFragment with product type 1 at index 1. The constructor builds both fragments once
 * through lazy factories, and getItem hands back those same instances on every call.
 */
package app.landenix.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;

import java.util.List;

/**
 * Adapter for the ViewPager. Displays products from different categories (SP and AIGO)
 *
 */
public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Field initializers run before the constructor body, so both lazies already exist when the
     * constructor reads them.
     */
    public final kotlin.Lazy aigoLazy = LazyKt.lazy(AigoFragmentFactory.INSTANCE);
    public final kotlin.Lazy starterPackLazy = LazyKt.lazy(StarterPackFragmentFactory.INSTANCE);
    public final List<Fragment> fragments;

    public static final class StarterPackFragmentFactory extends kotlin.jvm.internal.Lambda<BuyStockProductFragment> implements kotlin.jvm.functions.Function0<BuyStockProductFragment> {
        public static final StarterPackFragmentFactory INSTANCE = new StarterPackFragmentFactory();

        public StarterPackFragmentFactory() {
            super(0);
        }

        @Override
        public final BuyStockProductFragment invoke() {
            Bundle bundle = new Bundle();
            // The KEY_PRODUCT_TYPE argument is 0 here and 1 in AigoFragmentFactory, which tells
            // the two pages apart.
            bundle.putInt("KEY_PRODUCT_TYPE", 0);
            BuyStockProductFragment buyStockProductFragment = new BuyStockProductFragment();

            buyStockProductFragment.setArguments(bundle);
            return buyStockProductFragment;
        }
    }

    public static final class AigoFragmentFactory extends kotlin.jvm.internal.Lambda<ProductFragment> implements kotlin.jvm.functions.Function0<ProductFragment> {
        public static final AigoFragmentFactory INSTANCE = new AigoFragmentFactory();

        public AigoFragmentFactory() {
            super(0);
        }

        @Override
        public final ProductFragment invoke() {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_PRODUCT_TYPE", 1);
            ProductFragment fragment = new ProductFragment();

            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);

        Fragment[] fragments = new Fragment[2];

        fragments[0] = (BuyStockProductFragment) starterPackLazy.getValue();

        fragments[1] = (ProductFragment) aigoLazy.getValue();
        // The list order fixes the page positions, and getCount returns 2.
        this.fragments = kotlin.collections.CollectionsKt.listOf(fragments);
    }

    @Override
    public final Fragment getItem(int position) {
        // Returns the same fragment instance each time for a position; positions outside 0 and 1
        // throw IndexOutOfBoundsException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled SP (Starter Pack); every other position, here only 1, is titled
        // AIGO.
        return position != 0 ? "AIGO" : "SP (Starter Pack)";
    }
}
