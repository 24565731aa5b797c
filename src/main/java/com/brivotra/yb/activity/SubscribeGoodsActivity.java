/*
 * Shows a product's detail images stacked vertically. The images come from a comma-separated URL
 * list passed in the detailUrl extra. Each URL gets a full-width ImageView. Its bitmap is loaded
 * at original size and then the view is resized to screen width, keeping the image's aspect ratio.
 */
package com.brivotra.yb.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.view.CommonToolbar;

import java.util.Arrays;
import java.util.List;

/**
 * 商品详情
 */

public class SubscribeGoodsActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rl_detailView)
    LinearLayout rl_detailView;

    private List<String> detailArr;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_goods;
    }

    @Override
    protected void init() {
        toolBar.setTitle("商品详情");
        // The detailUrl extra must be present, because split is called on it directly. For
        // example, "a.jpg,b.jpg" gives two entries; a string with no comma gives one.
        detailArr = Arrays.asList(getIntent().getStringExtra("detailUrl").split(","));
        initDetailView();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 详情图片：按屏幕宽度等比显示
     */
    private void initDetailView() {
        // Clears any earlier images so that calling this again does not append duplicates.
        rl_detailView.removeAllViews();
        rl_detailView.removeAllViewsInLayout();
        for (int i = 0; i < detailArr.size(); i++) {
            String url = detailArr.get(i);
            ImageView detailImg = new ImageView(this);
            detailImg.setScaleType(ImageView.ScaleType.FIT_XY);
            detailImg.setPadding(0, 0, 0, 0);
            detailImg.setAdjustViewBounds(true);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view is full width and sized by
            // its content until the bitmap arrives.
            detailImg.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            // The view is added before its load starts, so the images keep their list order
            // whatever order the downloads finish in.
            rl_detailView.addView(detailImg);
            // SIZE_ORIGINAL gives the bitmap its source dimensions, which the callback needs to
            // compute the true aspect ratio.
            SimpleTarget target = new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    detailImg.setImageBitmap(resource);
                    int height = resource.getHeight();
                    int width = resource.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailImg.getLayoutParams();
                    // Multiplying before dividing keeps integer precision. For example, a 750 by
                    // 1500 image on a 1080-wide screen gives 1500 * 1080 / 750 = 2160.
                    int h = height * ScreenUtil.getScreenWidth() / width;
                    layoutParams.height = h;
                    int w = ScreenUtil.getScreenWidth();
                    layoutParams.width = w;
                    detailImg.setLayoutParams(layoutParams);
                }
            };
            Glide.with(this).asBitmap().load(url).into(target);
        }
    }

}
