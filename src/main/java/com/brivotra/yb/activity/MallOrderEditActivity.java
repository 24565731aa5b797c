/*
 * Changes a mall or pick-up order's delivery address to one the user picks in the address manager.
 * A clicked address row opens the picker, and onActivityResult stores the chosen id and shows the
 * name and address. Submit refuses until an id is set, then sends the address to one of two
 * endpoints chosen by isExtract. On success it posts a sticky event with this page's class name
 * and finishes.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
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
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改订单收货地址。商城订单（"order_no"、"order_id"）走 MallOrder/updateAddress；
 * 提货订单（"isExtract" 为 true，"order_id"）走 User/setAgreementInfo。
 * 地址从地址管理页（选择模式，结果码 256）选取；提交成功后发出本页类名的事件，订单列表和详情据此刷新。
 */
public class MallOrderEditActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Sent only for mall orders, under "order_no".
     */
    private String order_no;
    /**
     * Sent only for pick-up orders, under the key "id".
     */
    private String order_id;
    /**
     * Chooses the endpoint and which order identifier is sent. It is false when the caller sends
     * no "isExtract" extra.
     */
    private boolean isExtract;
    /**
     * 0 表示尚未选择地址
     */
    private int address_id = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_mall_order_edit;
    }

    @Override
    protected void init() {
        toolBar.setTitle("修改地址");
        toolBar.showDivider();

        order_no = getIntent().getStringExtra("order_no");
        order_id = getIntent().getStringExtra("order_id");
        isExtract = getIntent().getBooleanExtra("isExtract", false);

        // Placeholder shown until a pick arrives in onActivityResult.
        tv_name.setText("请选择收货地址");
        tv_address.setText("");
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_address, R.id.btn_submit})
    public void clickView(View view) {
        // The method carries on only when isFastClick() returns true.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_address: {
                Intent intent = new Intent(this, MyAddressManageActivity.class);
                // Passes the current pick as "address_id" and opens the manager with viewType 1.
                // The result arrives under request code 256.
                intent.putExtra("address_id", address_id);
                intent.putExtra("viewType", 1);
                startActivityForResult(intent, 256);
                break;
            }
            case R.id.btn_submit: {
                // Submit sends nothing until onActivityResult has set a non-zero address_id.
                if (address_id == 0) {
                    ToastUtils.showLong("请选择收货地址");
                    return;
                }
                requestUpdateAddressData();
                break;
            }
        }
    }

    /**
     * 地址管理跳转回来的页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick is recognised by resultCode 256. The extras are read from data, which the picker
        // must supply whenever it returns that code.
        if (resultCode == 256) {
            address_id = data.getExtras().getInt("address_id");
            // The name line is contacts, two spaces, then the phone number. The address line joins
            // pcr_address and address with no separator.
            tv_name.setText(data.getExtras().getString("contacts") + "  " + data.getExtras().getString("contact_phone"));
            tv_address.setText(data.getExtras().getString("pcr_address") + data.getExtras().getString("address"));
        }
    }

    private void requestUpdateAddressData() {
        showLoading();

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("address_id", String.valueOf(address_id));

        String postUrl;
        // Both branches send token and address_id. Only the order key and the URL differ between
        // them.
        if (isExtract) { //提货订单
            params.put("id", order_id);
            postUrl = "https://mall.example/api/User/setAgreementInfo";
        } else { //商城订单
            params.put("order_no", order_no);
            postUrl = "https://mall.example/api/MallOrder/updateAddress";
        }
        // This endpoint family uses sendPostRequest, and its expired-session code is
        // NET_TOKEN_FAIL. It also parses the response as XLBaseResponse.
        KAppNetWork.getInstance().sendPostRequest(params, postUrl, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String responseBody) {
                hideLoading();
                XLBaseResponse response = new Gson().fromJson(responseBody, XLBaseResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    ToastUtils.showLong("地址修改成功");
                    // The event is posted sticky and carries getLocalClassName(), so a list or
                    // detail page that registers later still receives it and can refresh.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    finish();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // An expired session goes to login. Any other non-success code shows the
                    // server message and keeps the page open for another try.
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }
}
