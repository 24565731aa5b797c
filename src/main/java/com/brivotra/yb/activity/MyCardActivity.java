/*
 * Shows the signed-in user's bound bank cards and lets them unbind one or start binding a new one.
 * init registers with EventBus, wires up the adapter and its unbind dialog, and fetches the list
 * from getBankInfo. The list reloads after every successful unbind. It also reloads whenever a
 * KAPPEntryEvent named after MyCardResultActivity arrives, which that page posts when the user
 * leaves it after binding. dataList holds what the adapter shows, and each reload replaces it with
 * the server's list before handing it to the adapter.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyCardAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MyCardResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCardActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    // 返回数据
    private List<MyCardResponse.DataBean.BankInfoBean> dataList = new ArrayList<>();
    private MyCardAdapter recordAdapter;

    @Override
    protected int bindLayout() {
        return  R.layout.activity_my_card;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        toolBar.setTitle("银行卡");
        toolBar.showDivider();
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter  = new MyCardAdapter(this,dataList);
        rv_data.setAdapter(recordAdapter);

        // The adapter reports an action code with each click; only action 2 leads to unbinding,
        // and other codes are ignored here.
        recordAdapter.setOnItemClickListener(new MyCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, int action) {

                if (action == 2){
                    // Unbinding starts only when the user picks the right-hand, confirm-unbind
                    // button; any other choice does nothing here.
                    DialogBaseUtil.showAlertDialog(MyCardActivity.this, "确定要解绑这张银行卡吗？", "取消", "确定解绑", new DialogBaseUtil.OnItemClickListener() {
                        @Override
                        public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                            if (due== DialogBaseUtil.DialogUtilEnum.Right){
                                // position was captured when the row was tapped, but the card id
                                // is read only when the user confirms.
                                MyCardResponse.DataBean.BankInfoBean data = dataList.get(position);
                                requestUnbindData(data.getId());
                            }
                        }
                    });
                }
            }
        });

        // The empty view stays visible until the first response decides between it and the list.
        rl_empty.setVisibility(View.VISIBLE);
        requestBankInfoData();
    }
    @Override
    protected void loadData() {
    }
    @OnClick({ R.id.btn_submit})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.btn_submit:
                // Continues only when isFastClick() returns true; otherwise the tap is dropped.
                if (!NoDoubleClickListener.isFastClick()){
                    return;
                }
                Intent intent = new Intent(MyCardActivity.this,MyCardBindActivity.class);
                // Opens the bind form with the isBind extra set to true.
                intent.putExtra("isBind",true);
                startActivity(intent);

                break;

        }
    }
    //Event 监听事件

    /**
     * eventBus 监听绑卡结果页返回的事件，刷新银行卡列表
     * @param notifyEvent 携带发送方类名的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent notifyEvent) {
        String className = notifyEvent.getName();
        // MyCardResultActivity posts its local class name, so a contains check matches it even
        // when getLocalClassName adds a sub-package prefix.
        if (className.contains("MyCardResultActivity")){
            requestBankInfoData();
        }
    }
    //网络请求

    private void requestBankInfoData(){
        showLoading();
        // TreeMap keeps the request parameters sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/User/getBankInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCardResponse response = new Gson().fromJson(result, MyCardResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // Empties the list the adapter currently holds before dataList is pointed at
                    // the list parsed from the response.
                    dataList.clear();
                    dataList = response.getData().getBank_info();

                    // With no cards, the empty view replaces the list; otherwise the list replaces
                    // the empty view.
                    if (dataList.size() == 0) {
                        rl_empty.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_empty.setVisibility(View.GONE);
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
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Unbinds the card whose server id is mId, sent as bk_id. On success the list is fetched again
     * rather than the row being removed locally, so the screen reflects the server's state.
     */
    private void requestUnbindData(String mId){
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("bk_id",mId);
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/User/unbindBank", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                XLBaseResponse response = new Gson().fromJson(result, XLBaseResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    requestBankInfoData();
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else {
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
