// Stand-in for com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory (not served in the
// form the app calls): the image file a LargeImageView shows, decoded sampled down to a size.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileBitmapDecoderFactory {
    private final File file;

    public FileBitmapDecoderFactory(File file) {
        this.file = file;
    }

    /** The image, halved in size until it fits maxWidth x maxHeight; null if it can't be read. */
    public Bitmap decode(int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        read(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > maxWidth || bounds.outHeight / options.inSampleSize > maxHeight) {
            options.inSampleSize *= 2;
        }
        return read(options);
    }

    // decodeStream on a stream of our own rather than decodeFile, which closes its stream through
    // a private member of FileDescriptor that a JVM host (Robolectric) does not open
    private Bitmap read(BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
