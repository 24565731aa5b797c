/*
 * Runs the add-or-edit shipping address screen. init reads the launching Intent to choose between
 * add and edit mode; in edit mode it prefills the form and adds a delete action. The area popup
 * reports its choice through an EventBus event, and onEvent stores the chosen province, city and
 * region ids and names. On submit, clickView checks the fields in order and then posts the form to
 * the edit or the add endpoint, while delete posts only the token and address id. All three
 * requests handle the reply the same way: success closes the screen with a result, a token-failure
 * code goes back to login, and any other code shows the server's message. The EventBus
 * registration made in init is removed in onDestroy.
 */
package com.brivotra.yb.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.popup.ChProvinceCityResponse;
import com.brivotra.yb.popup.ChooseAddressPopView;
import com.brivotra.yb.popup.ChooseAddressProvinceCityEvent;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BDLocation is a type parameter of this class, not a concrete type; it only types
 * successBDLocation and is passed through to the popup's own type argument.
 */
public class MyAddressEditActivity<BDLocation> extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_name)
    CleanableEditText et_name;
    @BindView(R.id.et_phone)
    CleanableEditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.setBtn)
    TriStateToggleButton setBtn;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    /**
     * These names are seeded from the Intent in edit mode and replaced by onEvent; they are handed
     * to the popup as its starting selection.
     */
    private String publishChooseProvinceName, publishChooseCityName, publishChooseAreaName;
    /**
     * Longitude and latitude are taken from the region bean chosen in the popup.
     */
    private String publishChooseLon, publishChooseLat;//经纬度
    /**
     * All three ids start at 0 (the first two by Java's default), and pID still being 0 is what
     * submit treats as "no area chosen".
     */
    private int pID, cID, aID = 0;//省市区id

    /**
     * Decides both the submit endpoint and whether the toolbar delete action is installed.
     */
    private boolean isEdit;
    /**
     * Nothing in this class assigns this field, so the popup is constructed with null here.
     */
    private BDLocation successBDLocation;

    /**
     * Stays 0 in add mode; it is sent only by the edit and delete requests.
     */
    private int address_id;//地址id
    /**
     * Seeded from the Intent in edit mode, then kept in step with the toggle by the listener set
     * at the end of init.
     */
    private int is_default;//是否默认地址（0否1是）

    /**
     * Built on first open and reused afterwards, so later opens keep the ids and names captured
     * when it was first constructed.
     */
    private ChooseAddressPopView chooseAddressPopView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_address_edit;
    }

    @Override
    protected void init() {
        // Registered before the popup can be opened so its selection event reaches onEvent;
        // onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        toolBar.setTitle("添加地址");
        toolBar.showDivider();

        btn_submit.setText("保存地址");

        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);

        // A missing extra means add mode, which keeps the titles set above.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            toolBar.setTitle("地址编辑");
            btn_submit.setText("保存修改");

            String name = getIntent().getStringExtra("contacts");
            String phone = getIntent().getStringExtra("contact_phone");
            String address = getIntent().getStringExtra("address");

            et_name.setText(name);
            et_phone.setText(phone);
            et_address.setText(address);


            String pcr_address = getIntent().getStringExtra("pcr_address");
            tv_area.setText(pcr_address);



            publishChooseProvinceName = getIntent().getStringExtra("province_name");
            publishChooseCityName = getIntent().getStringExtra("city_name");
            publishChooseAreaName = getIntent().getStringExtra("region_name");


            // Missing integer extras read as 0, so an edit launched without "province" still fails
            // the area check on submit until an area is picked.
            address_id = getIntent().getIntExtra("address_id", 0);
            is_default = getIntent().getIntExtra("is_default", 0);
            pID = getIntent().getIntExtra("province", 0);
            cID = getIntent().getIntExtra("city", 0);
            aID = getIntent().getIntExtra("region", 0);

            // For the four names checked here, the province and the city must be the same string,
            // and whichever of the two matches forces the other. For example, a province of 北京市
            // with any other city name sets the city to 北京市, and the following city check then
            // leaves the province as it is.
            if (publishChooseProvinceName.equals("北京市")) {
                publishChooseCityName = "北京市";
            }
            if (publishChooseCityName.equals("北京市")) {
                publishChooseProvinceName = "北京市";
            }
            if (publishChooseProvinceName.equals("上海市")) {
                publishChooseCityName = "上海市";
            }
            if (publishChooseCityName.equals("上海市")) {
                publishChooseProvinceName = "上海市";
            }
            if (publishChooseProvinceName.equals("天津市")) {
                publishChooseCityName = "天津市";
            }
            if (publishChooseCityName.equals("天津市")) {
                publishChooseProvinceName = "天津市";
            }
            if (publishChooseProvinceName.equals("重庆市")) {
                publishChooseCityName = "重庆市";
            }
            if (publishChooseCityName.equals("重庆市")) {
                publishChooseProvinceName = "重庆市";
            }

            // Only the value 1 shows the toggle as on; any other value shows it as off.
            if (is_default == 1) {//是否默认地址（0否1是）
                setBtn.setToggleOn();
            } else {
                setBtn.setToggleOff();
            }

            // The delete action appears only in edit mode, and only the dialog's Right button
            // (labelled for confirming deletion) sends the delete request.
            toolBar.setRightText("删除", getResources().getColor(R.color.kAppColorDC3C22));
            toolBar.setRightListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    DialogBaseUtil.showAlertDialog(MyAddressEditActivity.this, "确定要删除该地址吗？", "取消", "确认删除", new DialogBaseUtil.OnItemClickListener() {
                        @Override
                        public void onClick(DialogBaseUtil.DialogUtilEnum action) {
                            if (action == DialogBaseUtil.DialogUtilEnum.Right) {
                                requestDeleteAddressData(address_id);
                            }
                        }
                    });
                }
            });
        }

        // The listener is installed in both modes. Only the on and off states change is_default,
        // so any other state of the tri-state button leaves the previous value in place.
        setBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                switch (toggleStatus) {
                    case on:
                        is_default = 1;
                        break;
                    case off:
                        is_default = 0;
                        break;
                }
            }
        });
    }

    /**
     * The listeners wired in MyAddressEditActivity_ViewBinding route clicks on these four views
     * here.
     */
    @OnClick({R.id.rl_content, R.id.rl_bgView, R.id.rl_areaView, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_bgView:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_areaView:
                showChooseAddressPopView();
                break;
            case R.id.btn_submit:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                // The checks run in a fixed order (name, phone, area, detail address), and the
                // first failure shows a toast and stops the submit. A failed name or phone check
                // also reopens the keyboard on that field, and an invalid phone number is cleared
                // first.
                if (XLStringUtils.isEmpty(et_name.getText().toString())) {
                    CustomToastUtil.showCenter("请输入收货人姓名！");
                    InputUtil.showSoftInputFromWindow(this, et_name);
                    return;
                }
                if (XLStringUtils.isEmoji(et_name.getText().toString())) {
                    CustomToastUtil.showCenter("收货人姓名仅支持中文、字母、数字！");
                    return;
                }

                if (!XLStringUtils.isMobileNO(et_phone.getText().toString())) {
                    et_phone.setText("");
                    CustomToastUtil.showCenter("请输入正确的手机号！");
                    InputUtil.showSoftInputFromWindow(this, et_phone);
                    return;
                }
                // Only the province id is checked; city and region ids are sent as they are,
                // including 0.
                if (pID == 0) {
                    CustomToastUtil.showCenter("请选择收货的省市区！");
                    return;
                }
                if (XLStringUtils.isEmpty(et_address.getText().toString())) {
                    CustomToastUtil.showCenter("请输入详细地址！");
                    return;
                }
                if (XLStringUtils.isEmoji(et_address.getText().toString())) {
                    CustomToastUtil.showCenter("收货详情地址仅支持中文、字母、数字！");
                    return;
                }
                // The two request methods send the same fields, except that edit also sends
                // address_id.
                if (isEdit) {
                    requestEditAddressData();
                } else {
                    requestAddAddressData();
                }
                break;
        }
    }

    /**
     * 选择完成后刷新地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseAddressProvinceCityEvent event) {
        ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean = event.getChooseProvinceBean();
        ChProvinceCityResponse.DataBean.ListBean chooseCityBean = event.getChooseCityBean();
        ChProvinceCityResponse.DataBean.ListBean chooseAreaBean = event.getChooseAreaBean();
        // Coordinates and ids are read from the event again rather than from the local beans; both
        // refer to the same objects the event returns.
        publishChooseLon = event.getChooseAreaBean().getLng();
        publishChooseLat = event.getChooseAreaBean().getLat();

        // These ids overwrite any that were seeded from the Intent, so the next submit sends the
        // new selection.
        pID = event.getChooseProvinceBean().getId();
        cID = event.getChooseCityBean().getId();
        aID = event.getChooseAreaBean().getId();

        publishChooseProvinceName = chooseProvinceBean.getName();
        publishChooseCityName = chooseCityBean.getName();
        publishChooseAreaName = chooseAreaBean.getName();

        String pProvinceName = chooseProvinceBean.getName();
        // The city is left out of the display text when it equals the province. For example,
        // province A, city A and region R show "AR", while province P, city C and region R show
        // "PCR".
        String pCityName = !chooseCityBean.getName().equals(pProvinceName) ? chooseCityBean.getName() : "";
        String pAreaName = chooseAreaBean.getName();
        tv_area.setText(pProvinceName + pCityName + pAreaName);

    }


    /**
     * 选择地区弹窗
     */
    private void showChooseAddressPopView() {
        InputUtil.hideKeyBoard(this);
        if (chooseAddressPopView == null) {
            // The current ids and names become the popup's starting selection. They are read only
            // here, on first construction.
            chooseAddressPopView = new ChooseAddressPopView<BDLocation>(MyAddressEditActivity.this, successBDLocation, pID, cID, aID, publishChooseProvinceName, publishChooseCityName, publishChooseAreaName, 1);
        }


        // A new builder wraps the same popup instance each time; dragging the popup is disabled.
        new XPopup.Builder(MyAddressEditActivity.this)
                .enableDrag(false)
                .asCustom(chooseAddressPopView)
                .show();
    }


    /**
     * 编辑地址
     */
    private void requestEditAddressData() {
        // The loading indicator is hidden again in both callbacks, whether the call succeeds or
        // fails.
        showLoading();
        // A TreeMap iterates in ascending key order, so the parameters are passed to
        // sendPostRequest sorted by name rather than in insertion order.
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());//用户token
        map.put("contacts", et_name.getText().toString());//收件人
        map.put("contact_phone", et_phone.getText().toString());//收件人手机号
        map.put("address", et_address.getText().toString());//详细地址
        map.put("province", String.valueOf(pID));//省
        map.put("city", String.valueOf(cID));//市
        map.put("region", String.valueOf(aID));//区
        map.put("address_id", String.valueOf(address_id));//地址id
        map.put("is_default", String.valueOf(is_default));//是否默认地址（0否1是）

        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.shop.example/api/Address/setAddress", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();

                Gson gson = new Gson();
                MyAddressManageResponse baseResponse = gson.fromJson(content, MyAddressManageResponse.class);
                // The code string picks one of three outcomes: close the screen with a result, go
                // back to login on the token-failure code, or show the server's message.
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    closeActivity();
                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse error) {
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });
    }

    /**
     * 添加地址
     */
    private void requestAddAddressData() {
        // This differs from requestEditAddressData only in the endpoint and in leaving out
        // address_id.
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());//用户token
        map.put("contacts", et_name.getText().toString());//收件人
        map.put("contact_phone", et_phone.getText().toString());//收件人手机号
        map.put("address", et_address.getText().toString());//详细地址
        map.put("province", String.valueOf(pID));//省
        map.put("city", String.valueOf(cID));//市
        map.put("region", String.valueOf(aID));//区
        map.put("is_default", String.valueOf(is_default));//是否默认地址（0否1是）

        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.shop.example/api/Address/add", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();

                Gson gson = new Gson();
                MyAddressManageResponse baseResponse = gson.fromJson(content, MyAddressManageResponse.class);
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    closeActivity();
                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse error) {
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });
    }

    /**
     * 删除地址
     */
    private void requestDeleteAddressData(int address_id) {
        // The parameter shadows the field; the delete dialog passes the field's value in.
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());//用户token
        map.put("address_id", String.valueOf(address_id));//地址id
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.shop.example/api/Address/del", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();

                Gson gson = new Gson();
                MyAddressManageResponse baseResponse = gson.fromJson(content, MyAddressManageResponse.class);
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    closeActivity();
                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse error) {
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });
    }

    private void closeActivity() {
        // Result code 256 is returned together with the launching Intent, with "isAddress" set to
        // true on it, so the caller receives the original extras plus that flag.
        setResult(256, getIntent().putExtra("isAddress", true));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in init, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Nothing loads here; the form depends only on the Intent extras read in init.
     */
    @Override
    protected void loadData() {

    }
}
