// Stand-in for com.yalantis.ucrop.UCropImageEngine (uCrop is not served: PictureSelector's ucrop
// dependency is excluded): how UCrop has the app load images.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    /** Loads a preview into an ImageView (the stand-in has no crop screen, so it shows none). */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the image to crop, at most maxWidth x maxHeight, and hands it to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
