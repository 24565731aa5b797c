/*
 * Shows one pickup order's details and picks the backend query from the delivery status passed in
 * the intent. init reads orderId, isBackExtract and deliveryStatus, sets the title and hides the
 * detail sections. It then starts the delivery-order lookup for status 1 or 2, or the
 * history-order lookup for any other status. Both lookups post a signed JSON body with OkHttp and
 * decrypt the reply with AESUtils. On success they store the data in detailResponse and call
 * initWithSubviews on the UI thread, and the delivery lookup fills the address view first.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.entity.MyLadingRecordDetailResponse;
import com.brivotra.yb.utils.AESUtils;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.MapSortUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 我的提货-提货记录-条目点击-跳转- 订单详情
 */
public class MyLadingRecordDetailActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_tradeType)
    TextView tv_tradeType;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_integral)
    ImageView iv_integral;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    @BindView(R.id.tv_buyPrice)
    TextView tv_buyPrice;
    @BindView(R.id.tv_sellPrice)
    TextView tv_sellPrice;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;//订单单号
    @BindView(R.id.rl_logistics)
    RelativeLayout rl_logistics;//物流
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;//物流单号
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_endDate)
    TextView tv_endDate;//结算
    @BindView(R.id.rl_bgView)
    RelativeLayout rl_bgView;


    @BindView(R.id.addressView)
    HomeAddressView addressView;

    /**
     * Set by whichever lookup succeeds and null until then, which is why initWithSubviews and the
     * copy buttons check it.
     */
    private MyLadingRecordDetailResponse.DataBean detailResponse;
    /**
     * Both ids come from the same orderId extra. orderId feeds the history lookup and the extract
     * button, and deOrderId feeds the delivery lookup.
     */
    private String orderId, deOrderId;
    private boolean isBackExtract;//提货返回到这的首页
    /**
     * Created lazily and filled from the delivery reply's contact fields before
     * reloadAddressViewData draws it.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;//提货用到
    private int deliveryStatus;//0 待提货。1待发货，2已发货，5已结算

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_lading_record_detail;
    }

    @Override
    protected void init() {
        // Registers this screen with ActivityCollector so that finishAllActivity in onBackPressed
        // can close it along with the rest of the stack.
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("订单详情");
        toolBar.showDivider();

        orderId = getIntent().getStringExtra("orderId");
        isBackExtract = getIntent().getBooleanExtra("isBackExtract",false);
        // 提货记录只以 "orderId" 传单号, 提货单 (状态 1/2) 也按它查
        deOrderId = getIntent().getStringExtra("orderId");
        // A missing extra defaults to 5, which gives the 已结算 title and the history lookup.
        deliveryStatus = getIntent().getIntExtra("deliveryStatus", 5);

        // Overrides the title set above. Statuses 1, 2 and 5 have their own titles, and every
        // other value, including 0, falls through to 待提货.
        if(deliveryStatus == 1){
            toolBar.setTitle("待发货");
        }else if(deliveryStatus == 2){
            toolBar.setTitle("已发货");
        }else if(deliveryStatus == 5){
            toolBar.setTitle("已结算");
        }else{
            toolBar.setTitle("待提货");
        }

        // Every view that depends on reply data starts hidden; initWithSubviews and the delivery
        // lookup reveal the parts that apply.
        addressView.setIconHiden(View.GONE);
        addressView.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        rl_logistics.setVisibility(View.GONE);
        rl_bgView.setVisibility(View.GONE);

        // Status 1 or 2 queries the delivery-order endpoint by deOrderId; any other value queries
        // the history-order endpoint by orderId.
        if(deliveryStatus == 1 || deliveryStatus == 2){
            requestExtractDetailData();
        }else{
            requestOrderDetailData();
        }
    }

    /**
     * Fills every detail view from detailResponse, and the visible sections follow the status in
     * the reply, not the intent. Status 0 shows the bottom bar only when restDay is at least 1,
     * status 2 shows the logistics row, and other statuses show neither.
     */
    private void initWithSubviews() {
        if (detailResponse == null) {
            return;
        }
        rl_bgView.setVisibility(View.VISIBLE);
        rl_logistics.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);

        if(detailResponse.getDeliveryStatus() == 0){//待提货
            if (detailResponse.getRestDay() >= 1) {//待提货 -- 需判断是否需要平仓提示
                rl_bottom.setVisibility(View.VISIBLE);
                tv_day.setText("剩余补款期限" + detailResponse.getRestDay() + "天");
            }
        }else if(detailResponse.getDeliveryStatus() == 2){//已发货
            rl_logistics.setVisibility(View.VISIBLE);
        }

        //商品信息
        GlideUtil.loadImage(MyLadingRecordDetailActivity.this, detailResponse.getImgUrl(), iv_goodsImg);
        tv_goodsName.setText(detailResponse.getProductName());
        tv_weight.setText(detailResponse.getProductWeight() + detailResponse.getProductUnit());//单位

        // Unit price is the refunded total divided by the amount; for example, 30000 over amount 3
        // gives 10000, and that quotient's string form is what changeF2Y formats.
        tv_price.setText("成品价："+"¥"+XLStringUtils.changeF2Y(MyLadingRecordDetailActivity.this, String.valueOf(detailResponse.getProductRefunded()/detailResponse.getAmount())));//价格
        tv_deposit.setText("订金 ¥" + XLStringUtils.changeF2Y(MyLadingRecordDetailActivity.this, String.valueOf(detailResponse.getProductDeposit())));

        if (detailResponse.getTradeType() == 1) {
            tv_tradeType.setText("当前价订购");
            tv_tradeType.setTextColor(getResources().getColor(R.color.kAppColorDC3C22));
        } else {
            tv_tradeType.setText("结算购");
            tv_tradeType.setTextColor(getResources().getColor(R.color.green));
        }

        tv_num.setText("x" + detailResponse.getAmount());
        // Both branches show deposit times amount, e.g. 500 times 3 gives 1500; orderType 1 only
        // adds the iv_integral icon.
        if(detailResponse.getOrderType() == 1){//1赎回
            tv_integral.setText("￥"+ XLStringUtils.changeF2Y(MyLadingRecordDetailActivity.this, String.valueOf(detailResponse.getProductDeposit() *detailResponse.getAmount())) );//赎回金额
            iv_integral.setVisibility(View.VISIBLE);
        }else{
            tv_integral.setText("￥" + XLStringUtils.changeF2Y(MyLadingRecordDetailActivity.this, String.valueOf(detailResponse.getProductDeposit()*detailResponse.getAmount())) );//订金
            iv_integral.setVisibility(View.GONE);
        }

        //价格明细
        tv_buyPrice.setText("¥"+ XLStringUtils.resetFloatAllZero(detailResponse.getBuyPrice()));//买价

        tv_sellPrice.setText("¥" + detailResponse.getSellPrice());//卖价

        // The magnitude is formatted once and the sign is chosen separately. For example, -1250
        // gives "-¥" plus the formatted 1250 in green, and zero counts as a gain, shown with "+¥"
        // in the red colour.
        String tempStr = XLStringUtils.changeF2Y(mContext, String.valueOf(Math.abs(detailResponse.getProfitLoss())));
        if(detailResponse.getProfitLoss() >= 0){
            tv_difference.setText("+¥" + tempStr);//差额
            tv_difference.setTextColor(getResources().getColor(R.color.kAppColorDC3C22));
        }else{
            tv_difference.setText("-¥" + tempStr);//差额
            tv_difference.setTextColor(getResources().getColor(R.color.green));
        }

        tv_service.setText("¥"+XLStringUtils.changeF2Y(mContext, String.valueOf(detailResponse.getTotalFee())));//服务费

        tv_orderNo.setText(detailResponse.getOrderNo());
        tv_logistics.setText(detailResponse.getExpressCode());
        tv_date.setText(detailResponse.getBuyTimeStr());
        tv_endDate.setText(detailResponse.getSellTimeStr());

    }

    //填充地址信息的UI
    private void reloadAddressViewData(boolean isAddRightIcon){
        if(addressBean == null){
            addressBean = new MyAddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        addressView.setAddressViewData(addressBean,isAddRightIcon);
    }
    
    /**
     * btn_extract reopens FuturesExtractActivity in history mode for this orderId, with the status
     * this screen was opened with. The copy buttons wait for detailResponse because it arrives
     * asynchronously.
     */
    @OnClick({R.id.ivBack,R.id.btn_extract,R.id.btn_copy,R.id.btn_copy2})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_extract://提货
                Intent intent = new Intent(MyLadingRecordDetailActivity.this, FuturesExtractActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("isHistory", true);
                intent.putExtra("deliveryStatus",deliveryStatus);
                startActivity(intent);
                break;
            case R.id.btn_copy://订单单号复制
                if (detailResponse != null) {
                    InputUtil.copyString(MyLadingRecordDetailActivity.this, detailResponse.getOrderNo());
                }
                break;
            case R.id.btn_copy2://物流单号
                if (detailResponse != null) {
                    InputUtil.copyString(MyLadingRecordDetailActivity.this, detailResponse.getExpressCode());//物流单号
                }
                break;
        }
    }

    //返回事件
    @Override
    public void onBackPressed() {
        // super runs first. Then isBackExtract decides between finishing every activity
        // ActivityCollector holds and finishing only this one.
        super.onBackPressed();
        if(isBackExtract){//如果提货返回过来的
            //关闭栈内所有界面
            ActivityCollector.getInstance().finishAllActivity();
        }else{
            finish();
        }
    }

    /**
     * Empty because init starts the lookup itself once the intent extras are read.
     */
    @Override
    protected void loadData() {

    }

    //订单详情
    private void requestOrderDetailData() {
        showLoading();
        //请求参数
        TreeMap<String, String> params = new TreeMap();
        params.put("token", UserCenter.getInstance().getUserToken());//必传
        params.put("id", orderId);

        String signString = MapSortUtil.mapFormat(params);
        params.put("sign", signString);
        String requestJson = new Gson().toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        // enqueue delivers both callbacks off the main thread, so view updates are posted with
        // runOnUiThread.
        OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url("https://api.shop.example/trade/order/history/findById").post(body).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The response body can be read only once, so its string is kept in
                        // result.
                        String result = response.body().string();
                        hideLoading();
                        // The raw body goes through AESUtils.decryptJava, and that output is what
                        // gets logged and parsed.
                        String responseJson = AESUtils.decryptJava(result);
                        Logger.json(responseJson);
                        // This local shadows the field of the same name, which is why the
                        // assignment below qualifies the field with the activity reference.
                        MyLadingRecordDetailResponse detailResponse = new Gson().fromJson(responseJson, MyLadingRecordDetailResponse.class);
                        if (detailResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            // Here the field is written on the callback thread before the UI
                            // runnable is posted, whereas the delivery lookup writes it inside the
                            // runnable.
                            MyLadingRecordDetailActivity.this.detailResponse = detailResponse.getData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initWithSubviews();
                                }
                            });
                        } else if (detailResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(detailResponse.getMsg());
                        }
                    }
                });
    }

    //提货详情
    private void requestExtractDetailData() {
        // A blank id shows a toast and returns before showLoading, leaving the detail sections
        // hidden.
        if(FunctionUtils.isBlankString(deOrderId)){
            ToastUtils.showLong("获取订单详情数据有误!");
            return;
        }
        showLoading();
        //请求参数
        TreeMap<String, String> params = new TreeMap();
        params.put("token", UserCenter.getInstance().getUserToken());//必传
        params.put("id", deOrderId);

        String signString = MapSortUtil.mapFormat(params);
        params.put("sign", signString);
        String requestJson = new Gson().toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
        OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url("https://api.shop.example/trade/delivery/order/findById").post(body).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        hideLoading();
                        String responseJson = AESUtils.decryptJava(result);
                        Logger.json(responseJson);
                        MyLadingRecordDetailResponse resultResponse = new Gson().fromJson(responseJson, MyLadingRecordDetailResponse.class);
                        if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    detailResponse = resultResponse.getData();
                                    //填充地址信息---下边相应赋值，并显示
                                    if (deliveryStatus != 0){//不是待提货
                                        if(addressBean == null){
                                            addressBean = new MyAddressManageResponse.DataBean.ListBean();
                                        }
                                        // Copies the reply's contact, phone, city, region and
                                        // address into the bean that the address view reads.
                                        addressBean.setContacts(detailResponse.getContacts());
                                        addressBean.setContact_phone(detailResponse.getMobile());
                                        addressBean.setCity_name(detailResponse.getCityName());
                                        addressBean.setRegion_name(detailResponse.getRegionName());
                                        addressBean.setAddress(detailResponse.getAddress());

                                        // The address view is shown only after its bean is filled.
                                        // It is then drawn with isAddRightIcon false before the
                                        // detail sections are filled below.
                                        addressView.setVisibility(View.VISIBLE);//加地址view显示出来
                                        //填充地址信息的UI
                                        reloadAddressViewData(false);
                                    }
                                    //填充子view的UI
                                    initWithSubviews();
                                }
                            });
                        } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(resultResponse.getMsg());
                        }
                    }
                });
    }

}
