package com.elnetec.szbsgd.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar. Tabs sit side by side with equal width in an inner LinearLayout; a tap, or
 * setCurrentItem, selects a tab and tells the listener.
 */
public class BottomBar extends LinearLayout {

    private LinearLayout mTabLayout;
    private List<BottomBarTab> mTabs = new ArrayList<>();
    private int mCurrentPosition = 0;
    private OnTabSelectedListener mListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Replaces the tab list, for a bar being rebuilt; the first tab added next is the selected one.
     */
    public void setTabs(List<BottomBarTab> tabs) {
        mTabs = tabs;
        mCurrentPosition = 0;
    }

    /**
     * Appends a tab. Its position is its index in the bar, and position 0 starts selected.
     */
    public void addItem(final BottomBarTab tab) {
        tab.setTabPosition(mTabLayout.getChildCount());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab.getTabPosition());
            }
        });
        mTabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /**
     * Selects the tab at position exactly as a tap on it does.
     */
    public void setCurrentItem(int position) {
        select(position);
    }

    private void select(int position) {
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        for (BottomBarTab tab : mTabs) {
            tab.setSelected(tab.getTabPosition() == position);
        }
        if (mListener != null) {
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
