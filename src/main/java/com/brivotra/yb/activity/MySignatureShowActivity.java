/*
 * Shows a saved signature image: `init` reads the `signaturePath` extra and hands it to
 * `GlideUtil` to load into the image view.
 */
package com.brivotra.yb.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.view.CommonToolbar;

public class MySignatureShowActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.iv_signature)
    ImageView iv_signature;
    private String signaturePath = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_signature_show;
    }

    @Override
    protected void init() {
        toolBar.setTitle("电子签名使用协议");
        toolBar.showDivider();
        // This is null if the caller did not supply the extra, and the null is then passed
        // straight to the image loader.
        signaturePath = getIntent().getStringExtra("signaturePath");
        GlideUtil.loadImage(this, signaturePath, iv_signature);
    }

    @Override
    protected void loadData() {

    }
}
