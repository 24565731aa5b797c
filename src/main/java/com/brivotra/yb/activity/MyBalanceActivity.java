/*
 * Shows the user's withdrawable balance and a paged list of balance records, and loads the bound
 * bank cards out of sight, then uses these results to allow or block withdrawal and card binding.
 * loadData sends three requests whose callbacks fill detailResponse, dataList and cardListArr.
 * clickView reads that shared state through setupVerifyData, so a tap before the responses arrive
 * sees a null balance or an empty card list. Pull-to-refresh resets nowPage to 1 and load-more
 * advances it, and both rerun all three requests. The activity registers with EventBus in init and
 * unregisters in onDestroy, and it reloads when a withdrawal-result event arrives.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyBalanceAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyBalanceRecordResponse;
import com.brivotra.yb.entity.MyBalanceResponse;
import com.brivotra.yb.entity.MyCardResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.popup.MyWithdrawTipView;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.NotchInScreen;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.MyBalanceNavView;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @funtion: 余额页面
 **/
public class MyBalanceActivity extends XLBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.toolBar)
    MyBalanceNavView toolBar;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_withdraw)
    TextView btn_withdraw;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Record rows shown by recordAdapter; replaced by the server's list on a page-1 response and
     * appended to on later pages.
     */
    private List<MyBalanceRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private MyBalanceAdapter recordAdapter;
    /**
     * Page number of the most recent record request; the callbacks step it back by one when a
     * later page fails.
     */
    private int nowPage = 1;
    /**
     * Balance data from the last successful balance request; stays null until one succeeds, which
     * setupVerifyData checks before a withdrawal.
     */
    private MyBalanceResponse.DataBean detailResponse;
    private MyWithdrawTipView popView;
    /**
     * Cards from the last successful bank-info request; empty until that response arrives, so
     * until then setupVerifyData treats the user as having no card.
     */
    private List<MyCardResponse.DataBean.BankInfoBean> cardListArr = new ArrayList<>();//银行卡数组

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_balance;
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; onEventThread receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this);

        toolBar.setBlack(true);

        // On notched screens whose status bar is at least 40 in ScreenUtil's units, the header
        // background is set to the x510 height and the toolbar gets the x80 top margin.
        if(NotchInScreen.checkNotchScreen(this) && ScreenUtil.getStatusBarHeight(this) >= 40) {
            RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
            bgParams.height = (int) mContext.getResources().getDimension(R.dimen.x510);
            iv_bg.setLayoutParams(bgParams);
            LinearLayout.LayoutParams toolBarParams = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
            toolBarParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.x80);
            toolBar.setLayoutParams(toolBarParams);
        }

        //设置列表相关配置
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter starts with the empty list; later responses hand it the current list through
        // setDataList.
        recordAdapter = new MyBalanceAdapter(this, dataList);
        rv_data.setAdapter(recordAdapter);

        //设置下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 and also reloads balance and cards;
                // finishRefresh(500) ends the animation after 500 ms whatever the requests return.
                nowPage = 1;
                loadData();
                refreshLayout.finishRefresh(500);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that page fails, the request
                // callbacks step nowPage back.
                nowPage = nowPage + 1;
                loadData();
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    protected void loadData() {
        // Each request shows the loading indicator and hides it again in its own callback.
        requestWalletBalanceData();
        requestBalanceRecordListData();
        requestBankInfoData();
    }

    /**
     * 点击事件操作
     */
    @OnClick({R.id.btn_withdraw,R.id.btn_more,R.id.btn_tip,R.id.rl_card})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_tip:
                //文案提示
                if(popView == null) {
                    popView = new MyWithdrawTipView(mContext,1);
                    new XPopup.Builder(mContext)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onCreated() {

                                }

                                @Override
                                public void beforeShow() {

                                }

                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onDismiss() {
                                    popView = null;
                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }
                            }).enableDrag(false)
                            .asCustom(popView)
                            .show();
                }
                break;
            case R.id.btn_withdraw:
                //去提现
                setupVerifyData(1);
                break;
            case R.id.rl_card:
                //去绑定银行卡
                setupVerifyData(2);
                break;
            case R.id.btn_more:
                // Opens the record page only when NoDoubleClickListener.isFastClick() returns
                // true; otherwise the tap is dropped.
                if(!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                //收益记录
                startActivity(new Intent(this,MyBalanceRecordActivity.class));
                break;
        }
    }


    /**
     * 接收到分发到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        //提现成功 刷新数据
        if(event.getName().contains("MyWithdrawResultActivity")) {
            // Reloads with the current nowPage; it is not reset to 1 here.
            loadData();
        }
    }

    /**
     * 验证数据
     * type == 1: 提现   type == 2: 绑卡
     */
    private void setupVerifyData(int type) {
        // Checks run in a fixed order and stop at the first failure: certification, then signature
        // status 0 and 3, then a bound card, and only then the action for type. For example, a
        // certified, signed user with no cards is sent to MyCardActivity for either type.
        if (!UserCenter.getInstance().getUserCertification()) {
            //未实名认证
            ToastUtils.showLong("您的账号尚未绑定支付宝，请去实名认证！");
            //跳转实名认证页面
            UserCenter.getInstance().pushCertificationVC(this);
            return;
        }

        if (UserCenter.getInstance().getUserSignature() == 0) {
            //电子签约第-步（未签约）
            UserCenter.getInstance().pushSignatureStepVC(this);
            return;
        }

        if (UserCenter.getInstance().getUserSignature() == 3) {
            //电子签约（签约失败）
            UserCenter.getInstance().pushSignatureFailVC(this);
            return;
        }

        // cardListArr is empty both when the user has no card and when the bank-info response has
        // not arrived yet.
        if(FunctionUtils.isBlankArray(cardListArr)) {
            //如果没有绑定银行卡，弹出绑定银行卡提示
            ToastUtils.showLong("您的账号尚未绑定银行卡，请去绑卡！");
            startActivity(new Intent(this,MyCardActivity.class));
            return;
        }

        if(type == 1) {
            //提现
            if(detailResponse == null) {
                ToastUtils.showLong("当前数据有误,正在重新获取数据！");
                requestWalletBalanceData();
                return;
            }
            // The amount is an integer in hundredths, as the /100.0 in requestWalletBalanceData
            // shows, so 300 is the 3-yuan minimum: 299 is rejected and 300 passes.
            if (detailResponse.getAvailable_amount_int() < 300) {
                //提现金额最少为3元
                ToastUtils.showLong("当前可退款金额不足3元");
                return;
            }

            Intent intent = new Intent(this,MyWithdrawActivity.class);
            intent.putExtra("isBalance",true);
            startActivity(intent);
        }else {
            //绑卡
            startActivity(new Intent(this,MyCardActivity.class));
        }
    }

    /**
     * 请求我的余额数据
     */
    private void requestWalletBalanceData() {
        // On NET_SUCCESS the data is stored in detailResponse and shown. NET_TOKEN_FAIL sends the
        // user back to login, and any other code or a failed call only shows the server message.
        showLoading();
        Map<String,String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/UserDgIntegral/getAmount", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyBalanceResponse response = new Gson().fromJson(result, MyBalanceResponse.class);
                if(response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = response.getData();
                    //显示可提现金额
                    String availableStr = XLStringUtils.resetFloatAllZero((detailResponse.getAvailable_amount_int() / 100.0));
                    tv_balance.setText("¥"+ availableStr);
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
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
     * 获取列表数据
     */
    private void requestBalanceRecordListData() {
        showLoading();
        Map<String,String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // page is captured so the callback knows which page this response answers, even if nowPage
        // changes while the request is pending.
        final int page = nowPage;
        map.put("page",page + "");
        map.put("size","20");
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/UserDgIntegral/amountList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyBalanceRecordResponse response = new Gson().fromJson(result, MyBalanceRecordResponse.class);
                if(response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    //成功获取
                    if(page == 1){
                        //刷新
                        dataList.clear();
                        // On page 1 the field is pointed at the server's list object, and that
                        // list is handed to the adapter below; later pages append to it.
                        dataList = response.getData().getList();
                    }else {
                        //加载更多
                        dataList.addAll(response.getData().getList());
                    }

                    // The placeholder depends on the combined list, so an empty later page keeps
                    // the rows already loaded on screen.
                    if(dataList.size() == 0) {
                        //无数据
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else {
                        //有数据
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(dataList);
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    // A failed later page moves nowPage back so the next load-more asks for the
                    // same page. Example: page 3 fails while nowPage is 3, so nowPage becomes 2
                    // and the next load-more requests 3. If a refresh has already reset nowPage to
                    // 1, it is left alone.
                    if(page > 1 && nowPage == page) nowPage = page - 1;
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                if(page > 1 && nowPage == page) nowPage = page - 1;
                ToastUtils.showLong(response.getMsg());
            }
        });

    }


    /**
     * 检查是否绑定银行卡
     */
    private void requestBankInfoData() {
        // On a non-success code or a failed call, cardListArr keeps its previous contents.
        showLoading();
        Map<String,String> map = new TreeMap<>();
        map.put("token",UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/User/getBankInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCardResponse response = new Gson().fromJson(result, MyCardResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    //获取卡数据
                    List<MyCardResponse.DataBean.BankInfoBean> listArr = response.getData().getBank_info();
                    // cardListArr is cleared, then every returned card is appended to it.
                    cardListArr.clear();
                    for (int i = 0; i < listArr.size(); i++) {
                        MyCardResponse.DataBean.BankInfoBean cardModel = listArr.get(i);
                        cardListArr.add(cardModel);
                    }
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, EventBus no longer delivers KAPPEntryEvent to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
