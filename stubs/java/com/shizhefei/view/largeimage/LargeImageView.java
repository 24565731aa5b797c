// Stand-in for com.shizhefei.view.largeimage.LargeImageView (not served in the form the app calls):
// shows the image of a FileBitmapDecoderFactory, decoded at most screen-sized and scaled to fit the
// view, centred.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

public class LargeImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private Bitmap bitmap;

    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The whole image is decoded once, sampled down to screen size, and shown without zoom or pan,
     * unlike the library's tiled, zoomable view.
     */
    public void setImage(FileBitmapDecoderFactory factory) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        bitmap = factory.decode(Math.max(1, dm.widthPixels), Math.max(1, dm.heightPixels));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        canvas.drawBitmap(bitmap, null, dst, paint);
    }
}
