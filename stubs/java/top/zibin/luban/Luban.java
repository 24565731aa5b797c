// Stand-in for top.zibin.luban.Luban (the served compress library has other listener signatures):
// compresses the loaded images on a worker thread into the app's cache directory (luban/): files the
// filter accepts and that are larger than ignoreBy KB are decoded (sampled down to at most
// MAX_SIDE px a side) and written as JPEG, or PNG when the image has transparency; other files are
// handed on unchanged. The listener is told on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {
    /**
     * Halving until both sides fit in 1920 px is this stub's own rule; Luban derives its sample
     * size from the aspect ratio and the longer side.
     */
    private static final int MAX_SIDE = 1920;
    /**
     * Luban encodes at quality 60 rather than 75.
     */
    private static final int JPEG_QUALITY = 75;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger SEQ = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are handed on unchanged. */
        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final List<String> todo = new ArrayList<>(paths);
            // Luban's default folder is luban_disk_cache under the cache directory, not luban.
            final File targetDir = new File(context.getCacheDir(), "luban");
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (String path : todo) {
                        try {
                            final File result = compress(path, targetDir);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final Exception e) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(e);
                                    }
                                }
                            });
                        }
                    }
                }
            }, "luban").start();
        }

        private File compress(String path, File targetDir) throws IOException {
            if (path == null) {
                throw new IOException("no path");
            }
            File source = new File(path);
            if (filter != null && !filter.apply(path)) {
                return source;
            }
            if (!source.isFile()) {
                throw new IOException("no such file: " + path);
            }
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(source, bounds);
            int sample = 1;
            while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // The bitmap is not turned to its JPEG EXIF orientation, which Luban applies before
            // encoding.
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            // Luban writes JPEG unless focusAlpha was set; here any transparency in the decoded
            // bitmap picks PNG.
            boolean png = bitmap.hasAlpha();
            if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                throw new IOException("can't create " + targetDir);
            }
            File out = new File(targetDir, System.currentTimeMillis() + "_" + SEQ.incrementAndGet() + (png ? ".png" : ".jpg"));
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                    throw new IOException("can't encode " + path);
                }
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        // decodeStream on a stream of our own rather than decodeFile, which closes its stream through
        // a private member of FileDescriptor that a JVM host (Robolectric) does not open
        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }

        private static void post(Runnable r) {
            MAIN.post(r);
        }
    }
}
