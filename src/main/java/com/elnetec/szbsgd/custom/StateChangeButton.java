/*
 * Keeps one flag, mChecked, which both drawing and tapping read. performClick flips it, redraws
 * and reports the new value to the listener. setChecked only stores the value and redraws.
 * onMeasure asks for the dp_44 by dp_24 dimensions unless the parent fixes the size. onDraw works
 * out the track and thumb from the actual size minus padding.
 */
package com.elnetec.szbsgd.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elnetec.szbsgd.R;

/**
 * An on/off switch: a rounded track with a round thumb, blue with the thumb on the right when on,
 * grey with the thumb on the left when off. A tap flips it and tells the listener; setChecked
 * changes it silently.
 */
public class StateChangeButton extends View {

    /**
     * False by default, so the switch starts off until setChecked or a tap.
     */
    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public StateChangeButton(Context context) {
        this(context, null);
    }

    public StateChangeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateChangeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no OnClickListener set, the view would not be clickable on its own, and taps would
        // never reach performClick.
        setClickable(true);
    }

    /**
     * No listener call here, so code can restore a stored state without it being reported back as
     * a change.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public boolean performClick() {
        // The flag flips before the listener call, so the listener receives the new state.
        // super.performClick then runs any OnClickListener and returns its result.
        mChecked = !mChecked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.OnCheckedChanged(mChecked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the preferred size when unconstrained, clamps it to an AT_MOST limit,
        // and takes the parent's size when EXACTLY.
        int width = resolveSize((int) getResources().getDimension(R.dimen.dp_44), widthMeasureSpec);
        int height = resolveSize((int) getResources().getDimension(R.dimen.dp_24), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height makes both ends of the track full semicircles.
        float radius = height / 2;
        mTrack.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(getResources().getColor(mChecked ? R.color.main_blue : R.color.ys_99));
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);

        // Example: a height of 24 px gives radius 12 and inset 2.4, so the thumb radius is 9.6.
        float inset = height / 10;
        float thumbRadius = radius - inset;
        // The thumb sits on the centre of the end semicircle. With a 44 by 24 px track and no
        // padding, cx is 32 when on and 12 when off.
        float cx = mChecked ? mTrack.right - radius : mTrack.left + radius;
        mPaint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(cx, mTrack.centerY(), thumbRadius, mPaint);
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }
}
