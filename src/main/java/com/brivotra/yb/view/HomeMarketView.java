/*
 * Shows three quote panels, picked by codes containing Constant.kApp_XAG, kApp_XAP and kApp_XCU.
 * Each panel has a price, an absolute change and a percent change, coloured red with an up icon
 * for non-negative change and green with a down icon otherwise. getMarketResponse routes one quote
 * to the first panel whose code matches. setMarketResponse pushes the three models held by the
 * UserCenter singleton through it. Tapping a panel reports 0, 1 or 2 to the listener. The views
 * exist only when built through the two-argument constructor.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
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
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.entity.SubscribeMarketResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

public class HomeMarketView extends FrameLayout {
    @BindView(R.id.rl_XAGView)
    RelativeLayout rl_XAGView;
    @BindView(R.id.tv_XAGMarket)
    TextView tv_XAGMarket;
    @BindView(R.id.tv_XAGDifference)
    TextView tv_XAGDifference;
    @BindView(R.id.tv_XAGScale)
    TextView tv_XAGScale;
    @BindView(R.id.XAGImg)
    ImageView XAGImg;
    @BindView(R.id.rl_XAPView)
    RelativeLayout rl_XAPView;
    @BindView(R.id.tv_XAPMarket)
    TextView tv_XAPMarket;
    @BindView(R.id.tv_XAPDifference)
    TextView tv_XAPDifference;
    @BindView(R.id.tv_XAPScale)
    TextView tv_XAPScale;
    @BindView(R.id.XAPImg)
    ImageView XAPImg;
    @BindView(R.id.rl_XCUView)
    RelativeLayout rl_XCUView;
    @BindView(R.id.tv_XCUMarket)
    TextView tv_XCUMarket;
    @BindView(R.id.tv_XCUDifference)
    TextView tv_XCUDifference;
    @BindView(R.id.tv_XCUScale)
    TextView tv_XCUScale;
    @BindView(R.id.XCUImg)
    ImageView XCUImg;


    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onSilverClick(int position);
    }
    /**
     * This constructor neither inflates nor binds, so any later data or click handling has no
     * views to work with.
     */
    public HomeMarketView(Context context) {
        super(context);
    }
    public HomeMarketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_market, this);
        ButterKnife.bind(this, view);
    }
    /**
     * The XAG panel reports 0, XAP reports 1 and XCU reports 2. With no listener set, a tap does
     * nothing.
     */
    @OnClick({R.id.rl_XAGView,R.id.rl_XAPView,R.id.rl_XCUView})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.rl_XAGView:
                if (onItemClickListener != null){
                    onItemClickListener.onSilverClick(0);
                }
                break;
            case R.id.rl_XAPView:
                if (onItemClickListener != null){
                    onItemClickListener.onSilverClick(1);
                }
                break;
            case R.id.rl_XCUView:
                if (onItemClickListener != null){
                    onItemClickListener.onSilverClick(2);
                }
                break;
        }
    }
    /**
     * A null response, or one whose isCny is true, returns without touching any view. The code is
     * then tested against XAG, XAP and XCU in that order, and only the first match updates. A code
     * that matches none is ignored. getCode and getBuyPrice are called without null checks.
     */
    public void getMarketResponse(SubscribeMarketResponse response){
            if (response == null){
                return;
            }
            if (response.isCny()){
                return;
            }
            if(response.getCode().contains(Constant.kApp_XAG)){
                String buyPrice = response.getBuyPrice();
                //价格过长时只显示前10位
                if(buyPrice.length() >= 11){
                    buyPrice = buyPrice.substring(0,10);
                }
                tv_XAGMarket.setText(buyPrice);
                // Example: now 25.5 and open 25.0 give a difference of 0.5 and a scale of
                // 0.5/25.0*100 = 2, shown as "+" plus the formatted values. An open price of 0
                // makes the double division yield Infinity or NaN rather than throw.
                double difference = response.getNowPrice()-response.getOpenPrice();
                double scale = difference/response.getOpenPrice()*100;
                // Zero change counts as a rise: red, a "+" prefix and the up icon. The negative
                // branch adds no sign, so its text is whatever resetFloatAllZero produces for the
                // negative number.
                if (difference >= 0){
                    tv_XAGMarket.setTextColor(getResources().getColor(R.color.red));
                    tv_XAGDifference.setText("+"+XLStringUtils.resetFloatAllZero(difference));
                    tv_XAGDifference.setTextColor(getResources().getColor(R.color.red));
                    tv_XAGScale.setText("+"+XLStringUtils.resetFloatAllZero(scale)+"%");
                    tv_XAGScale.setTextColor(getResources().getColor(R.color.red));
                    XAGImg.setImageResource(R.mipmap.home_market_top);
                }else {
                    tv_XAGMarket.setTextColor(getResources().getColor(R.color.green));
                    tv_XAGDifference.setText(XLStringUtils.resetFloatAllZero(difference));
                    tv_XAGDifference.setTextColor(getResources().getColor(R.color.green));
                    tv_XAGScale.setText(XLStringUtils.resetFloatAllZero(scale)+"%");
                    tv_XAGScale.setTextColor(getResources().getColor(R.color.green));
                    XAGImg.setImageResource(R.mipmap.home_market_down);
                }
            }
            else if (response.getCode().contains(Constant.kApp_XAP)){
                String buyPrice = response.getBuyPrice();
                if(buyPrice.length() >= 11){
                    buyPrice = buyPrice.substring(0,10);
                }
                tv_XAPMarket.setText(buyPrice);
                double difference = response.getNowPrice()-response.getOpenPrice();
                double scale = difference/response.getOpenPrice()*100;
                if (difference >= 0){
                    tv_XAPMarket.setTextColor(getResources().getColor(R.color.red));
                    tv_XAPDifference.setText("+"+XLStringUtils.resetFloatAllZero(difference));
                    tv_XAPDifference.setTextColor(getResources().getColor(R.color.red));
                    tv_XAPScale.setText("+"+XLStringUtils.resetFloatAllZero(scale)+"%");
                    tv_XAPScale.setTextColor(getResources().getColor(R.color.red));
                    XAPImg.setImageResource(R.mipmap.home_market_top);
                }else {
                    tv_XAPMarket.setTextColor(getResources().getColor(R.color.green));
                    tv_XAPDifference.setText(XLStringUtils.resetFloatAllZero(difference));
                    tv_XAPDifference.setTextColor(getResources().getColor(R.color.green));
                    tv_XAPScale.setText(XLStringUtils.resetFloatAllZero(scale)+"%");
                    tv_XAPScale.setTextColor(getResources().getColor(R.color.green));
                    XAPImg.setImageResource(R.mipmap.home_market_down);
                }
            }
            else if (response.getCode().contains(Constant.kApp_XCU)){
                String buyPrice = response.getBuyPrice();
                if(buyPrice.length() >= 11){
                    buyPrice = buyPrice.substring(0,10);
                }
                tv_XCUMarket.setText(buyPrice);
                double difference = response.getNowPrice()-response.getOpenPrice();
                double scale = difference/response.getOpenPrice()*100;
                if (difference >= 0){
                    tv_XCUMarket.setTextColor(getResources().getColor(R.color.red));
                    tv_XCUDifference.setText("+"+XLStringUtils.resetFloatAllZero(difference));
                    tv_XCUDifference.setTextColor(getResources().getColor(R.color.red));
                    tv_XCUScale.setText("+"+XLStringUtils.resetFloatAllZero(scale)+"%");
                    tv_XCUScale.setTextColor(getResources().getColor(R.color.red));
                    XCUImg.setImageResource(R.mipmap.home_market_top);
                }else {
                    tv_XCUMarket.setTextColor(getResources().getColor(R.color.green));
                    tv_XCUDifference.setText(XLStringUtils.resetFloatAllZero(difference));
                    tv_XCUDifference.setTextColor(getResources().getColor(R.color.green));
                    tv_XCUScale.setText(XLStringUtils.resetFloatAllZero(scale)+"%");
                    tv_XCUScale.setTextColor(getResources().getColor(R.color.green));
                    XCUImg.setImageResource(R.mipmap.home_market_down);
                }
            }
    }

    /**
     * Refreshes the panels from the models cached in UserCenter, in XAG, XAP, XCU order. A null
     * model, or one flagged CNY, leaves its panel as it was.
     */
    public void setMarketResponse() {
        getMarketResponse(UserCenter.getInstance().XAG_USModel);
        getMarketResponse(UserCenter.getInstance().XAP_USModel);
        getMarketResponse(UserCenter.getInstance().XCU_USModel);
    }

    /**
     * Replaces any earlier listener. Null makes panel taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
