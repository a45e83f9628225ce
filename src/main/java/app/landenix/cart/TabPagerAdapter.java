package app.landenix.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import d.k.x3;

import java.util.List;

/**
 * Adapter for the ViewPager. Displays products from different categories (SP and AIGO)
 *
 */
public final class TabPagerAdapter extends g1.l.a.q {
    /**
     * Both pages are built once, in the constructor, and the same instances are kept for the
     * adapter's lifetime.
     */
    public final w0.f aigoLazy = x3.p1(AigoFragmentFactory.INSTANCE);
    public final w0.f starterPackLazy = x3.p1(StarterPackFragmentFactory.INSTANCE);
    public final List<Fragment> fragments;

    public static final class StarterPackFragmentFactory extends w0.x.c.j implements w0.x.b.a<BuyStockProductFragment> {
        public static final StarterPackFragmentFactory INSTANCE = new StarterPackFragmentFactory();

        public StarterPackFragmentFactory() {
            super(0);
        }

        @Override
        public final BuyStockProductFragment invoke() {
            Bundle bundle = new Bundle();
            // Product type 0 marks the starter pack page, the first tab.
            bundle.putInt("KEY_PRODUCT_TYPE", 0);
            BuyStockProductFragment buyStockProductFragment = new BuyStockProductFragment();

            buyStockProductFragment.G0(bundle);
            return buyStockProductFragment;
        }
    }

    public static final class AigoFragmentFactory extends w0.x.c.j implements w0.x.b.a<ProductFragment> {
        public static final AigoFragmentFactory INSTANCE = new AigoFragmentFactory();

        public AigoFragmentFactory() {
            super(0);
        }

        @Override
        public final ProductFragment invoke() {
            Bundle bundle = new Bundle();
            // Product type 1 marks the AIGO page, the second tab.
            bundle.putInt("KEY_PRODUCT_TYPE", 1);
            ProductFragment fragment = new ProductFragment();

            fragment.G0(bundle);
            return fragment;
        }
    }

    public TabPagerAdapter(g1.l.a.j fm) {
        super(fm);

        Fragment[] fragments = new Fragment[2];

        // The array order sets the tab order and must match the titles in e: index 0 is the
        // starter pack, index 1 is AIGO.
        fragments[0] = (BuyStockProductFragment) starterPackLazy.getValue();

        fragments[1] = (ProductFragment) aigoLazy.getValue();
        this.fragments = w0.u.f.y(fragments);
    }

    @Override
    public final Fragment l(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public CharSequence e(int position) {
        // Every position other than 0 is titled "AIGO", so the titles follow the two-page order
        // set in the constructor.
        return position != 0 ? "AIGO" : "SP (Starter Pack)";
    }
}
