/*
 * Runs a product search screen. The user types a keyword or picks a suggestion; the query is
 * checked, saved to history, and pages of matching goods are posted to the search API and shown in
 * a two-column grid. A global layout listener watches the soft keyboard and switches panels:
 * suggestions while the keyboard is up, results when it is down and the query has non-space text.
 * nowPage and dataList are shared by the first-page search, load-more and the response callback. A
 * new search resets nowPage to 1, load-more increments it, and failed requests roll it back.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.HomeResultAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeResultResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.ProjectSPUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.HomeTipsView;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeSearchActivity extends XLBaseActivity {

    @BindView(R.id.rl_result)
    LinearLayout rl_result;
    @BindView(R.id.rl_tipsView)
    HomeTipsView rl_tipsView;
    @BindView(R.id.et_search)
    CleanableEditText et_search;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Rows behind the grid. Page 1 replaces this with the response list, later pages append to it,
     * and it is then passed to the adapter.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Page number sent as "page". It stays 0 until loadData sets it to 1.
     */
    private int nowPage = 0;
    private HomeResultAdapter goodsAdapter;

    /**
     * True while suggestion mode is active. It is set false once results are shown, so the next
     * time the keyboard opens the old query is cleared and the suggestions are refreshed.
     */
    private boolean isSearch = true;

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        //设置搜索点击事件触发
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, but true is returned for
                // every action, so the editor event is always consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearchBtn();
                }
                return true;
            }
        });
        final View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 判断窗口可见区域大小
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        // 如果屏幕高度和Window可见区域高度差大于整个屏幕高度的15%，则表示软键盘显示中，否则软键盘为隐藏状态。
                        int heightDifference = rootView.getRootView().getHeight() - r.bottom;
                        // Example: with a root height of 2000 px and a visible-frame bottom of
                        // 1400, the difference is 600, which exceeds 300 (15%), so the keyboard
                        // counts as shown. A bottom of 1900 gives 100 and counts as hidden.
                        if (heightDifference > (rootView.getRootView().getHeight() * 0.15)) {
                            rl_result.setVisibility(View.GONE);
                            rl_tipsView.setVisibility(View.VISIBLE);
                            // On the way back from result mode, the previous query is cleared and
                            // the suggestion list reloaded once. Flipping the flag stops later
                            // layout passes from wiping text the user is typing.
                            if (!isSearch) {
                                et_search.setText("");
                                rl_tipsView.setDataList();
                                isSearch = true;
                            }
                        } else {
                            // With the keyboard hidden, results are shown only if the query has
                            // non-space text. Blank input leaves both panels as they are.
                            if (!XLStringUtils.isEmpty(HomeSearchActivity.this.et_search.getText().toString().replace(" ", ""))) {
                                rl_result.setVisibility(View.VISIBLE);
                                rl_tipsView.setVisibility(View.GONE);
                                isSearch = false;
                            }
                        }
                    }
                });


        //商品详情
        rv_data.setLayoutManager(new GridLayoutManager(HomeSearchActivity.this, 2));
        goodsAdapter = new HomeResultAdapter(HomeSearchActivity.this, dataList);
        rv_data.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new HomeResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A user who is not logged in is sent to login before the click-speed guard is
                // checked.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                // When isFastClick returns false the tap is dropped, so repeated taps do not open
                // several detail screens.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), HomeGoodsDetailActivity.class);
                // position indexes dataList, which is the list last handed to the adapter.
                intent.putExtra("product_id", dataList.get(position).getId());
                view.getContext().startActivity(intent);
            }
        });


        smartRefreshLayout.setEnableRefresh(false);//在内部关闭下拉刷新功能
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested after a 500 ms delay. finishLoadMore runs as soon as
                // the request is sent, not when the response arrives.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage++;
                        requestGoodsListData();
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        rl_tipsView.setOnItemClickListener(new HomeTipsView.OnItemClickListener() {
            @Override
            public void onClick(int position, String data) {
                // A position of -1 tells this screen to hide the keyboard. Any other position
                // carries a suggestion text, which is put into the box and searched.
                if (position == -1) {
                    InputUtil.hideKeyBoard(HomeSearchActivity.this);
                } else {
                    et_search.setText(data);
                    clickSearchBtn();
                }
            }
        });

        // Because the screen opens with the keyboard up, the layout listener shows the suggestion
        // panel first.
        InputUtil.showSoftInputFromWindow(HomeSearchActivity.this, et_search);
    }

    @Override
    protected void loadData() {
        // Every new search restarts at page 1, which makes the response handler replace the list
        // rather than append to it.
        nowPage = 1;
        requestGoodsListData();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_search;
    }

    @OnClick({R.id.rl_content, R.id.btn_back, R.id.btn_search})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(HomeSearchActivity.this);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                clickSearchBtn();
                break;
        }
    }


    private void clickSearchBtn() {
        // Spaces are removed only for these checks; for example, "a b" is checked as "ab", length
        // 2.
        String search = this.et_search.getText().toString().replace(" ", "");
        if (XLStringUtils.isEmpty(search)) {
            CustomToastUtil.showCenter("请输入搜索内容");
            return;
        }
        // A cleaned query of 20 or more characters is rejected and the box cleared, so 19 is the
        // longest accepted.
        if (search.length() >= 20) {
            CustomToastUtil.showCenter("输入搜索内容太长，请重新输入！");
            this.et_search.setText("");
            return;
        }
        // History stores the raw text with its spaces, and the request also sends the raw text.
        ProjectSPUtil.addSearchHistory(HomeSearchActivity.this, et_search.getText().toString());
        loadData();

    }

    private void requestGoodsListData() {
        // When the box is empty, no request is made and no loading indicator is shown.
        if (XLStringUtils.isEmpty(et_search.getText().toString())) {
            return;
        }
        showLoading();

        // TreeMap orders the parameters by key: key, page, size.
        Map<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("key", "" + et_search.getText().toString());
        paramsMap.put("page", "" + nowPage);// 页数 从1开始
        paramsMap.put("size", "" + 20);// 每页显示条数

        KAppNetWork.getInstance().sendPostRequest(paramsMap, "https://mall.example/api/MallIndex/search", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {// 请求成功时调用此方法
                hideLoading();
                Logger.json(jsonStr);
                HomeResultResponse model = new Gson().fromJson(jsonStr, HomeResultResponse.class);
                // Only a success code updates the list. A token-failure code goes to login, and
                // any other code is handled like a failed request.
                if (model.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    //表示读取第一页
                    if (nowPage == 1) {
                        dataList.clear();
                        // Page 1 swaps in the response list itself, so later pages append to that
                        // same object.
                        dataList = model.getData().getList();
                    } else {
                        dataList.addAll(model.getData().getList());
                    }

                    // The empty placeholder and the grid are toggled on the combined list size, so
                    // an empty later page does not hide results already shown.
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    goodsAdapter.setDataList(dataList);
                } else if (model.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // The load-more increment is undone so the same page is asked for again next
                    // time. For example, if page 3 fails, nowPage returns to 2 and the next
                    // load-more requests 3 again. Page 1 is never decremented.
                    if (nowPage > 1) {
                        nowPage--;
                    }
                    ToastUtils.showLong(model.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse ex) {// 请求失败时调用此方法
                hideLoading();
                // The same rollback as for an error code, applied when the request itself fails.
                if (nowPage > 1) {
                    nowPage--;
                }
                ToastUtils.showLong(ex.getMsg());
            }
        });
    }
}
