package com.elnetec.szbsgd.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Root of layout_float, the overlay window: it shows the edge glow, a rounded-rectangle stroke
 * along the view bounds painted with a sweep gradient that turns round while the view is on
 * screen.
 */
public class MyImageView extends ImageView {

    public EdgeDrawable drawable;

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawable = new EdgeDrawable(context);
        // The drawable has no intrinsic size, so the ImageView stretches it over the whole view.
        setImageDrawable(drawable);
    }

    /**
     * The glow. Radius and stroke width are in dp; speed turns the gradient by speed * 10 degrees a
     * second (the default 20 is one turn in 1.8 s, 0 stands still).
     */
    public static class EdgeDrawable extends Drawable {

        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final Matrix matrix = new Matrix();
        private int[] colors = new int[]{0x01FFFFFF, 0xFF3C73FC};
        private float radius;
        private float strokeWidth;
        private int speed = 20;
        private long startTime = -1;

        public EdgeDrawable(Context context) {
            density = context.getResources().getDisplayMetrics().density;
            radius = dp(20);
            strokeWidth = dp(20);
            paint.setStyle(Paint.Style.STROKE);
        }

        private float dp(int value) {
            return value * density;
        }

        public void setNewColors(int[] newColors) {
            colors = newColors;
            invalidateSelf();
        }

        public void setNewDefaultRadius(int newRadius) {
            radius = dp(newRadius);
            invalidateSelf();
        }

        public void setNewDefaultStrokeWidth(int newStrokeWidth) {
            strokeWidth = dp(newStrokeWidth);
            invalidateSelf();
        }

        public void setNewSpeed(int newSpeed) {
            speed = newSpeed;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            long now = SystemClock.uptimeMillis();
            if (startTime < 0) {
                startTime = now;
            }
            float angle = ((now - startTime) * speed * 10 / 1000f) % 360;

            SweepGradient gradient = new SweepGradient(cx, cy, colors, null);
            matrix.setRotate(angle, cx, cy);
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
            paint.setStrokeWidth(strokeWidth);

            // The stroke is centred on the path, so the path is inset by half the width to keep
            // the whole stroke inside the bounds.
            float half = strokeWidth / 2;
            rect.set(getBounds());
            rect.inset(half, half);
            canvas.drawRoundRect(rect, radius, radius, paint);

            // Asking for the next frame from draw keeps the gradient moving only while the view is
            // actually drawn; once the window is removed the loop stops by itself.
            if (speed != 0) {
                invalidateSelf();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
