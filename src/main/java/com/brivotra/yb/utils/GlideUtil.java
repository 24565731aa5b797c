/*
 * Builds Glide request options and starts loads that put an image into an ImageView or a bitmap
 * target. Most loaders share one preset: center crop, the default mipmap as placeholder, error and
 * fallback image, and disk caching of both source and transformed results; the circle and corner
 * loaders add their own transform to those settings. Each call creates its own RequestOptions, so
 * changing one inside a loader does not affect other loads. Several loaders return early on a null
 * context, while loadCircleImage, loadCornerImage, loadVideoImage and loadCircleImageBitmap pass
 * the context straight to Glide.
 */
package com.brivotra.yb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.brivotra.yb.R;

import java.io.File;

public class GlideUtil {
    /**
     * Both defaults name the same mipmap, so the head and normal presets show the same image.
     */
    public final static int defHeader = R.mipmap.app_default_icon;
    public final static int defImg = R.mipmap.app_default_icon;

    /**
     * 普通图片的默认options
     */
    public static RequestOptions getDefOptions(){
        // A new instance per call, so loadVideoImage can chain further settings onto it without
        // altering what other loaders get.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(defImg)//加载显示的图片
                .error(defImg)//加载失败显示的图片
                .fallback(defImg)//url为空的时候,显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有，原图及转换后的图

        return requestOptions;
    }

    public static RequestOptions getDefHeadOptions(){
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(defHeader)//加载显示的图片
                .error(defHeader)//加载失败显示的图片
                .fallback(defHeader)//url为空的时候,显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有，原图及转换后的图

        return requestOptions;
    }

    /**
     * 普通图片加载
     * @param context
     * @param  object
     * @param imageview
     */
    public static void loadImage(Context context, Object  object, ImageView imageview){
        /**
         * 普通图片的默认options
         */
        RequestOptions optionsNormal = getDefOptions();

        if (null == context) {
            return ;
        }
        // A null source loads the default image without the preset, so no center crop or cache
        // setting applies; a source of any type not tested below, such as a Uri or Bitmap, loads
        // nothing and leaves the view as it is.
        if(object == null){
            Glide.with(context)
                    .load(defImg)
                    .into(imageview);
        }else if (object instanceof File){
            Glide.with(context).load((File)object)
                    .apply(optionsNormal).
                    into(imageview);
        }else if (object instanceof String){
            Glide.with(context).load((String) object)
                    .apply(optionsNormal).
                    into(imageview);
        }else if (object instanceof Integer) {
            // The Integer is unboxed and loaded as a resource id.
            Glide.with(context).load((int) object).apply(optionsNormal).into(imageview);
        }else if(object instanceof Drawable){
            Glide.with(context).load((Drawable)object).apply(optionsNormal).into(imageview);
        }
    }
    /**
     * 加载头像
     * @param context
     * @param  object
     * @param imageview
     */
    public static void loadHeadImage(Context context, Object  object, ImageView imageview){
        /**
         * 头像的默认options
         */
        RequestOptions optionsNormal = getDefHeadOptions();

        if (null == context) {
            return ;
        }
        // Same type dispatch as loadImage, differing only in the head preset and head default.
        if(object == null){
            Glide.with(context)
                    .load(defHeader)
                    .into(imageview);
        }else if (object instanceof File){
            Glide.with(context).load((File)object)
                    .apply(optionsNormal).
                    into(imageview);
        }else if (object instanceof String){
            Glide.with(context).load((String) object)
                    .apply(optionsNormal).
                    into(imageview);
        }else if (object instanceof Integer) {
            Glide.with(context).load((int) object).apply(optionsNormal).into(imageview);
        }else if(object instanceof Drawable){
            Glide.with(context).load((Drawable)object).apply(optionsNormal).into(imageview);
        }
    }

    /**
     * 普通图片加载
     * @param context
     * @param objectUrl
     * @param imageview
     */
    public static void loadImage(Context context, String objectUrl, ImageView imageview,RequestOptions requestOptions){
        if (null == context) {
            return ;
        }
        // The caller's options are used as they are, with no default placeholder added.
        Glide.with(context).load(objectUrl)
                .apply(requestOptions).
                into(imageview);
    }


    public static void loadVideoImage(ImageView imageview, String url,Context context){
        RequestOptions requestOptions = getDefOptions();
        // The scale type is set on the view directly as well as through the options' center crop.
        imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide reads the frame time in microseconds, so 1000000 picks the frame one second into
        // the video; the options are installed as the request manager's defaults rather than
        // applied to this single request.
        Glide.with(context).setDefaultRequestOptions(requestOptions
                .frame(1000000)
                .centerCrop()
                .error(defImg)
                .placeholder(defImg))
                .load(url)
                .into(imageview);
    }

    /**
     * 普通图片加载
     * @param context
     * @param objectUrl
     * @param imageview
     */
    public static void loadNativityImage(Context context, String objectUrl, ImageView imageview){
        if (null == context) {
            return ;
        }
        // Accepts only a String source and applies the default preset.
        Glide.with(context).load(objectUrl)
                .apply(getDefOptions())
                .into(imageview);
    }

    /**
     * 圆形头像加载
     * @param context
     * @param objectUrl
     * @param imageview
     */
    public static void loadCircleHeadImage(Context context, String objectUrl, ImageView imageview){
        /**
         * 圆形头像图片的默认options
         */
        if (null == context) {
            return ;
        }
        // The default preset plus a circle crop; placeholder and error use defImg, not defHeader.
        RequestOptions optionsForHead = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(defImg)//加载显示的图片
                .error(defImg)//加载失败显示的图片
                .fallback(defImg)//url为空的时候,显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有，原图及转换后的图

        Glide.with(context).load(objectUrl)
                .apply(optionsForHead).
                into(imageview);
    }

    /**
     * 圆形图片加载
     * @param context
     * @param objectUrl
     * @param imageview
     */
    public static void loadCircleImage(Context context, String objectUrl, ImageView imageview){
        // Same options as loadCircleHeadImage, but with no early return on a null context.
        RequestOptions optionsForHead = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(defImg)//加载显示的图片
                .error(defImg)//加载失败显示的图片
                .fallback(defImg)//url为空的时候,显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有，原图及转换后的图
        Glide.with(context).load(objectUrl)
                .apply(optionsForHead).
                into(imageview);
    }

    /**
     * 加载bitmap图
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImage(Context context, Bitmap url , ImageView imageView){
        if (null == context) {
            return ;
        }
        // No options are applied, so there is no placeholder, error image or crop.
        Glide.with(context)
                .load(url)
                .into(imageView);

    }

    public static void loadCircleImageBitmap(Context context, final String headUrl,  final SimpleTarget<Bitmap> simpleTarget) {
        RequestOptions optionsForHead = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(defImg)//加载显示的图片
                .error(defImg)//加载失败显示的图片
                .fallback(defImg)//url为空的时候,显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有，原图及转换后的图

        // asBitmap delivers a decoded Bitmap to the caller's target instead of a view, so the
        // caller decides where the circle-cropped image goes.
        Glide.with(context)
                .asBitmap()
                .load(headUrl)
                .apply(optionsForHead)
                .into(simpleTarget);
    }

    /**
     * 带圆角的方形图片加载
     * @param context
     * @param objectUrl
     * @param radius 图片的圆角弧度
     * @param imageview
     */
    public static void loadCornerImage(Context context, String objectUrl,int radius, ImageView imageview){
        // Glide takes the rounding radius in pixels, so callers pass pixel values, not dp.
        RoundedCorners roundedCorners= new RoundedCorners(radius);
        RequestOptions options=RequestOptions.bitmapTransform(roundedCorners);
        RequestOptions optionsForCorner = new RequestOptions()
                .placeholder(defImg)//加载显示的图片
                .error(defImg)//加载失败显示的图片
                .fallback(defImg)//url为空的时候,显示的图片
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有，原图及转换后的图
        // The default options are applied first, so the rounded-corner transform that follows
        // replaces their centre crop while the placeholder, error image and disk cache setting stay.
        Glide.with(context).load(objectUrl)
                .apply(optionsForCorner)
                .apply(options)
                .into(imageview);
    }

}
