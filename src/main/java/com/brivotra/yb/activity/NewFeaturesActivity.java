/*
 * Shows an intro carousel of four bundled images. The skip, login and register buttons and the
 * title stay hidden until the last page is selected. Login and register both save the new-features
 * record and open LoginActivity with an isLogin flag. Skip saves the same record, opens
 * MainActivity and closes this screen.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新功能
 */

public class NewFeaturesActivity extends XLBaseActivity {

    @BindView(R.id.banner)
    BGABanner bgaBanner;
    @BindView(R.id.btn_skip)
    TextView btn_skip;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int bindLayout() {
        return R.layout.activity_new_features;
    }

    @Override
    protected void init() {
        // These controls start hidden because onPageSelected reacts only to page changes and is
        // not relied on for the first page.
        btn_skip.setVisibility(View.GONE);
        btn_register.setVisibility(View.GONE);
        btn_login.setVisibility(View.GONE);
        tv_title.setVisibility(View.GONE);
        initBanner();
    }

    @Override
    protected void loadData() {

    }

    private void initBanner() {
        // This one list is both the banner's data and the page count. Its last index, 4 - 1 = 3,
        // decides when the controls appear.
        final List<Integer> placeholders = new ArrayList<>();
        placeholders.add(R.mipmap.new_features1);
        placeholders.add(R.mipmap.new_features2);
        placeholders.add(R.mipmap.new_features3);
        placeholders.add(R.mipmap.new_features4);

        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
                // The image is read from placeholders by position rather than from model; both
                // give the same resource because the banner's data is this same list.
                Glide.with(NewFeaturesActivity.this).load(placeholders.get(position)).centerCrop().into(itemView);
            }
        });

        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four pages, position 3 shows the controls and positions 0 to 2 hide them.
                // The same check is repeated for each of the four views.
                btn_skip.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);
                btn_register.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);
                btn_login.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);
                tv_title.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        bgaBanner.setData(placeholders, null);

    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_skip})
    public void clickView(View v) {
        switch (v.getId()) {
            // 登录
            case R.id.btn_login:
                // Each branch continues only when NoDoubleClickListener.isFastClick() returns
                // true; otherwise the click is dropped.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                nextLogin(true);
                break;
            case R.id.btn_register:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                nextLogin(false);
                break;
               // 跳过
            case R.id.btn_skip:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                // The record is saved before leaving, as nextLogin also does, so every exit stores
                // it.
                UserCenter.getInstance().saveNewVersionFeaturesRecord();
                nextIntent();
                break;
        }
    }

    /**
     * 到主页
     */
    private void nextIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFirst", true);
        startActivity(intent);
        // The intro is finished here, so back from the main screen does not return to it.
        // nextLogin does not call finish, so this screen stays under LoginActivity.
        finish();
    }
    /**
     * 到登录
     */
    private void nextLogin(boolean isLogin) {
        // Saved before navigating, the same as on the skip path.
        UserCenter.getInstance().saveNewVersionFeaturesRecord();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isFirst", true);
        // true is passed for the login button and false for register, so LoginActivity receives
        // which button opened it.
        intent.putExtra("isLogin", isLogin);
        startActivity(intent);
    }

}
