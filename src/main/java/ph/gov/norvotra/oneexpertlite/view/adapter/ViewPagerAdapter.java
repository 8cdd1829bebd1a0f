/*
 * Holds pager fragments and their tab titles in two lists that addFragment appends to together, so
 * one position finds a page and its label. getItem, getCount and getPageTitle all read by that
 * shared position.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the fragments in the order they were added; each title is its tab's label.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stays the same length as mTitles because only addFragment changes either list. getCount
     * reads this list alone.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
