/*
 * Shows the signed-in user's shipping addresses, fetched from the server, in a list with
 * pull-to-refresh. It can also act as a picker that hands the chosen address back to its caller.
 * `init` builds the adapter around the shared `dataList` and routes row taps by tap type and
 * `viewType`. `loadData`, pull-to-refresh, a successful delete and a result code of 256 from the
 * edit screen all call the same list request. That request replaces `dataList` and pushes it into
 * the adapter. In picker mode (`viewType` 1) a tap writes the address into the result intent and
 * finishes; otherwise taps open the edit screen.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyAddressManageAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyAddressManageActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created once in `init` with the initial empty list; later lists reach it only through
     * `setDataList`.
     */
    private MyAddressManageAdapter addressAdapter;
    /**
     * Backs both the adapter and the position lookups in the tap handlers. It is replaced by the
     * server's list on each successful fetch, so positions always refer to the most recent fetch.
     */
    private List<MyAddressManageResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Read from the "viewType" extra, defaulting to 0. Value 1 turns a row tap into a
     * pick-and-return; any other value makes the same tap open the edit screen.
     */
    private int viewType;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_address_manage;
    }

    @Override
    protected void init() {
        toolBar.setTitle("地址管理");
        toolBar.showDivider();

        viewType = getIntent().getIntExtra("viewType",0);

        rv_data.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new MyAddressManageAdapter(this,dataList,viewType);
        rv_data.setAdapter(addressAdapter);
        // The adapter reports a tap type with each position. Type 0 is a row tap, type 2 asks to
        // delete, and type 3 opens the editor. Type 1 is accepted but does nothing.
        addressAdapter.setOnItemClickListener(new MyAddressManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                switch (type){
                    case 0:
                        if (viewType==1){
                            // Clears every row's check first so that at most one address ends up
                            // checked.
                            for (int i = 0; i < dataList.size(); i++) {
                                MyAddressManageResponse.DataBean.ListBean listBean = dataList.get(i);
                                listBean.setCheck(false);
                                dataList.set(i,listBean);
                            }

                            MyAddressManageResponse.DataBean.ListBean listBean = dataList.get(position);
                            // After the loop above the flag is false, so toggling it always sets
                            // it to true. For example, tapping position 2 leaves only row 2
                            // checked.
                            listBean.setCheck(!listBean.isCheck());
                            dataList.set(position, listBean);
                            addressAdapter.setDataList(dataList);

                            // `putExtra` adds to the activity's own launching intent and returns
                            // it, so each call re-sets the same intent. The caller receives its
                            // original extras plus these address fields under result code 256.
                            setResult(256, getIntent().putExtra("address_id", listBean.getId()));
                            setResult(256, getIntent().putExtra("province", listBean.getProvince()));
                            setResult(256, getIntent().putExtra("city", listBean.getCity()));
                            setResult(256, getIntent().putExtra("region", listBean.getRegion()));
                            setResult(256, getIntent().putExtra("contacts", listBean.getContacts()));
                            setResult(256, getIntent().putExtra("contact_phone", listBean.getContact_phone()));
                            setResult(256, getIntent().putExtra("address", listBean.getAddress()));
                            setResult(256, getIntent().putExtra("province_name", listBean.getProvince_name()));
                            setResult(256, getIntent().putExtra("city_name", listBean.getCity_name()));
                            setResult(256, getIntent().putExtra("region_name", listBean.getRegion_name()));
                            setResult(256, getIntent().putExtra("pcr_address", listBean.getPcr_address()));
                            finish();
                        }else {
                            pushAddressEditActivity(true, position);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        // The server call happens only when the right-hand "confirm delete" button
                        // is pressed; "cancel" and any other outcome do nothing.
                        DialogBaseUtil.showAlertDialog(MyAddressManageActivity.this, "确定要删除该地址吗？", "取消", "确认删除", new DialogBaseUtil.OnItemClickListener() {

                            @Override
                            public void onClick(DialogBaseUtil.DialogUtilEnum dialogUtilEnum) {
                                if (dialogUtilEnum == DialogBaseUtil.DialogUtilEnum.Right) {
                                    // The row is looked up when the dialog is confirmed, not when
                                    // it is shown, so it uses whatever `dataList` holds at that
                                    // moment.
                                    MyAddressManageResponse.DataBean.ListBean listBean = dataList.get(position);
                                    requestDeleteAddressData(listBean.getId());
                                }
                            }
                        });
                        break;
                    case 3:
                        pushAddressEditActivity(true, position);
                        break;
                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the header to close after a 1000 ms delay, independently of when the
                // list request finishes.
                refreshLayout.finishRefresh(1000);
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        requestAddressListData();
    }

    /**
     * The submit button opens the editor in add mode; the position argument is ignored when
     * `isEdit` is false.
     */
    @OnClick({R.id.btn_submit})
    public void clickView(View view) {
        if (view.getId() == R.id.btn_submit) {
            pushAddressEditActivity(false, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked. Any screen returning 256 triggers a reload, whatever
        // the request code.
        if (resultCode == 256) {
            requestAddressListData();
        }
    }

    /**
     * With `isEdit` true, all fields of the row at `position` are passed to
     * `MyAddressEditActivity` along with `isEdit` and `is_default`. With `isEdit` false, only
     * `viewType` 1 is sent. Both cases use request code 256, whose result `onActivityResult` turns
     * into a reload.
     */
    private void pushAddressEditActivity(boolean isEdit, int position) {
        // Nothing is opened unless `NoDoubleClickListener.isFastClick()` returns true.
        if (NoDoubleClickListener.isFastClick()) {
            if (isEdit) {
                MyAddressManageResponse.DataBean.ListBean listBean = dataList.get(position);
                Intent intent = new Intent(this, MyAddressEditActivity.class);
                intent.putExtra("province", listBean.getProvince());
                intent.putExtra("city", listBean.getCity());
                intent.putExtra("region", listBean.getRegion());
                intent.putExtra("contacts", listBean.getContacts());
                intent.putExtra("contact_phone", listBean.getContact_phone());
                intent.putExtra("address", listBean.getAddress());
                intent.putExtra("address_id", listBean.getId());
                intent.putExtra("province_name", listBean.getProvince_name());
                intent.putExtra("city_name", listBean.getCity_name());
                intent.putExtra("region_name", listBean.getRegion_name());
                intent.putExtra("pcr_address", listBean.getPcr_address());
                intent.putExtra("isEdit", true);
                intent.putExtra("is_default", listBean.getIs_default());
                startActivityForResult(intent, 256);
            } else {
                Intent intent = new Intent(this, MyAddressEditActivity.class);
                intent.putExtra("viewType", 1);
                startActivityForResult(intent, 256);
            }
        }
    }

    private void requestAddressListData() {
        showLoading();
        // A `TreeMap` keeps the request parameters ordered by key.
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.shop.example/api/Address/userList", new KAppNetWork.CallBack() {

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }

            @Override
            public void onSccuess(String data) {
                hideLoading();
                Gson gson = new Gson();

                MyAddressManageResponse response = gson.fromJson(data, MyAddressManageResponse.class);
                String code = response.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    // Empties the previous list object before the reference is switched to the
                    // freshly parsed list.
                    dataList.clear();
                    dataList = response.getData().getList();

                    // An empty list swaps the recycler view for the empty-data placeholder, and a
                    // non-empty one swaps them back.
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }

                    // In picker mode, the row whose id equals the caller's "address_id" extra (0
                    // if absent) is pre-checked. If the caller passed 12 and the list contains id
                    // 12, that row shows as checked.
                    if (viewType==1){
                        int addressId = getIntent().getIntExtra("address_id", 0);
                        for (int i = 0; i < dataList.size(); i++) {
                            MyAddressManageResponse.DataBean.ListBean listBean = dataList.get(i);
                            if ( listBean.getId()==addressId){
                                listBean.setCheck(true);
                                dataList.set(i, listBean);
                            }
                        }
                    }

                    addressAdapter.setDataList(dataList);
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }

    /**
     * Posts the token and address id to the delete endpoint. On success it re-fetches the whole
     * list rather than removing the row locally, so the view always mirrors the server.
     */
    private void requestDeleteAddressData(int addressId) {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("address_id", String.valueOf(addressId));

        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.shop.example/api/Address/del", new KAppNetWork.CallBack() {

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }

            @Override
            public void onSccuess(String data) {
                hideLoading();
                Gson gson = new Gson();

                // The reply is parsed with the list response class; only its code and message are
                // read here.
                MyAddressManageResponse response = gson.fromJson(data, MyAddressManageResponse.class);
                String code = response.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    requestAddressListData();
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }
}
