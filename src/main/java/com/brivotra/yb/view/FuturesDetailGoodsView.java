/*
 * A row view for one order item that inflates its layout and fills the image and text fields
 * through plain setters. Each setter writes one view and none depends on another, so they can be
 * called in any order after construction.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.utils.GlideUtil;

/**
 * 订单详情里的商品行: 商品图、名称、规格(重量+单位)、单价、数量
 */
public class FuturesDetailGoodsView extends FrameLayout {

    /**
     * Kept for GlideUtil when the image URL is set.
     */
    private Context mContext;

    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tv_num;

    public FuturesDetailGoodsView(Context context) {
        this(context, null);
    }

    public FuturesDetailGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_futures_detail_goods, this);
        ButterKnife.bind(this, view);
    }

    public void setGoodsImg(String url) {
        GlideUtil.loadImage(mContext, url, iv_goodsImg);
    }

    public void setGoodsName(String name) {
        tv_goodsName.setText(name);
    }

    /**
     * 规格, 例如 "1000 克"
     */
    public void setGoodsSpec(Object weight, Object unit) {
        // Both arguments go through string concatenation, so numbers print as they are and a null
        // prints as the word null.
        tv_weight.setText("规格：" + weight + " " + unit);
    }

    /**
     * 单价(元)
     */
    public void setGoodsPrice(String price) {
        // The price is shown exactly as passed; no rounding or cent conversion happens here.
        tv_price.setText("￥" + price);
    }

    /**
     * 数量文字, 空串时不显示
     */
    public void setGoodsNum(String num) {
        tv_num.setText(num);
        // A null hides the count too; the text is still set while hidden, so a later non-empty
        // call shows the new value.
        tv_num.setVisibility(num == null || num.length() == 0 ? GONE : VISIBLE);
    }
}
