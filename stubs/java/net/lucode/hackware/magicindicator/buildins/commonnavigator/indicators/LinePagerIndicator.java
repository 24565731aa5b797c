// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
// (MagicIndicator is not served in the form the app calls): a rounded line along the bottom, centred under the selected title and sliding with the
// pager; MODE_EXACTLY makes it lineWidth wide, otherwise it is as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * Only MODE_EXACTLY is defined here; any other mode, the library's MODE_WRAP_CONTENT (1)
     * included, takes the title's full width, whereas the library sizes that mode to the title's
     * text.
     */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private ViewGroup titleRow;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per page, repeated when there are more pages. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(ViewGroup titleRow, int position, float positionOffset) {
        this.titleRow = titleRow;
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleRow == null || position < 0 || position >= titleRow.getChildCount()) {
            return;
        }
        View current = titleRow.getChildAt(position);
        View next = titleRow.getChildAt(Math.min(position + 1, titleRow.getChildCount() - 1));
        float from = current.getLeft() + current.getWidth() / 2f;
        float to = next.getLeft() + next.getWidth() / 2f;
        float centerX = from + (to - from) * positionOffset;
        float width = mode == MODE_EXACTLY
                ? lineWidth
                : current.getWidth() + (next.getWidth() - current.getWidth()) * positionOffset;
        rect.set(centerX - width / 2, getHeight() - lineHeight, centerX + width / 2, getHeight());
        // The colour switches at the page boundary; the library instead blends it towards the next
        // page's colour by positionOffset.
        paint.setColor(colors == null || colors.isEmpty() ? Color.BLACK : colors.get(position % colors.size()));
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
