/*
 * Supplies the pages of the home pager: position 0 is a BerandaFragment, 1 history, 2 stock tabs,
 * 3 help, and any other position the profile page.
 */
package app.beranda;

import androidx.fragment.app.Fragment;

import app.pelvitro.StokTabFragment;
import app.copy.HistoryFragment;
import app.dallevo.profile.ProfileMainFragment;
import app.help.HelpFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class HomePagerAdapter extends FragmentStatePagerAdapter {
public int pageCount;
public HomePagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        // pageCount alone sets how many positions the pager asks for.
        this.pageCount = count;
        }

@Override
public int getCount() {
        return this.pageCount;
        }

@Override
public Fragment getItem(int position) {
        if (position == 0) {
        return new BerandaFragment();
        }else if (position == 1) {
        return new HistoryFragment();
        }else if (position == 2) {
        return new StokTabFragment();
        }else if (position != 3) {
        return new ProfileMainFragment();
        }else {
        return new HelpFragment();
        }
        }
        }
