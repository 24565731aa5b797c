/*
 * Shows the app name and a "V"-prefixed version from BuildConfig, and opens the service agreement,
 * privacy agreement or customer service pages. Both agreement rows open XLWebViewActivity with a
 * fixed URL and title; the service row opens MyServiceActivity.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivotra.yb.BuildConfig;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.view.CommonToolbar;

/**
 * 关于我们：应用名称与版本号（BuildConfig），以及服务协议、隐私协议和客服入口。
 */
public class MyAboutUsActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_about_us;
    }

    @Override
    protected void init() {
        toolBar.setTitle("关于我们");
        toolBar.showDivider();

        tv_title.setText(getString(R.string.app_name));
        // The version name gets a "V" prefix, so "1.2.0" shows as "V1.2.0".
        tv_version.setText("V" + BuildConfig.VERSION_NAME);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_serviceView, R.id.rl_privacyView, R.id.rl_customView})
    public void clickView(View view) {
        // Taps go ahead only when isFastClick() returns true.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_serviceView: {
                // XLWebViewActivity reads the "webURl" and "titleStr" extras, so those exact keys
                // are required.
                Intent intent = new Intent(this, XLWebViewActivity.class);
                intent.putExtra("webURl", "https://static.shop.example/static/html/userAgreement.html");
                intent.putExtra("titleStr", "服务协议");
                startActivity(intent);
                break;
            }
            case R.id.rl_privacyView: {
                Intent intent = new Intent(this, XLWebViewActivity.class);
                intent.putExtra("webURl", "https://static.shop.example/static/html/privacyAgreement.html");
                intent.putExtra("titleStr", "隐私协议");
                startActivity(intent);
                break;
            }
            case R.id.rl_customView:
                // Unlike the agreement rows, this passes no extras.
                navigateTo(MyServiceActivity.class);
                break;
        }
    }
}
