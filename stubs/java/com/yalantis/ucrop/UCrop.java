// Stand-in for com.yalantis.ucrop.UCrop (uCrop is not served: PictureSelector's ucrop dependency is
// excluded). It has no crop screen: start() loads the source through the image engine (or decodes
// it itself when none is set), cuts the centred largest area of the options' aspect ratio (the
// frame a crop screen opens with), writes it to the destination (PNG for a .png name, else JPEG)
// and hands the result to the fragment's onActivityResult under the request code, with the extras
// PictureSelector's Crop reads (output Uri, size, offsets, aspect ratio; the error on failure).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    private static final int RESULT_ERROR = 96;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    private static final String EXTRA_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    private static final String EXTRA_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    private static final String EXTRA_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int JPEG_QUALITY = 90;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource: the picker's list of selected paths; the stand-in crops the single source. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        // dataSource is ignored, whereas PictureSelector's uCrop fork uses that list to crop
        // several pictures.
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(final FragmentActivity activity, final Fragment fragment, final int requestCode) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        final int maxW = Math.max(1, dm.widthPixels);
        final int maxH = Math.max(1, dm.heightPixels);
        if (imageEngine != null) {
            imageEngine.loadImage(activity, source, maxW, maxH, new UCropImageEngine.OnCallbackListener<Bitmap>() {
                private boolean done;

                @Override
                public void onCall(Bitmap bitmap) {
                    if (done) {
                        return; // e.g. the engine clearing its target after delivery
                    }
                    done = true;
                    deliver(activity, fragment, requestCode, bitmap);
                }
            });
        } else {
            Bitmap bitmap = null;
            try {
                bitmap = decode(activity, maxW, maxH);
            } catch (IOException ignored) {
                // reported below as a failed load
            }
            deliver(activity, fragment, requestCode, bitmap);
        }
    }

    private Bitmap decode(Activity activity, int maxW, int maxH) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (bounds.outWidth / (opts.inSampleSize * 2) >= maxW || bounds.outHeight / (opts.inSampleSize * 2) >= maxH) {
            opts.inSampleSize *= 2;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    private void deliver(Activity activity, final Fragment fragment, final int requestCode, Bitmap bitmap) {
        final Intent data = new Intent();
        int resultCode;
        try {
            if (bitmap == null) {
                throw new IOException("can't load " + source);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = w;
            int cropH = h;
            if (options.aspectX > 0 && options.aspectY > 0) {
                float ratio = options.aspectX / options.aspectY;
                if ((float) w / h > ratio) {
                    cropW = Math.max(1, Math.round(h * ratio));
                } else {
                    cropH = Math.max(1, Math.round(w / ratio));
                }
            }
            int x = (w - cropW) / 2;
            int y = (h - cropH) / 2;
            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cropW, cropH);
            write(activity, cropped);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            data.putExtra(EXTRA_WIDTH, cropW);
            data.putExtra(EXTRA_HEIGHT, cropH);
            data.putExtra(EXTRA_OFFSET_X, x);
            data.putExtra(EXTRA_OFFSET_Y, y);
            data.putExtra(EXTRA_ASPECT_RATIO, (float) cropW / cropH);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            }
        });
    }

    private void write(Activity activity, Bitmap cropped) throws IOException {
        String path = destination.getPath();
        boolean png = path != null && path.toLowerCase().endsWith(".png");
        OutputStream out;
        if (destination.getScheme() == null || "file".equals(destination.getScheme())) {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            out = new FileOutputStream(file);
        } else {
            out = activity.getContentResolver().openOutputStream(destination);
            if (out == null) {
                throw new IOException("can't write " + destination);
            }
        }
        try {
            // Quality is fixed at 90 and the format follows the file name, whereas the library
            // takes both from Options through setCompressionQuality and setCompressionFormat.
            if (!cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("can't encode the crop");
            }
        } finally {
            out.close();
        }
    }

    /**
     * Crop settings. Only the aspect ratio shapes the result; the others describe the crop screen
     * (frame, grid, circle, free-style frame, drag, zoom, skipping), which the stand-in has not.
     */
    public static class Options {
        float aspectX;
        float aspectY;
        boolean circleDimmedLayer;
        boolean showCropFrame = true;
        boolean showCropGrid = true;
        boolean freeStyleCropEnabled;
        boolean cropDragSmoothToCenter;
        boolean forbidSkipMultipleCrop;
        float maxScaleMultiplier;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void setCircleDimmedLayer(boolean enabled) {
            circleDimmedLayer = enabled;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            cropDragSmoothToCenter = smooth;
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            forbidSkipMultipleCrop = forbid;
        }

        public void setMaxScaleMultiplier(float multiplier) {
            maxScaleMultiplier = multiplier;
        }
    }
}
