/*
 * A signature pad. Touch events build the current stroke in path. When the finger lifts, the
 * stroke is painted into an offscreen bitmap, and the stroke count goes up and is reported. onDraw
 * shows that bitmap plus the stroke in progress. Every touched point also widens a bounding box,
 * which saveToBitmap uses to crop the export. clear resets the bitmap, stroke, count and box.
 */
package com.brivotra.yb.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DimenRes;

/**
 * 手写签名板: 画出手指的轨迹, 每画完一笔回调当前笔画数, 可清空, 可把签名导出为 Bitmap
 */
public class LinePathView extends View {

    /**
     * Stroke width in pixels. saveToBitmap also pads the crop by half of it (5) so that round caps
     * are not cut.
     */
    private static final int PAINT_WIDTH = 10;

    private final Paint paint = new Paint();
    private final Path path = new Path();
    /**
     * Holds the finished strokes. It is made at view size in onSizeChanged, or by ensureCache if a
     * stroke ends first.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;

    /**
     * 已画的笔画数, 0 表示什么都没画
     */
    private int touchCount = 0;

    // 所有笔迹的外接范围, 用于导出时裁掉空白
    private float minX, minY, maxX, maxY;
    /**
     * False until the first point after creation or clear, so the box starts at that point rather
     * than at 0,0.
     */
    private boolean hasBounds = false;

    private OnItemClickListener onItemClickListener;

    public LinePathView(Context context) {
        super(context);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(PAINT_WIDTH);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size cannot back a bitmap, so the old cache is kept.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(Color.TRANSPARENT);
        // Old strokes are copied at the top-left; when the view shrinks, the part outside the new
        // size is lost.
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke starts a fresh path; earlier strokes already live in cacheBitmap.
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                extendBounds(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // 二次贝塞尔曲线让笔迹更平滑
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                extendBounds(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                extendBounds(x, y);
                // A stroke that ends before onSizeChanged still gets a bitmap to land in.
                ensureCache();
                cacheCanvas.drawPath(path, paint);
                // Reset after it is painted into the cache, so onDraw does not draw the stroke
                // twice.
                path.reset();
                touchCount++;
                if (onItemClickListener != null) {
                    onItemClickListener.onTouchClick(touchCount);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every action makes the view keep receiving the MOVE and UP events
        // after DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    private void extendBounds(float x, float y) {
        if (!hasBounds) {
            minX = maxX = x;
            minY = maxY = y;
            hasBounds = true;
            return;
        }
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    private void ensureCache() {
        if (cacheBitmap == null) {
            // Sizes are at least 1x1, since a bitmap cannot have a zero side.
            cacheBitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
        }
    }

    /**
     * 清空签名
     */
    public void clear() {
        // cacheCanvas and cacheBitmap are always set together, so this test covers the bitmap.
        if (cacheCanvas != null) {
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        touchCount = 0;
        // The next touched point starts a new box.
        hasBounds = false;
        invalidate();
    }

    /**
     * 导出签名(透明底的黑色笔迹)
     *
     * @param clearBlank 是否裁掉笔迹四周的空白
     * @param blankRes   裁剪后四周保留的边距, dimen 资源 id(例如 R.dimen.x32)
     */
    public Bitmap saveToBitmap(boolean clearBlank, @DimenRes int blankRes) {
        ensureCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        // With no strokes, or no crop asked for, the full-size bitmap is returned.
        if (!clearBlank || touchCount == 0) {
            return bitmap;
        }
        int blank = getResources().getDimensionPixelSize(blankRes);
        int half = PAINT_WIDTH / 2;
        // Example: strokes from x 100 to 300 with a 16-pixel blank give left 100-5-16 = 79 and
        // right 300+5+16 = 321. Each is clamped to the bitmap's edges.
        int left = Math.max((int) minX - half - blank, 0);
        int top = Math.max((int) minY - half - blank, 0);
        int right = Math.min((int) Math.ceil(maxX) + half + blank, bitmap.getWidth());
        int bottom = Math.min((int) Math.ceil(maxY) + half + blank, bitmap.getHeight());
        // If clamping leaves no area, the uncropped bitmap is returned instead.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        // The uncropped bitmap is recycled only when cropping produced a different one.
        if (cropped != bitmap) {
            bitmap.recycle();
        }
        return cropped;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 画完一笔
         *
         * @param count 当前的笔画数
         */
        void onTouchClick(int count);
    }
}
