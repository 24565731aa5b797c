/*
 * Lists the banks returned by the bank/getBlack endpoint on a page titled as unsupported banks,
 * opened from the bind form's help button. init builds the list view and its adapter, and loadData
 * sends the request. The callback swaps dataList for the returned list, switches between the list
 * and the empty view, and hands the list to the adapter.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyCardSupportAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyCardSupportResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyCardSupportActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    // 返回数据
    private List<MyCardSupportResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private MyCardSupportAdapter recordAdapter;
    private int     nowPage = 1;

    @Override
    protected int bindLayout() {
        return  R.layout.activity_my_card_support;
    }

    @Override
    protected void init() {
        toolBar.setTitle("不支持的银行");
        toolBar.showDivider();
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter  = new MyCardSupportAdapter(this,dataList);
        rv_data.setAdapter(recordAdapter);
    }

    @Override
    protected void loadData() {
        // The request's callback calls recordAdapter, which init creates.
        requestBankSupportData();
    }

    private void  requestBankSupportData(){
        showLoading();
        Map<String, String> params = new TreeMap<>();
        // Only the user token is sent, with no page number.
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/bank/getBlack", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCardSupportResponse response = new Gson().fromJson(result, MyCardSupportResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // Empties the list the adapter was built with before dataList points at the
                    // parsed list.
                    dataList.clear();
                    dataList = response.getData().getList();

                    // An empty result shows rl_emptyData and hides the list; any entries show the
                    // list instead.
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }

                    recordAdapter.setDataList(dataList);

                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                // On failure the loading view is hidden and the failure message is shown, while
                // the list keeps what it showed before.
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }
}
