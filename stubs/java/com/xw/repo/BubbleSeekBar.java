// Stand-in for com.xw.repo.BubbleSeekBar (not served in the form the app calls): a seek bar over
// the range app:bsb_min..app:bsb_max (default 0..100, start app:bsb_progress), drawn as a grey track,
// the part up to the thumb in the second-track colour and a round thumb. Dragging or tapping sets
// the progress (fromUser true) and lifting the finger reports it again; setProgress moves the thumb
// and reports the change with fromUser false. Touch is ignored while disabled.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivotra.yb.R;

public class BubbleSeekBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private static final int TRACK_COLOR = 0xFFD6D6D6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0;
    private float max = 100;
    private float progress;
    private int secondTrackColor = 0xFF2196F3;
    private int thumbColor = 0xFF2196F3;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // Only bsb_min, bsb_max and bsb_progress are read, whereas the library also takes
            // colours, sizes, section marks and bubble settings from these attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
            min = a.getFloat(R.styleable.BubbleSeekBar_bsb_min, min);
            max = a.getFloat(R.styleable.BubbleSeekBar_bsb_max, max);
            progress = a.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min);
            a.recycle();
        }
        if (max < min) {
            max = min;
        }
        progress = clamp(progress);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setSecondTrackColor(int color) {
        secondTrackColor = color;
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius() + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * No bubble is drawn over the thumb while dragging, unlike the library, which shows the value
     * in a floating bubble.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(TRACK_COLOR);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left, cy, x, cy, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        float value = right > left ? min + (max - min) * (x - left) / (right - left) : min;
        value = clamp(value);
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, getProgress(), progress, true);
            }
        }
    }
}
