/*
 * Draws a 270-degree stroked arc inside the padding. While started, one ValueAnimator sweeps the
 * arc's start angle from 0 to 360, repeating without end. Each frame stores that angle and
 * invalidates, so onDraw repaints at the new rotation. start, stop and detaching all work on the
 * same animator field.
 */
package com.brinoto.monthly.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Spinning loading indicator: an open arc that turns once per second while started.
 */
public class LoadingView extends View {
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float rotation = 0;
    private ValueAnimator animator;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3 dp in pixels, e.g. 6 px at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Restarting a running spinner does nothing.
     */
    public void start() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        // A linear interpolator keeps the turning speed even, with no easing at each wrap from 360
        // back to 0.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Nulling the field lets a later start build a new animator; without it, start would
            // return early and never spin again.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A spinner removed from the window must not keep its animator running.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset on each side so the stroke stays inside the padding box. For
        // example, a 6 px stroke in a 100 px view with no padding draws on the square from 3 to
        // 97.
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(arcBounds, rotation, SWEEP_ANGLE, false, paint);
    }
}
