package com.elnetec.szbsgd.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Switches the fragments of one container: the fragment at the asked position is shown (added the
 * first time) and every other one is hidden, so each keeps its state.
 */
public class FragmentCheckUtils {

    private FragmentActivity mActivity;
    private int mContainerId;
    private List<Fragment> mFragments;
    private OnFragmentPageChangeListener mListener;

    public FragmentCheckUtils(FragmentActivity activity, int containerId, List<Fragment> fragments) {
        mActivity = activity;
        mContainerId = containerId;
        mFragments = fragments;
    }

    public void getFragment(int position) {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = mFragments.get(position);
        for (Fragment fragment : mFragments) {
            if (fragment != current && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (!current.isAdded()) {
            transaction.add(mContainerId, current);
        }
        transaction.show(current);
        // Committed at once, so isAdded() is already true on the next switch. Allowing state loss
        // lets a switch requested while the activity is in the background (tab 0 after feedback)
        // go through instead of throwing.
        transaction.commitNowAllowingStateLoss();
        if (mListener != null) {
            mListener.fragment(position, current);
        }
    }

    public void setOnFragmentPageChangeListener(OnFragmentPageChangeListener listener) {
        mListener = listener;
    }

    public interface OnFragmentPageChangeListener {
        void fragment(int position, Fragment fragment);
    }
}
