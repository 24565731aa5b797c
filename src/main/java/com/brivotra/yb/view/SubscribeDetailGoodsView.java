/*
 * Shows a grid of goods buttons, a three-button order-type switch and the price of the selected
 * goods. setDataList builds one TextView per list item inside rl_googsView, three per row, and
 * selects currentIndex through checkGoodsView. checkGoodsView restyles the buttons, sets the
 * models' check flags and reports the index through onClickGoodsIndex. Taps on tv_buy1 to tv_buy3
 * go to setupOrderTypeView, which restyles them and reports through onClickOrderType.
 * setCurrentResponse stores the goods and type, and resetMarketPrice prices them from the shared
 * buy prices in UserCenter.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.SubscribeGoodsResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeDetailGoodsView extends FrameLayout {
    private Context mContext;
    /**
     * Replaced by the list passed to setDataList; the models in that list have their check flags
     * rewritten by this view.
     */
    private List<SubscribeGoodsResponse.DataBean.ListBean> goodsList = new ArrayList<>();//商品列表
    @BindView(R.id.rl_googsView)
    RelativeLayout rl_googsView;
    /**
     * Remembers the grid button styled as selected last, so the next selection can restore it to
     * the light gray style.
     */
    private TextView oldGoogsBtn;//上一个选中的view
    @BindView(R.id.tv_buy1)
    TextView tv_buy1;
    @BindView(R.id.tv_buy2)
    TextView tv_buy2;
    @BindView(R.id.tv_buy3)
    TextView tv_buy3;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;

    /**
     * Kept so that resetMarketPrice can be re-run without the caller passing the goods again.
     */
    private SubscribeGoodsResponse.DataBean.ListBean currentResponse;//当前选中数据
    /**
     * Selects which UserCenter buy price resetMarketPrice reads; it changes only through
     * setCurrentResponse.
     */
    private int typeIndex = 0;//当前定单类型 0：白银 1：铂金 2：铜

    public SubscribeDetailGoodsView(Context context) {
        super(context);
    }

    public SubscribeDetailGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_subscribe_detail_goods, this));
    }

    @OnClick({R.id.btn_kline, R.id.btn_more, R.id.tv_buy1, R.id.tv_buy2, R.id.tv_buy3})
    public void onClickView(View v) {
        switch (v.getId()) {
            // btn_more reports true and btn_kline reports false through onClickKline.
            case R.id.btn_more:
                if (null != onItemClickListener) {
                    onItemClickListener.onClickKline(true);
                }
                break;
            case R.id.btn_kline:
                if (null != onItemClickListener) {
                    onItemClickListener.onClickKline(false);
                }
                break;
            case R.id.tv_buy1:
                // These buttons pass 1, 2 and 3, not the 0 to 2 range that setCurrentResponse and
                // typeIndex use.
                setupOrderTypeView(1);
                break;
            case R.id.tv_buy2:
                setupOrderTypeView(2);
                break;
            case R.id.tv_buy3:
                setupOrderTypeView(3);
                break;
        }
    }

    /**
     * 设置商品列表
     *
     * @param list              商品列表数据
     * @param currentIndex      当前选中index
     * @param extractPriceState 是否是提货状态
     */
    public void setDataList(List list, int currentIndex, Boolean extractPriceState) {
        this.goodsList = list;
        int goodsWidth = (int) mContext.getResources().getDimension(R.dimen.x194);
        int goodsHeight = (int) mContext.getResources().getDimension(R.dimen.x64);
        int startMargin = (int) mContext.getResources().getDimension(R.dimen.x32);
        int topMargin = (int) mContext.getResources().getDimension(R.dimen.x24);


        // Drops the buttons of any earlier call, so each setDataList rebuilds the grid instead of
        // stacking new buttons on the old ones.
        rl_googsView.removeAllViews();
        rl_googsView.removeAllViewsInLayout();
        for (int i = 0; i < goodsList.size(); i++) {
            // The row is i / 3 and the column is i % 3. For i = 4 the button sits in row 1, column
            // 1, with a left margin of goodsWidth + 2 * startMargin and a top margin of topMargin
            // + goodsHeight. Every column, including the first, is offset startMargin from the
            // left.
            int goodstop = (i / 3);
            int goodsstart = ((i % 3) * (goodsWidth + startMargin)) + startMargin;

            TextView googsBtn = new TextView(mContext);
            googsBtn.setTextColor(getResources().getColor(R.color.black70));
            googsBtn.setGravity(Gravity.CENTER);
            googsBtn.setBackgroundResource(R.drawable.btn_subscribe_detail_lightgray);
            // The Integer tag is the list position; the click handler reads it back as the index,
            // and checkGoodsView finds the button again with findViewWithTag.
            googsBtn.setTag(i);
            googsBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    checkGoodsView(index);
                }
            });
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(goodsWidth, goodsHeight);
            params.setMargins(goodsstart, (topMargin + goodsHeight) * goodstop, 0, 0);
            googsBtn.setLayoutParams(params);
            rl_googsView.addView(googsBtn);

            SubscribeGoodsResponse.DataBean.ListBean model = goodsList.get(i);
            // Only the model at currentIndex is flagged as checked; if currentIndex is outside the
            // list, none is.
            model.setCheck(false);
            if (i == currentIndex) {
                model.setCheck(true);
            }
            goodsList.set(i, model);
            // true labels the button with the extract price from getGoodsExtractPrice, and false
            // with the deposit passed through changeF2Y. A null extractPriceState throws on
            // unboxing here once the list is non-empty.
            if (extractPriceState) {//是否在提货状态
                String text = "￥" + SubscribeGoodsResponse.getGoodsExtractPrice(model);
                googsBtn.setText(text);
            } else {
                String text = "订金 ¥" + XLStringUtils.changeF2Y(mContext, "" + model.getDeposit());
                googsBtn.setText(text);
            }
        }
        // Runs even for an empty list or an out-of-range currentIndex, so the listener still
        // receives currentIndex.
        checkGoodsView(currentIndex);
    }

    /**
     * 根据index切换不同的商品及数据
     */
    private void checkGoodsView(int index) {
        // After a rebuild, oldGoogsBtn can be a button already removed from rl_googsView, so
        // restyling it has no visible effect.
        if (null != oldGoogsBtn) {
            oldGoogsBtn.setTextColor(getResources().getColor(R.color.black70));
            oldGoogsBtn.setBackgroundResource(R.drawable.btn_subscribe_detail_lightgray);
        }
        TextView checkGoogsBtn = rl_googsView.findViewWithTag(index);
        // When no button carries the tag, oldGoogsBtn keeps its old value and no button looks
        // selected, yet the flags and the listener below still use index.
        if (null != checkGoogsBtn) {
            checkGoogsBtn.setTextColor(getResources().getColor(R.color.white));
            checkGoogsBtn.setBackgroundResource(R.drawable.btn_subscribe_detail_gray);
            oldGoogsBtn = checkGoogsBtn;
        }

        // Rewrites every model's flag so that only the one at index is true, matching the
        // highlighted button.
        for (int i = 0; i < goodsList.size(); i++) {
            SubscribeGoodsResponse.DataBean.ListBean model = goodsList.get(i);
            model.setCheck(false);
            if (i == index) {
                model.setCheck(true);
            }
            goodsList.set(i, model);
        }
        if (null != onItemClickListener) {
            onItemClickListener.onClickGoodsIndex(index);
        }
    }

    /**
     * 根据index切换定单类型
     */
    public void setupOrderTypeView(int typeIndex) {
        // 1 highlights tv_buy1, 2 highlights tv_buy2, and any other value highlights tv_buy3 with
        // the black background and white text. The other two buttons get light gray and black70,
        // and the listener then receives typeIndex unchanged.
        if (typeIndex == 1) {
            tv_buy1.setTextColor(getResources().getColor(R.color.white));
            tv_buy1.setBackground(getResources().getDrawable(R.drawable.bg_black_x4));
            tv_buy2.setBackground(getResources().getDrawable(R.drawable.bg_lightgray_x4));
            tv_buy2.setTextColor(getResources().getColor(R.color.black70));
            tv_buy3.setBackground(getResources().getDrawable(R.drawable.bg_lightgray_x4));
            tv_buy3.setTextColor(getResources().getColor(R.color.black70));
        } else if (typeIndex == 2) {
            tv_buy2.setTextColor(getResources().getColor(R.color.white));
            tv_buy2.setBackground(getResources().getDrawable(R.drawable.bg_black_x4));
            tv_buy1.setBackground(getResources().getDrawable(R.drawable.bg_lightgray_x4));
            tv_buy1.setTextColor(getResources().getColor(R.color.black70));
            tv_buy3.setBackground(getResources().getDrawable(R.drawable.bg_lightgray_x4));
            tv_buy3.setTextColor(getResources().getColor(R.color.black70));
        } else {
            tv_buy3.setTextColor(getResources().getColor(R.color.white));
            tv_buy3.setBackground(getResources().getDrawable(R.drawable.bg_black_x4));
            tv_buy1.setBackground(getResources().getDrawable(R.drawable.bg_lightgray_x4));
            tv_buy1.setTextColor(getResources().getColor(R.color.black70));
            tv_buy2.setBackground(getResources().getDrawable(R.drawable.bg_lightgray_x4));
            tv_buy2.setTextColor(getResources().getColor(R.color.black70));
        }
        if (null != onItemClickListener) {
            onItemClickListener.onClickOrderType(typeIndex);
        }
    }

    /**
     * 赋值并显示商品信息
     *
     * @param response  需要显示的数据
     * @param typeIndex 当前切换的定单类型 0：白银 1：铂金 2：铜
     */
    public void setCurrentResponse(SubscribeGoodsResponse.DataBean.ListBean response, int typeIndex) {
        // A null response is ignored, so the previous goods, type and display stay in place.
        if (null == response) {
            return;
        }
        this.currentResponse = response;
        this.typeIndex = typeIndex;
        GlideUtil.loadImage(getContext(),currentResponse.getImgUrl(),iv_goodsImg);
        tv_name.setText(currentResponse.getProductName());
        resetMarketPrice();
    }

    // 刷新行情
    public void resetMarketPrice() {
        if (null == currentResponse) {
            return;
        }
        String weightText = currentResponse.getWeight() + "  " + currentResponse.getUnit();
        // typeIndex 0, 1 and 2 read XAGbuyPrice, XAPbuyPrice and XCUbuyPrice. An empty price, or
        // any other typeIndex, falls through to the zero display.
        if (typeIndex == 0 && !XLStringUtils.isEmpty(UserCenter.getInstance().XAGbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XAGbuyPrice);
            tv_unit.setText("元/" + currentResponse.getUnit());
            // The total is (buy price + production cost converted by changeF2Y) * weight,
            // formatted by resetFloatAllZero. For a buy price of 5.5, a converted cost of 1.5 and
            // a weight of 3, the total is (5.5 + 1.5) * 3 = 21. A buy price that is not numeric
            // makes Double.valueOf throw.
            String price = XLStringUtils.resetFloatAllZero((Double.valueOf(UserCenter.getInstance().XAGbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(getContext(), "" + currentResponse.getProductionCost()))) * Double.valueOf(currentResponse.getWeight()));
            String allPrice = price + "元   重量 " + weightText;
            tv_weight.setText("成品价 " + allPrice);
        } else if (typeIndex == 1 && !XLStringUtils.isEmpty(UserCenter.getInstance().XAPbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XAPbuyPrice);
            tv_unit.setText("元/" + currentResponse.getUnit());
            String price = XLStringUtils.resetFloatAllZero((Double.valueOf(UserCenter.getInstance().XAPbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(getContext(), "" + currentResponse.getProductionCost()))) * Double.valueOf(currentResponse.getWeight()));
            String allPrice = price + "元   重量 " + weightText;
            tv_weight.setText("成品价 " + allPrice);
        } else if (typeIndex == 2 && !XLStringUtils.isEmpty(UserCenter.getInstance().XCUbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XCUbuyPrice);
            tv_unit.setText("元/" + currentResponse.getUnit());
            String price = XLStringUtils.resetFloatAllZero((Double.valueOf(UserCenter.getInstance().XCUbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(getContext(), "" + currentResponse.getProductionCost()))) * Double.valueOf(currentResponse.getWeight()));
            String allPrice = price + "元   重量 " + weightText;
            tv_weight.setText("成品价 " + allPrice);
        } else {
            // Shown when the current type has no usable buy price; the unit still comes from the
            // goods.
            tv_price.setText("0.00");
            tv_unit.setText("元/" + currentResponse.getUnit());
            tv_weight.setText("成品价 0.00元");
        }
    }

    // view点击
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickGoodsIndex(int index);

        void onClickKline(boolean on);

        void onClickOrderType(int typeIndex);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
