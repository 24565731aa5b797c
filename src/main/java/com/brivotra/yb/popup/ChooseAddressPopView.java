/*
 * Lets the user pick a province, city and area in a bottom popup and broadcasts the result. Three
 * lists with their adapters share one layout, and the code shows one of the llProvince, llCity and
 * llArea panels at a time. Tapping a row stores the choice, shows the next panel and requests its
 * sublist, while tapping an area posts ChooseAddressProvinceCityEvent and closes the popup. The
 * header labels step back to an earlier level and clear the later choices. A prior selection
 * passed to the constructor opens the popup straight on the area panel.
 */
package com.brivotra.yb.popup;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.utils.UserCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * BDLocation is a type parameter declared on this class, not an imported class, so
 * successBDLocation can only be used as an Object; the code here only tests it for null.
 */
public class ChooseAddressPopView<BDLocation> extends BottomPopupView {
    @BindView(R.id.tvNowAddress)
    TextView tvNowAddress;
    @BindView(R.id.tvUnChooseArea)
    TextView tvUnChooseArea;
    @BindView(R.id.tvChooseArea)
    TextView tvChooseArea;
    @BindView(R.id.rvProvince)
    RecyclerView rvProvince;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    @BindView(R.id.rvArea)
    RecyclerView rvArea;
    @BindView(R.id.tvCityProvince)
    TextView tvCityProvince;
    @BindView(R.id.tvAreaProvince)
    TextView tvAreaProvince;
    @BindView(R.id.tvAreaCity)
    TextView tvAreaCity;
    @BindView(R.id.llProvince)
    LinearLayout llProvince;
    @BindView(R.id.llCity)
    LinearLayout llCity;
    @BindView(R.id.llArea)
    LinearLayout llArea;

    /**
     * These start empty and are handed to the adapters; network replies later replace both the
     * field and the adapter's list, so click handlers index the same list the rows show.
     */
    private List<ChProvinceCityResponse.DataBean.ListBean> provinceList = new ArrayList<>();
    private List<ChProvinceCityResponse.DataBean.ListBean> cityList = new ArrayList<>();
    private List<ChProvinceCityResponse.DataBean.ListBean> areaList = new ArrayList<>();
    /**
     * Current choice at each level; set to null after stepping back, and all three are set when
     * the area event fires.
     */
    private ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean;
    private ChProvinceCityResponse.DataBean.ListBean chooseCityBean;
    private ChProvinceCityResponse.DataBean.ListBean chooseAreaBean;
    private ChooseAddressListAdapter provinceAdapter, cityAdapter, areaAdapter;
    private BDLocation successBDLocation;
    /**
     * Prior selection ids and names from the constructor; the preselect branch in onCreate runs
     * only when all three ids are non-zero.
     */
    private int pID, cID, aID;
    private String pName, cName, aName;
    private int fromType;


    public ChooseAddressPopView(Context context, BDLocation successBDLocation, int oldpID, int oldcID, int oldaID, String oldpName, String oldcName, String oldaName, int fromType) {
        super(context);
        this.successBDLocation = successBDLocation;
        this.pID = oldpID;
        this.cID = oldcID;
        this.aID = oldaID;
        this.pName = oldpName;
        this.cName = oldcName;
        this.aName = oldaName;
        this.fromType = fromType;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        //初始化省市区
        rvProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceAdapter = new ChooseAddressListAdapter(getContext(), provinceList);
        rvProvince.setAdapter(provinceAdapter);
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new ChooseAddressListAdapter(getContext(), cityList);
        rvCity.setAdapter(cityAdapter);
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        areaAdapter = new ChooseAddressListAdapter(getContext(), areaList);
        rvArea.setAdapter(areaAdapter);
        // Example: tapping a province with id 5 shows the city panel and posts pid=5 to fetch its
        // cities.
        provinceAdapter.setOnItemClickListener(new ChooseAddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                chooseProvinceBean = provinceList.get(position);
                llProvince.setVisibility(View.GONE);
                llCity.setVisibility(View.VISIBLE);
                tvCityProvince.setText(chooseProvinceBean.getName());
                getCityNet(chooseProvinceBean.getId() + "");
            }
        });
        cityAdapter.setOnItemClickListener(new ChooseAddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                chooseCityBean = cityList.get(position);
                llProvince.setVisibility(View.GONE);
                llCity.setVisibility(View.GONE);
                llArea.setVisibility(View.VISIBLE);
                // chooseProvinceBean is set at this point because the city panel is only reached
                // after a province tap, the preselect branch, or the city back label, which keeps
                // the province.
                tvAreaProvince.setText(chooseProvinceBean.getName());
                tvAreaCity.setText(chooseCityBean.getName());
                getAreaNet(chooseCityBean.getId() + "");
            }
        });
        areaAdapter.setOnItemClickListener(new ChooseAddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                chooseAreaBean = areaList.get(position);
                tvUnChooseArea.setVisibility(View.GONE);
                tvChooseArea.setVisibility(View.VISIBLE);
                tvChooseArea.setText(chooseAreaBean.getName());
                // The event carries all three beans and is not sticky, so only subscribers
                // registered at this moment receive it.
                EventBus.getDefault().post(new ChooseAddressProvinceCityEvent(chooseProvinceBean, chooseCityBean, chooseAreaBean));
                // Created on the click's thread, so dismiss later runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    //延迟200毫秒关闭popup
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 200);
            }
        });

        // Rebuilds the three beans from the saved ids and names so an area tap or a back step
        // works as if the user had picked them; if any id is 0 the popup starts on the province
        // list instead.
        if (pID != 0 && cID != 0 && aID != 0) {
            chooseProvinceBean = new ChProvinceCityResponse.DataBean.ListBean();
            chooseProvinceBean.setId(pID);
            chooseProvinceBean.setName(pName);
            chooseCityBean = new ChProvinceCityResponse.DataBean.ListBean();
            chooseCityBean.setId(cID);
            chooseCityBean.setName(cName);
            chooseAreaBean = new ChProvinceCityResponse.DataBean.ListBean();
            chooseAreaBean.setId(aID);
            chooseAreaBean.setName(aName);

            tvCityProvince.setText(pName);
            tvAreaProvince.setText(pName);
            tvAreaCity.setText(cName);
            tvUnChooseArea.setVisibility(View.GONE);
            tvChooseArea.setVisibility(View.VISIBLE);
            tvChooseArea.setText(aName);
            llProvince.setVisibility(View.GONE);
            llCity.setVisibility(View.GONE);
            llArea.setVisibility(View.VISIBLE);
            // Both sublists are fetched at once; each reply fills only its own list, so the order
            // in which they arrive does not matter.
            getCityNet(pID + "");
            getAreaNet(cID + "");
        }

        // Runs in every case, so the province list is ready when the user steps back to it.
        getProvinceNet();
    }

    private void getProvinceNet() {
        // Parameters go in a TreeMap, so they are iterated in key order, for example pid before
        // token.
        Map<String, String> mNetPostParameters = new TreeMap<>();
        mNetPostParameters.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(mNetPostParameters, "https://api.store.example/api/Region/getProvinceList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                // Gson maps the reply onto ChProvinceCityResponse, and the list under data becomes
                // the new province list.
                ChProvinceCityResponse response = new Gson().fromJson(jsonStr, ChProvinceCityResponse.class);
                // A code other than XLApiConfig.NET_SUCCESS shows the server's msg and leaves the
                // current list as it is.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    provinceList = response.getData().getList();
                    provinceAdapter.setDataList(provinceList);
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * getCityNet and getAreaNet post to the same sublist endpoint with the parent id as pid; they
     * differ only in which list and adapter take the reply.
     */
    private void getCityNet(String pid) {
        Map<String, String> mNetPostParameters = new TreeMap<>();
        mNetPostParameters.put("token", UserCenter.getInstance().getUserToken());
        mNetPostParameters.put("pid", pid);
        KAppNetWork.getInstance().sendPostRequest(mNetPostParameters, "https://api.store.example/api/Region/getSublist", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                Logger.json(jsonStr);
                ChProvinceCityResponse response = new Gson().fromJson(jsonStr, ChProvinceCityResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    cityList = response.getData().getList();
                    cityAdapter.setDataList(cityList);
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    private void getAreaNet(String pid) {
        Map<String, String> mNetPostParameters = new TreeMap<>();
        mNetPostParameters.put("token", UserCenter.getInstance().getUserToken());
        mNetPostParameters.put("pid", pid);
        KAppNetWork.getInstance().sendPostRequest(mNetPostParameters, "https://api.store.example/api/Region/getSublist", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                Logger.json(jsonStr);
                ChProvinceCityResponse response = new Gson().fromJson(jsonStr, ChProvinceCityResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    areaList = response.getData().getList();
                    areaAdapter.setDataList(areaList);
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * One handler for the dismiss button, the locate button and the three back labels in the panel
     * headers.
     */
    @OnClick({R.id.ivDismiss, R.id.tvUseNowLocate, R.id.tvCityProvince, R.id.tvAreaProvince, R.id.tvAreaCity})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivDismiss:
                dismiss();
                break;

            case R.id.tvUseNowLocate:
                // 使用定位地址
                if (successBDLocation != null) {
                    // Nothing happens when no location was passed in.
                    getIDNet();
                }
                break;

            case R.id.tvCityProvince:
                //返回省列表
                llProvince.setVisibility(View.VISIBLE);
                llCity.setVisibility(View.GONE);
                llArea.setVisibility(View.GONE);
                // Clearing all three choices keeps a later area tap from posting a stale province
                // or city; the old city and area rows stay in their adapters until the next fetch
                // replaces them.
                chooseProvinceBean = null;
                chooseCityBean = null;
                chooseAreaBean = null;
                tvUnChooseArea.setVisibility(View.VISIBLE);
                tvChooseArea.setVisibility(View.GONE);
                break;

            // Same as the tvCityProvince case, for the province label shown on the area panel.
            case R.id.tvAreaProvince:
                //返回省列表
                llProvince.setVisibility(View.VISIBLE);
                llCity.setVisibility(View.GONE);
                llArea.setVisibility(View.GONE);
                chooseProvinceBean = null;
                chooseCityBean = null;
                chooseAreaBean = null;
                tvUnChooseArea.setVisibility(View.VISIBLE);
                tvChooseArea.setVisibility(View.GONE);
                break;
            case R.id.tvAreaCity:
                //返回市列表
                llProvince.setVisibility(View.GONE);
                llCity.setVisibility(View.VISIBLE);
                llArea.setVisibility(View.GONE);
                // Only the area choice is cleared; province and city stay, and tapping a city
                // fetches its areas again.
                chooseAreaBean = null;
                tvUnChooseArea.setVisibility(View.VISIBLE);
                tvChooseArea.setVisibility(View.GONE);
                break;
        }
    }

    private void getIDNet() {
    }
}
