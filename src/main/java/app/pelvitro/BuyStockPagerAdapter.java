/*
 * Serves the fragments and tab titles of a pager whose page count depends on the profile type: an
 * "AXISPOT" profile gets three pages, any other two. profile must be assigned before the pager
 * asks for count or titles, and fragments must hold at least as many entries as getCount returns.
 */
package app.pelvitro;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dortedex.axisgrosir.model.Profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BuyStockPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public Profile profile;
    public final List<Fragment> fragments;

    /**
     * Reading profile before it is set raises an uninitialized-property exception instead of
     * returning a result.
     */
    public final boolean isAxisPot() {
        Profile current = this.profile;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profile");
        }

        return Intrinsics.areEqual(current.getType(), "AXISPOT");
    }

    public int getCount() {
        return this.isAxisPot() ? 3 : 2;
    }

    public int getItemPosition(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so every page is treated as changed and rebuilt on
        // each notifyDataSetChanged.
        return -2;
    }

    public CharSequence getPageTitle(int position) {
        if (this.isAxisPot()) {
            switch(position) {
                case 0:
                    return "SP (0)";
                case 1:
                    return "AIGO (0)";
                case 2:
                    return "NICE NUMBER (0)";
            }
        } else if (position == 0) {
            return "SP (0)";
        } else if (position == 1) {
            return "AIGO (0)";
        }

        // Reached for a position with no case, such as 2 on a non-AXISPOT profile, giving the
        // plain "SP" title.
        return "SP";
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        super.destroyItem(container, position, object);
    }

    public Fragment getItem(int position) {
        return (Fragment)this.fragments.get(position);
    }

    public BuyStockPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = (List)(new ArrayList());
    }
}
