/*
 * Shows one custom-product order fetched by id. init reads the order id and a back-navigation flag
 * from the launching intent and hides the address, logistics, pay-date and ship-date rows.
 * loadData then calls requestOrderDetailData, which posts the token and order id, stores the
 * returned data in detailResponse and fills the screen. The order's all_status sets the toolbar
 * title, shows the address card for any status other than 10 or 12, and reveals the logistics
 * number and ship date only for 21. The copy buttons read detailResponse, so they do nothing until
 * the request has succeeded.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.CustomOrderDetailResponse;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.FuturesDetailGoodsView;
import com.brivotra.yb.view.HomeAddressView;

import java.util.Map;
import java.util.TreeMap;

public class CustomOrderDetailActivity extends XLBaseActivity {
    /**
     * Built from the order's contact and region fields once a response arrives;
     * reloadAddressViewData substitutes an empty entry with id 0 if it is still null.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;
    @BindView(R.id.addressView)
    HomeAddressView addressView;
    /**
     * Null until the detail request succeeds, which is why the copy handlers check it before use.
     */
    private CustomOrderDetailResponse.DataBean detailResponse;
    @BindView(R.id.goodsView)
    FuturesDetailGoodsView goodsView;
    /**
     * When true, leaving this screen finishes every activity held by ActivityCollector instead of
     * only this one.
     */
    private boolean isBackExtract;
    private String orderId;
    @BindView(R.id.rl_logisticsNo)
    RelativeLayout rl_logisticsNo;
    @BindView(R.id.rl_payDate)
    RelativeLayout rl_payDate;
    @BindView(R.id.rl_shipDate)
    RelativeLayout rl_shipDate;
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_buyPrice)
    TextView tv_buyPrice;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_final)
    TextView tv_final;
    @BindView(R.id.tv_logisticsNo)
    TextView tv_logisticsNo;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_payDate)
    TextView tv_payDate;
    @BindView(R.id.tv_shipDate)
    TextView tv_shipDate;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_totalDeposit)
    TextView tv_totalDeposit;


    @Override
    protected int bindLayout() {
        return R.layout.activity_custom_order_detail;
    }

    @Override
    protected void init() {
        // Registered with ActivityCollector so that a finishAllActivity call, from here or
        // elsewhere, also closes this screen.
        ActivityCollector.getInstance().pushOneActivity(this);
        this.orderId = getIntent().getStringExtra("orderId");
        // A missing extra defaults to false, so by default back navigation finishes only this
        // activity.
        this.isBackExtract = getIntent().getBooleanExtra("isBackExtract", false);
        // 8 is the value of View.GONE; all optional rows stay hidden until the response decides
        // which ones to show.
        this.addressView.setIconHiden(8);
        this.addressView.setVisibility(8);
        this.rl_logisticsNo.setVisibility(8);
        this.rl_payDate.setVisibility(8);
        this.rl_shipDate.setVisibility(8);
    }

    @Override
    protected void loadData() {
        requestOrderDetailData();
    }

    /**
     * Wired through the view binding, which wraps each of these three ids in a debouncing listener
     * that forwards here.
     */
    @OnClick({R.id.btn_copy, R.id.btn_copy2,R.id.ivBack})
    public void clickView(View mView) {
        switch (mView.getId()) {
            case R.id.btn_copy:
                // Before the detail request succeeds there is no order number to copy, so the
                // click is ignored.
                if (detailResponse != null) {
                    InputUtil.copyString(this, detailResponse.getOrder_no());
                }
                break;
            case R.id.btn_copy2:
                if (detailResponse != null) {
                    InputUtil.copyString(this, detailResponse.getOther_order_no());
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first; the flag then chooses between closing the whole
        // collected stack and calling finish on this activity.
        super.onBackPressed();
        if (this.isBackExtract) {
            ActivityCollector.getInstance().finishAllActivity();
        } else {
            finish();
        }
    }

    /**
     * Fills the goods and price rows from detailResponse, so it must run only after that field is
     * set. The unit price is the total paid amount divided by the item count, e.g. 900 and 3 give
     * 300 before changeF2Y formats it, so the count must be non-zero.
     */
    private void initWithSubviews() {
        String unitPrice = XLStringUtils.changeF2Y(this, String.valueOf(detailResponse.getActual_payment_amount_int() / detailResponse.getNum()));
        this.goodsView.setGoodsImg(this.detailResponse.getImg_url());
        this.goodsView.setGoodsName(this.detailResponse.getProduct_name());
        this.goodsView.setGoodsSpec(this.detailResponse.getWeight(), this.detailResponse.getUnit());
        this.goodsView.setGoodsPrice(unitPrice);
        // The count is left blank here because the deposit row appends it as "*num".
        this.goodsView.setGoodsNum("");
        String num = "*" + detailResponse.getNum();
        // A deposit of 12.5 with a count of 2 is shown as ￥12.5*2.
        this.tv_totalDeposit.setText("￥"+detailResponse.getPre_amount_float()+num);
        this.tv_final.setText(detailResponse.getEnd_amount_float());
        this.tv_buyPrice.setText("￥"+detailResponse.getActual_payment_amount_float());
        this.tv_total.setText("￥"+detailResponse.getActual_payment_amount_float());
        this.tv_orderNo.setText(detailResponse.getOrder_no());
        this.tv_date.setText(detailResponse.getCreate_time());
        this.tv_payDate.setText(detailResponse.getBuy_end_time());
        // Visibility is reset on every fill, so only an order in status 21 ends with the logistics
        // and ship-date rows visible.
        this.rl_payDate.setVisibility(View.VISIBLE);
        this.rl_logisticsNo.setVisibility(View.GONE);
        this.rl_shipDate.setVisibility(View.GONE);
        if (detailResponse.getAll_status() == 21) {
            this.rl_logisticsNo.setVisibility(View.VISIBLE);
            this.tv_logisticsNo.setText(detailResponse.getOther_order_no());
            this.rl_shipDate.setVisibility(View.VISIBLE);
            this.tv_shipDate.setText(detailResponse.getShipped_time());
        }
    }

    /**
     * Pushes addressBean into the address card, falling back to a blank entry with id 0 when none
     * has been built, so the view never receives null.
     */
    private void reloadAddressViewData(boolean hasPayButton) {
        if (this.addressBean == null) {
            this.addressBean = new MyAddressManageResponse.DataBean.ListBean();
            this.addressBean.setId(0);
        }
        this.addressView.setAddressViewData(this.addressBean, false);
    }

    /**
     * True only for statuses 10 and 12. The same test hides the address card and picks the first
     * toolbar title; the boxed result is unboxed at each call site.
     */
    public static Boolean checkWaitPayOrder(int type) {
        if (type == 10 || type == 12) {
            return true;
        }
        return false;
    }



    private void requestOrderDetailData() {
        showLoading();
        // TreeMap makes the parameters iterate in sorted key order, so order_id comes before
        // token.
        Map<String, String> paramMap = new TreeMap<>();
        paramMap.put("token", UserCenter.getInstance().getUserToken());
        paramMap.put("order_id", orderId);
        KAppNetWork.getInstance().sendPostRequest(paramMap, "https://api.store.example/api/MallCustomProduct/orderDetail", new KAppNetWork.CallBack() {
            // hideLoading comes first so the loading state is dismissed whatever code the server
            // returns.
            public void onSccuess(String response) {
                hideLoading();
                Logger.json(response);
                CustomOrderDetailResponse baseResponse = new Gson().fromJson(response, CustomOrderDetailResponse.class);
                // On success the data is stored and the screen is filled; a token failure sends
                // the user to login; any other code shows the server message as a toast.
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = baseResponse.getData();
                    // Orders outside status 10 and 12 carry a delivery address, which is copied
                    // field by field into addressBean for the address card.
                    if (!CustomOrderDetailActivity.checkWaitPayOrder(detailResponse.getAll_status())) {
                        addressView.setVisibility(View.VISIBLE);
                        addressBean = new MyAddressManageResponse.DataBean.ListBean();

                        addressBean.setContacts(detailResponse.getContacts());
                        addressBean.setContact_phone(detailResponse.getContact_phone());
                        addressBean.setAddress(detailResponse.getAddress());
                        addressBean.setProvince(detailResponse.getProvince());
                        addressBean.setCity(detailResponse.getCity());
                        addressBean.setRegion(detailResponse.getRegion());
                        addressBean.setProvince_name(detailResponse.getProvince_name());
                        addressBean.setCity_name(detailResponse.getCity_name());
                        addressBean.setRegion_name(detailResponse.getRegion_name());
                        addressBean.setPcr_address(detailResponse.getPcr_address());
                        reloadAddressViewData(false);
                    }
                    // Titles are tested in this order: 10 or 12, then 20, then 21; every other
                    // status falls through to the last title.
                    if (CustomOrderDetailActivity.checkWaitPayOrder(detailResponse.getAll_status())) {
                        toolBar.setTitle("待提货");
                    }else if(detailResponse.getAll_status() == 20){
                        toolBar.setTitle("待发货");
                    } else if (detailResponse.getAll_status() == 21) {
                        toolBar.setTitle("已发货");
                    } else {
                        toolBar.setTitle("已清算");
                    }
                    // Runs last because it reads detailResponse, which was only just assigned
                    // above.
                    initWithSubviews();
                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            // Request-level failure: the loading state is cleared and the error message is shown,
            // while detailResponse keeps whatever value it had before.
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }


}
