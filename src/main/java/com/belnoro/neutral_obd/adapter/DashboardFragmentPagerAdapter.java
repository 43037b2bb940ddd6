/*
 * Pages through fragments kept in a SparseArray, ordering pages by the array's index order through
 * valueAt rather than by key. setData must run before getCount or getItem is used, since
 * mTestFragments starts as null.
 */
package com.belnoro.neutral_obd.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DashboardFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private Context context;
    SparseArray<Fragment> mTestFragments = null;



    public void setData(SparseArray<Fragment> mTestFragments) {
        this.mTestFragments = mTestFragments;
    }

    public DashboardFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.fm = fm;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mTestFragments.valueAt(position);
    }

    @Override
    public int getCount() {
        return mTestFragments.size();
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages, so
     * fragments from a replaced SparseArray are not reused.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }



}
