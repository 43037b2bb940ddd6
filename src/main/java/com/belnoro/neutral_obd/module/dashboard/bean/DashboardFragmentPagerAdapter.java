/*
 * Feeds a ViewPager with fragments from a SparseArray, where page i is the i-th value in ascending
 * key order, not the value stored at key i. setData must be called before the pager asks for
 * pages, because getCount and getItem read mTestFragments, which starts null.
 */
package com.belnoro.neutral_obd.module.dashboard.bean;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment适配器
 */

public class DashboardFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    SparseArray<Fragment> mTestFragments = null;
    private FragmentManager fm;

    public DashboardFragmentPagerAdapter(Context context,FragmentManager fm) {
        super(fm);
        this.fm=fm;
        this.context=context;
        notifyDataSetChanged();
    }

    /**
     * The array is kept by reference, and the pager picks up changes only after
     * notifyDataSetChanged.
     */
    public void setData(SparseArray<Fragment> mTestFragments){
        this.mTestFragments = mTestFragments;
    }

    @Override
    public Fragment getItem(int i) {
        return mTestFragments.valueAt(i);
    }

    @Override
    public int getCount() {
        return mTestFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 返回POSITION_NONE，notifyDataSetChanged时所有页面都会重新创建
        return POSITION_NONE;
    }
}
