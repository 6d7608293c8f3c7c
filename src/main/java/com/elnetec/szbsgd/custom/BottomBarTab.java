/*
 * A bottom-bar tab view that inflates an icon-and-title layout through data binding, fills it from
 * the given icon resource and title, and adds it as its only child. Selection is mirrored onto the
 * icon's state and the title colour, and a tab given position 0 selects itself.
 */
package com.elnetec.szbsgd.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ViewBottombarItemBinding;

/**
 * BottomBarTab 项
 */
public class BottomBarTab extends FrameLayout {

    public Context mContext;
    public ViewBottombarItemBinding binding;

    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    public BottomBarTab(Context context, int icon, CharSequence title) {
        this(context,null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    private void init(Context context, int icon, CharSequence title) {
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(new int[]{0});
        setBackgroundDrawable(ta.getDrawable(0));
        // Recycled as soon as the drawable is read, as a TypedArray must be returned after use.
        ta.recycle();

        // Inflated with no parent, so the root's layout attributes are not applied; addView below
        // attaches it with FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottombar_item, null, false);
        binding = DataBindingUtil.bind(view);
        binding.mIcon.setImageResource(icon);
        binding.mTvTitle.setText(title);

        addView(view);
    }

    public void setTitle(String title) {
        if (binding.mTvTitle != null) {
            binding.mTvTitle.setText(title);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The icon gets the same selected state, and the title turns main_blue when selected and
        // ys_91 otherwise.
        super.setSelected(selected);
        binding.mIcon.setSelected(selected);
        if (selected) {
            binding.mTvTitle.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            binding.mTvTitle.setTextColor(getResources().getColor(R.color.ys_91));
        }
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 selects itself; any other position leaves the current selection as it
        // is.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
