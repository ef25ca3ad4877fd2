package com.zalmefen.cleanermaster.waterremove.onbordingnew;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Hands the onboarding pages to the pager in the order OnBordingActivity chose.
 */
public final class OnBordingPagerAdapter extends FragmentStateAdapter {
    /**
     * The list itself is kept and its order is the page order.
     */
    public final List<Fragment> pages;

    public OnBordingPagerAdapter(FragmentActivity activity, List<Fragment> pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instance; a position at or past the list size throws.
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
