/*
 * Full-screen viewer that pages through a list of image URLs, starting at a chosen index.
 * actionStart puts the list and the index into the intent; init reads them back, wraps each URL in
 * XLShowPhotoResponse and feeds that list to a ViewPager adapter. Each page downloads its image
 * file with Glide and hands it to LargeImageView, while a label of the form current/total follows
 * the selected page.
 */
package com.brivotra.yb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.entity.XLShowPhotoResponse;
import com.brivotra.yb.utils.StatusBarUtil;
import com.brivotra.yb.widget.viewpager.PreviewViewPager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XLShowPhotoActivity extends XLBaseActivity {

    @BindView(R.id.viewPager)
    PreviewViewPager viewPager;
    @BindView(R.id.tvPage)
    TextView tvPage;
    private SamplePagerAdapter adapter;
    private List<XLShowPhotoResponse> showPhotoBeanList = new ArrayList<>();
    private List<String> imageList;
    private int position;
    private String photoUrl;

    /**
     * The list is cast to Serializable for the extra, so the caller must pass a list type that
     * implements it, such as ArrayList; otherwise the cast throws ClassCastException.
     */
    public static void actionStart(Context context, List<String> imageList, int position) {
        Intent intent = new Intent(context, XLShowPhotoActivity.class);
        intent.putExtra("imageList", (Serializable) imageList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_xlshow_photo;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);

        // Precondition: the intent carries imageList, as actionStart sets it; the code below uses
        // it directly.
        imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        position = getIntent().getIntExtra("position", 0);

        if (imageList.size() >= 0) {
            // The label is one-based: position 2 in a list of 5 images shows 3/5.
            tvPage.setText((position + 1) + "/" + imageList.size());
        }

        for (String str : imageList) {
            XLShowPhotoResponse response = new XLShowPhotoResponse(str, true);
            showPhotoBeanList.add(response);
        }


        adapter = new SamplePagerAdapter();
        viewPager.setAdapter(adapter);
        // setCurrentItem runs after setAdapter because the pager needs the page count before it
        // can move to the start index.
        viewPager.setCurrentItem(position);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the outer position field in step with the pager; the parameter shadows the
                // field, hence the qualified name.
                XLShowPhotoActivity.this.position = position;
                tvPage.setText((position + 1) + "/" + showPhotoBeanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.ivBack)
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
            }
            break;
        }
    }

    @Override
    protected void loadData() {

    }


    /**
     * Pager adapter over showPhotoBeanList; each page's key object is the inflated view itself.
     */
    class SamplePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {

            return showPhotoBeanList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view as its key object, so an identity comparison
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged
            // instead of keeping them.
            return POSITION_NONE;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_show_photo, container, false);
            LargeImageView largeImageView = (LargeImageView) contentView.findViewById(R.id.largeImageView);
            ProgressBar progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);

            try {

                XLShowPhotoResponse photoResponse = showPhotoBeanList.get(position);
                String path = photoResponse.getUrl();

                // downloadOnly fetches the image to a local file rather than a decoded bitmap, and
                // LargeImageView then decodes from that file through FileBitmapDecoderFactory. The
                // progress bar shows from load start until the file is ready or the load fails.
                Glide.with(container.getContext()).load(path).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        largeImageView.setImage(new FileBitmapDecoderFactory(resource));
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        progressBar.setVisibility(View.GONE);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The page view is added to the container here, and destroyItem later removes the same
            // object.
            container.addView(contentView);

            return contentView;
        }


    }
}
