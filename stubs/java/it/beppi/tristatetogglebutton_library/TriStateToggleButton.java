// Stand-in for it.beppi.tristatetogglebutton_library.TriStateToggleButton (not served in the form
// the app calls): a switch with the states off, mid and on, drawn as a rounded track (grey off,
// amber mid, green on) with a white knob at the left, centre or right. A tap turns it on (from off
// or mid) or off (from on) and tells the listener; setToggleOn/Off change it without telling.
package it.beppi.tristatetogglebutton_library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TriStateToggleButton extends View {
    public enum ToggleStatus { off, mid, on }

    public interface OnToggleChanged {
        /** booleanToggleStatus is true only for on; toggleIntValue is 0 off, 1 mid, 2 on. */
        void onToggle(ToggleStatus toggleStatus, boolean booleanToggleStatus, int toggleIntValue);
    }

    private static final int COLOR_OFF = 0xFFBDBDBD;
    private static final int COLOR_MID = 0xFFFFB300;
    private static final int COLOR_ON = 0xFF4CAF50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ToggleStatus status = ToggleStatus.off;
    private OnToggleChanged listener;

    public TriStateToggleButton(Context context) {
        this(context, null);
    }

    public TriStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                status = status == ToggleStatus.on ? ToggleStatus.off : ToggleStatus.on;
                invalidate();
                if (listener != null) {
                    listener.onToggle(status, status == ToggleStatus.on, status.ordinal());
                }
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void setToggleOn() {
        status = ToggleStatus.on;
        invalidate();
    }

    public void setToggleOff() {
        status = ToggleStatus.off;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float r = Math.min(w, h) / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(status == ToggleStatus.on ? COLOR_ON : status == ToggleStatus.mid ? COLOR_MID : COLOR_OFF);
        canvas.drawRoundRect(rect, r, r, paint);
        float knobR = r * 0.8f;
        float left = rect.left + r;
        float right = rect.right - r;
        float cx = status == ToggleStatus.on ? right : status == ToggleStatus.mid ? (left + right) / 2 : left;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, rect.centerY(), knobR, paint);
    }
}
