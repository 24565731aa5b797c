/*
 * Shows the details of one order, identified by the "order_id" intent extra, and refreshes them
 * from the server. init registers with EventBus, sets the title and draws an editable placeholder
 * address. loadData posts the user token and order id, parses the reply with Gson, and then fills
 * the address view and the product, price and date fields. It also shows or hides the shipping
 * rows according to the logistics status. Tapping the address opens MallOrderEditActivity while
 * the order is unshipped. An EventBus event whose name mentions that screen re-runs the request,
 * so edits made there appear here.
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
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.entity.MyAssignmentDetailResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAssignmentDetailActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.addressView)
    HomeAddressView addressView;
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_goodsPrice)
    TextView tv_goodsPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.rl_logisticsView)
    RelativeLayout rl_logisticsView;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rl_shipView)
    RelativeLayout rl_shipView;
    @BindView(R.id.tv_shipTime)
    TextView tv_shipTime;

    /**
     * Address shown in addressView; null until the first reloadAddressViewData call, which
     * supplies an empty bean with id 0, and replaced by a new bean on every successful response.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;
    /**
     * Stays null until the first successful response; the address click handler relies on that
     * null to ignore taps before data arrives.
     */
    private MyAssignmentDetailResponse.DataBean detailResponse;
    /**
     * Overwritten in init with the intent extra, which is null if the caller passed none; sent to
     * the server as "id" and forwarded to the edit screen.
     */
    private String order_id = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment_detail;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy; without it the edit-screen event below would
        // never reach this activity.
        EventBus.getDefault().register(this);

        toolBar.showDivider();
        toolBar.setTitle("待发货");
        order_id = getIntent().getStringExtra("order_id");
        // Before any data arrives, the view shows the placeholder address in editable form.
        reloadAddressViewData(true);
        addressView.setOnItemClickListener(new HomeAddressView.OnItemClickListener() {
            @Override
            public void onCheckClick(int position) {
                // Taps made before the detail request has succeeded do nothing.
                if (detailResponse == null) {
                    return;
                }
                // Status 1 is the same value that switches the title to 已发货 and reveals the
                // logistics rows, so a shipped order's address cannot be edited.
                if (detailResponse.getLogistics_order_status() == 1) {
                    return;
                }
                Intent intent = new Intent(MyAssignmentDetailActivity.this, MallOrderEditActivity.class);
                intent.putExtra("isExtract", true);
                intent.putExtra("order_id",order_id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        requestExtractDetailData();
    }

    /**
     * Copies whatever text the field currently shows; before a shipped response has filled
     * tv_logistics, the second button copies that field's existing text.
     */
    @OnClick({R.id.btn_copy1, R.id.btn_copy2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_copy1:
                InputUtil.copyString(this, tv_orderNo.getText().toString());
                break;
            case R.id.btn_copy2:
                InputUtil.copyString(this, tv_logistics.getText().toString());
                break;
        }
    }

    /**
     * Delivered on the main thread, so loadData may touch views here; any event whose name lacks
     * the substring is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event){
        if (event.getName().contains("MallOrderEditActivity")) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps an existing bean and only creates the id-0 placeholder when none exists yet; isCanEdit
     * is passed straight to the view.
     */
    private void reloadAddressViewData(boolean isCanEdit) {
        if (addressBean == null) {
            addressBean = new MyAddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        addressView.setAddressViewData(addressBean, isCanEdit);
    }

    private void requestExtractDetailData() {
        showLoading();
        // TreeMap iterates by key order, so the request map lists "id" before "token".
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("id", order_id);
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop-backend.example/api/UserAgreement/getThOrderDetail", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String responseStr) {
                hideLoading();
                // The code field decides the branch: NET_SUCCESS fills the screen, NET_TOKEN_FAIL
                // returns to login, and any other code shows the server's message.
                MyAssignmentDetailResponse baseResponse = new Gson().fromJson(responseStr, MyAssignmentDetailResponse.class);
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = baseResponse.getData();
                    // The title is reset on every success so a reload always starts from 待发货; for
                    // example, status 0 keeps 待发货, while status 1 changes it to 已发货 and hides the
                    // address icon.
                    toolBar.setTitle("待发货");
                    if (detailResponse.getLogistics_order_status() == 1) {
                        toolBar.setTitle("已发货");
                        addressView.setIconHiden(View.GONE);
                    }
                    // A fresh bean built from the order's own contact and region fields replaces
                    // the placeholder and is shown read-only; its id is left at its default.
                    addressBean = new MyAddressManageResponse.DataBean.ListBean();
                    addressBean.setContacts(detailResponse.getContacts());
                    addressBean.setContact_phone(detailResponse.getContact_phone());
                    addressBean.setAddress(detailResponse.getAddress());
                    addressBean.setProvince(detailResponse.getProvince());
                    addressBean.setCity(detailResponse.getCity());
                    addressBean.setRegion(detailResponse.getRegion());
                    addressBean.setPcr_address(detailResponse.getPcr_address());
                    reloadAddressViewData(false);

                    GlideUtil.loadImage(mContext, detailResponse.getSmall_image_url(), iv_goodsImg);
                    tv_goodsName.setText(detailResponse.getProduct_name());
                    // Weight is text-concatenated with 克, so a total weight of 50 displays as
                    // "50克".
                    tv_weight.setText(detailResponse.getTotal_weight() + "克");
                    tv_goodsPrice.setText("￥" + detailResponse.getMarket_price_string());
                    // Both price labels show the market price with a ￥ prefix, while the paid
                    // price is shown as the server string without one.
                    tv_price.setText("￥" + detailResponse.getMarket_price_string());
                    tv_payPrice.setText(detailResponse.getPrice_string());
                    tv_orderNo.setText(detailResponse.getOrder_no());
                    tv_date.setText(detailResponse.getCreate_time_string());
                    // Visibility is set in both branches so that a reload after the status changes
                    // updates the rows either way.
                    if (detailResponse.getLogistics_order_status() == 1) {
                        rl_logisticsView.setVisibility(View.VISIBLE);
                        rl_shipView.setVisibility(View.VISIBLE);
                        tv_logistics.setText(detailResponse.getOther_order_no());
                        tv_shipTime.setText(detailResponse.getShipped_time_string());
                    } else {
                        rl_logisticsView.setVisibility(View.GONE);
                        rl_shipView.setVisibility(View.GONE);
                    }

                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                // The loading indicator is hidden before the error toast so it does not stay on
                // screen after a network failure.
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }
}
