/*
 * Shows the user's points balance above a two-column grid of goods fetched page by page, with a
 * link to the points rules web page and one to the points record screen. init adjusts the header
 * for notched screens, sets up the toolbar, grid, adapter and the refresh and load-more listeners,
 * and then requests only the balance. Goods are requested through loadData, which these listeners
 * call. nowPage is shared by those listeners: refresh resets it to 1, load-more raises it, and a
 * failed goods request steps it back. Both requests show the loading indicator and hide it on
 * success and on failure.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.HomeResultAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeResultResponse;
import com.brivotra.yb.entity.MyIntegralIResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.NotchInScreen;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.SystemUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.MyBalanceNavView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyIntegralActivity extends XLBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.toolBar)
    MyBalanceNavView toolBar;

    @BindView(R.id.tv_integral)
    TextView tv_integral;

    @BindView(R.id.tv_hot)
    TextView tv_hot;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The list the adapter shows; a page-1 response replaces this field with the server's list, so
     * the adapter is handed the field again after every load.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private HomeResultAdapter goodsAdapter;
    /**
     * 1-based page number of the most recent goods request.
     */
    private int nowPage = 1;


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void init() {

        ActivityCollector.getInstance().pushOneActivity(this);

        // Applies only on notched screens whose status bar is at least 40 px tall: the background
        // is made taller and the toolbar is pushed down. The casts assume iv_bg sits in a
        // RelativeLayout and toolBar in a LinearLayout, so moving either view to another parent
        // type would throw ClassCastException.
        if (NotchInScreen.checkNotchScreen(this) && ScreenUtil.getStatusBarHeight(this) >= 40) {

            RelativeLayout.LayoutParams ivBgParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
            ivBgParams.height = (int) mContext.getResources().getDimension(R.dimen.x526);
            iv_bg.setLayoutParams(ivBgParams);

            LinearLayout.LayoutParams titleBarParams = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
            titleBarParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.x80);
            toolBar.setLayoutParams(titleBarParams);

        }

        toolBar.setTitle("积分", 0);
        toolBar.setBlack(true);
        toolBar.setRightStr("积分规则");
        toolBar.setOnItemClickListener(new MyBalanceNavView.OnItemClickListener() {
            @Override
            public void onClick(int value) {
                // Only item value 1 opens the rules page; any other value is ignored here.
                if (value == 1){

                    // The click goes through only when isFastClick returns true; a false result
                    // drops it.
                    if (!NoDoubleClickListener.isFastClick()) {
                        return;
                    }

                    Intent intent = new Intent(MyIntegralActivity.this, XLWebViewActivity.class);
                    intent.putExtra("webURl","https://static.store.example/static/image/shop-integral.png");
                    intent.putExtra("titleStr","积分规则");
                    startActivity(intent);

                }
            }
        });

        tv_hot.setVisibility(View.VISIBLE);
        // The label is visible by default and hidden only when SystemUtils reports a Huawei
        // device.
        if (SystemUtils.isHuaweiDevice()) tv_hot.setVisibility(View.GONE);

        rv_data.setLayoutManager(new GridLayoutManager(this, 2));

        goodsAdapter = new HomeResultAdapter(this, dataList);

        rv_data.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new HomeResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(view.getContext(), HomeGoodsDetailActivity.class);
                // position indexes the dataList field, which is the list the adapter was last
                // given.
                intent.putExtra("product_id", dataList.get(position).getId());
                view.getContext().startActivity(intent);

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh reloads page 1 of the goods and also the balance; finishRefresh(500)
                // ends the animation after 500 ms whether or not either request has returned.
                nowPage = 1;

                loadData();
                requestUserIntegralData();

                refreshLayout.finishRefresh(500);

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // After a 500 ms delay the page is raised and requested; finishLoadMore runs as
                // soon as the request is sent, not when it returns.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        nowPage += 1;

                        loadData();

                        smartRefreshLayout.finishLoadMore();

                    }
                }, 500);

            }
        });

        // Only the balance is requested here; the goods grid is filled by loadData.
        requestUserIntegralData();

    }

    @Override
    protected void loadData() {

        // Delegates to the goods request, which reads nowPage, so callers set nowPage first.
        requestGoodsListData();

    }

    @OnClick(R.id.btn_record)
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.btn_record:

                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }

                navigateTo(MyIntegralRecordActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * 请求商品列表数据
     */
    private void requestGoodsListData() {

        showLoading();

        // A TreeMap sends the parameters in key order (page, then size); the page size is fixed at
        // 20.
        Map<String, String> params = new TreeMap<>();
        params.put("page", nowPage + "");
        params.put("size", "20");
        // Copy of nowPage taken at send time, since a later refresh or load-more can change
        // nowPage before this response arrives.
        final int page = nowPage;

        KAppNetWork.getInstance().sendPostRequest(params, "https://api.store.example/api/MallIndex/top", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {

                hideLoading();

                HomeResultResponse response = new Gson().fromJson(data, HomeResultResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                    // The branch uses the page that was requested. Page 1 empties
                    // the old list and then replaces dataList with the returned list; later pages
                    // append to it.
                    if (page == 1) {
                        dataList.clear();
                        dataList = response.getData().getList();
                    } else {
                        dataList.addAll(response.getData().getList());
                    }

                    // For example, a page-1 response with no goods shows the empty view and hides
                    // the grid.
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }

                    goodsAdapter.setDataList(dataList);

                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // Steps nowPage back so the next load-more asks for the same page again: a
                    // failed request at nowPage 3 leaves it at 2, and the next load-more requests
                    // 3. Page 1 is never lowered.
                    if (nowPage > 1) nowPage -= 1;
                    backToLogin();
                } else {
                    if (nowPage > 1) nowPage -= 1;
                    ToastUtils.showLong(response.getMsg());
                }

            }

            @Override
            public void onFailure(XLBaseResponse error) {
                hideLoading();
                // A transport failure is rolled back the same way as a server error.
                if (nowPage > 1) nowPage -= 1;
                ToastUtils.showLong(error.getMsg());
            }
        });

    }

    /**
     * 请求用户积分数据
     */
    private void requestUserIntegralData() {

        showLoading();

        Map<String, String> params = new TreeMap<>();
        // The balance request sends only the stored user token.
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, "https://api.store.example/api/UserIntegral/getAmount", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {

                hideLoading();

                MyIntegralIResponse response = new Gson().fromJson(data, MyIntegralIResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                    // Appending "" turns the value into a String, so setText treats it as text
                    // rather than as a resource id if the value is numeric.
                    tv_integral.setText(response.getData().getAvailable() + "");

                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // A token failure from the balance request also sends the user back to login.
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }

            }

            @Override
            public void onFailure(XLBaseResponse error) {
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });

    }

}
