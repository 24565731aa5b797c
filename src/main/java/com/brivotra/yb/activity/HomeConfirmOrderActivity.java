/*
 * Builds the order-confirmation step. init reads the "ids" and "isCart" extras, sets up the goods
 * list and the integral toggle, and shows a placeholder address. loadData then starts two
 * requests: one reply fills detailResponse, dataList and the price labels, and the other chooses
 * the default or first saved address. The toggle feeds resetIntegralView, which sets is_open and
 * so which total is shown and later sent. Submit requires a real address and a non-empty goods
 * list, then opens HomePayActivity; picking an address goes to MyAddressManageActivity and returns
 * through onActivityResult.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.HomeConfirmOrderAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeShopCartResponse;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeConfirmOrderActivity extends XLBaseActivity {

    @BindView(R.id.addressView)
    HomeAddressView addressView;
    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;

    @BindView(R.id.et_notice)
    CleanableEditText et_notice;

    @BindView(R.id.tv_usableIntegral)
    TextView tv_usableIntegral;
    @BindView(R.id.integralBtn)
    TriStateToggleButton integralBtn;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;


    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;


    /**
     * Starts null; reloadAddressViewData replaces null with a placeholder whose id is 0, and
     * submit treats id 0 as no address chosen.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;
    /**
     * Replaced, not refilled, by the order response, so the adapter must be handed each new list
     * through setDataList.
     */
    private List<HomeShopCartResponse.DataBean.ListBean> dataList = new ArrayList<>();

    private HomeConfirmOrderAdapter shopAdapter;

    private String ids;
    /**
     * 1 when integral deduction is on and allowed, else 0. It selects getTotalAmount over
     * getTotalAmountOriginal_float, both for the labels and for the price sent at submit.
     */
    private int is_open = 0;


    @Override
    protected int bindLayout() {
        return R.layout.activity_home_confirm_order;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("确认订单");
        toolBar.showDivider();
        ids = getIntent().getStringExtra("ids");
        // A missing extra gives 0; only 1 selects the cart list endpoint in
        // requestConfirmOrderData.
        isCart = getIntent().getIntExtra("isCart",0);
        addressView.setOnItemClickListener(new HomeAddressView.OnItemClickListener() {
            @Override
            public void onCheckClick(int position) {
                goAddressView();
            }
        });
        rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        shopAdapter = new HomeConfirmOrderAdapter(this, dataList);
        rv_goodsView.setAdapter(shopAdapter);
        // Starting off matches the initial is_open of 0.
        integralBtn.setToggleOff();
        integralBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                // Only off and on are mapped; any other status leaves is_open unchanged.
                switch (toggleStatus) {
                    case off:
                        resetIntegralView(0);
                        break;
                    case on:
                        resetIntegralView(1);
                        break;
                }
            }
        });
        // Shows the id 0 placeholder with viewType true, the same flag used when the address list
        // comes back empty; real addresses are shown with false.
        reloadAddressViewData(true);
    }

    @Override
    protected void loadData() {
        // Both requests are started without waiting on each other, and each callback hides the
        // loading indicator itself. When not logged in, the order request stops early but the
        // address request is still sent.
        requestConfirmOrderData();
        requestAddressListData();
    }

    @OnClick({R.id.btn_submit, R.id.rl_content, R.id.rl_bgView})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The tap is ignored unless isFastClick() returns true.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                // Id 0 is the placeholder, so with no saved or picked address the user is sent to
                // the picker instead of paying.
                if (addressBean == null || addressBean.getId() == 0) {
                    ToastUtils.showLong("请去选择收货地址！");
                    goAddressView();
                    return;
                }
                if (FunctionUtils.isBlankArray(dataList)) {
                    ToastUtils.showLong("没有获取到商品！");
                    return;
                }
                // The first item's name stands for the whole order.
                String nameStr = dataList.get(0).getName();
                // dataList only becomes non-empty when detailResponse is set, so passing the check
                // above means detailResponse is not null here.
                String price = is_open == 1 ? detailResponse.getData().getTotalAmount() : detailResponse.getData().getTotalAmountOriginal_float();

                Intent intent = new Intent(view.getContext(), HomePayActivity.class);
                intent.putExtra("nameStr", nameStr);
                intent.putExtra("priceStr", price);
                intent.putExtra("ids", ids);
                intent.putExtra("address_id", addressBean.getId());
                intent.putExtra("isCart", isCart);
                intent.putExtra("is_open", is_open);
                intent.putExtra("des", et_notice.getText().toString());
                view.getContext().startActivity(intent);
                break;
            case R.id.rl_content:
                // Tapping the content or the background only hides the keyboard.
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_bgView:
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    /**
     * The parameter shadows the field, which is written as this.is_open. Turning on with no order
     * data yet, or with a usable integral count of 0 or below, shows a toast, forces the toggle
     * off and keeps the field at 0. For example, getUserCanIntegralNum_int() of 0 leaves the
     * totals at the original amount.
     */
    private void resetIntegralView(int is_open) {
        if (is_open == 1 && (detailResponse == null || detailResponse.getData().getUserCanIntegralNum_int() <= 0)) {
            ToastUtils.showLong("积分不足!");
            integralBtn.setToggleOff();
            this.is_open = 0;
            return;
        } else {
            this.is_open = is_open;
        }
        // A null response reaches here only when turning off, so the labels keep whatever they
        // showed.
        if (detailResponse == null) {
            return;
        }

        // tv_price stays at the original total in both cases; only the payable and bottom totals
        // switch.
        if (this.is_open == 1) {
            tv_payAmount.setText("￥" + detailResponse.getData().getTotalAmount());
            tv_totalPrice.setText("￥" + detailResponse.getData().getTotalAmount());
        } else {
            tv_payAmount.setText("￥" + detailResponse.getData().getTotalAmountOriginal_float());
            tv_totalPrice.setText("￥" + detailResponse.getData().getTotalAmountOriginal_float());
        }
    }


    private void goAddressView() {
        Intent intent = new Intent(this, MyAddressManageActivity.class);
        // Passes the current address id, or 0 when addressBean is still null.
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        } else {
            intent.putExtra("address_id", 0);
        }
        intent.putExtra("viewType", 1);
        // the address picker answers with result code 256 as well
        startActivityForResult(intent, 256);

    }


    private void reloadAddressViewData(boolean viewType) {
        // Only fills a null bean, so a real address is never overwritten here; the view is then
        // redrawn from whatever addressBean holds.
        if (addressBean == null) {
            addressBean = new MyAddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        addressView.setAddressViewData(addressBean, viewType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any started activity answering with 256 updates the
        // address. Bundle.getInt returns 0 for a missing key, so a reply without "address_id"
        // leaves id 0 and submit still asks for an address. The existing bean, placeholder or
        // listed, is overwritten in place.
        if (resultCode == 256) {
            if (addressBean == null) {
                addressBean = new MyAddressManageResponse.DataBean.ListBean();
            }
            addressBean.setId(data.getExtras().getInt("address_id"));
            addressBean.setContacts(data.getExtras().getString("contacts"));
            addressBean.setContact_phone(data.getExtras().getString("contact_phone"));
            addressBean.setAddress(data.getExtras().getString("address"));
            addressBean.setProvince(data.getExtras().getInt("province"));
            addressBean.setCity(data.getExtras().getInt("city"));
            addressBean.setRegion(data.getExtras().getInt("region"));
            addressBean.setProvince_name(data.getExtras().getString("province_name"));
            addressBean.setCity_name(data.getExtras().getString("city_name"));
            addressBean.setRegion_name(data.getExtras().getString("region_name"));
            addressBean.setPcr_address(data.getExtras().getString("pcr_address"));
            reloadAddressViewData(false);
        }
    }


    /**
     * Null until the first successful order request; read by resetIntegralView and at submit.
     */
    private HomeShopCartResponse detailResponse;
    private int isCart = 0;

    private void requestConfirmOrderData() {
        // When not logged in, this shows a toast and returns before showLoading, so no indicator
        // is left showing.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        // A TreeMap keeps the parameters ordered by key, "ids" before "token".
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("ids", "" + ids);
        // isCart 1 reads the cart list; any other value reads the buy list.
        String url = isCart == 1 ? "https://api.store.example/api/ShoppingCart/getList" : "https://api.store.example/api/ShoppingCart/getBuyList";
        KAppNetWork.getInstance().sendPostRequest(map, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                Logger.json(response);
                Gson gson = new Gson();
                final HomeShopCartResponse mResponse = gson.fromJson(response, HomeShopCartResponse.class);
                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = mResponse;
                    // The old list is emptied before the reference is replaced, and the adapter is
                    // handed the new list right after.
                    dataList.clear();
                    dataList = mResponse.getData().getList();
                    shopAdapter.setDataList(dataList);
                    // Labels start from the original total, matching is_open 0, which the toggle
                    // is held at until a response exists.
                    tv_payAmount.setText("￥" + detailResponse.getData().getTotalAmountOriginal_float());
                    tv_integral.setText("-￥" + detailResponse.getData().getUserCanIntegralNum_float());
                    tv_price.setText("￥" + detailResponse.getData().getTotalAmountOriginal_float());
                    tv_usableIntegral.setText("可用" + detailResponse.getData().getUserCanIntegralNum_int() + "积分抵扣" + mResponse.getData().getUserCanIntegralNum_float() + "元");
                    // Sums buy_num over all items; for example, quantities 2 and 3 show "已选5件，".
                    int num = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        num += dataList.get(i).getBuy_num();
                    }
                    tv_num.setText("已选" + num + "件，");
                    tv_totalPrice.setText("￥" + detailResponse.getData().getTotalAmountOriginal_float());
                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse mResponse) {
                // A failed request hides the indicator and shows the message carried by the
                // failure response.
                hideLoading();
                ToastUtils.showLong(mResponse.getMsg());

            }
        });
    }


    private void requestAddressListData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://api.store.example/api/Address/userList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                Logger.json(response);
                Gson gson = new Gson();
                final MyAddressManageResponse mResponse = gson.fromJson(response, MyAddressManageResponse.class);
                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    List<MyAddressManageResponse.DataBean.ListBean> list = mResponse.getData().getList();
                    // The first address with is_default 1 is taken and the loop returns; for
                    // example, [A not default, B default] picks B. This replaces addressBean even
                    // if one was already picked through onActivityResult.
                    for (int i = 0; i < list.size(); i++) {
                        MyAddressManageResponse.DataBean.ListBean mListBean = list.get(i);
                        if (mListBean.getIs_default() == 1) {
                            addressBean = mListBean;
                            addressBean.setCheck(false);
                            reloadAddressViewData(false);
                            return;
                        }
                    }
                    // When no address is the default, an empty list redraws the current
                    // addressBean with true; otherwise the first entry is taken.
                    if (FunctionUtils.isBlankArray(list)) {
                        reloadAddressViewData(true);
                    } else {
                        addressBean = mResponse.getData().getList().get(0);
                        addressBean.setCheck(false);
                        reloadAddressViewData(false);
                    }
                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse mResponse) {
                hideLoading();
                ToastUtils.showLong(mResponse.getMsg());

            }
        });
    }
}
