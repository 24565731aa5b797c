/*
 * Shows a horizontal strip of product categories above a two-column grid of goods for the selected
 * category, with pull-to-refresh and load-more paging. init wires the views and listeners, then
 * requests the category list. A successful category response selects the first entry, stores its
 * id in category_id and loads page 1 of goods through loadData. Category taps, refresh and a
 * successful reload restart at page 1, load-more advances nowPage, and the goods failure paths
 * step it back. typeList, category_id, nowPage and dataList are shared by the click listeners and
 * both network callbacks.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.HomeGoodsDetailActivity;
import com.brivotra.yb.adapter.ClassifyTypeAdapter;
import com.brivotra.yb.adapter.HomeResultAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.ClassifyTypeResponse;
import com.brivotra.yb.entity.HomeResultResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.XLHintView;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ClassifyFragment extends XLBaseFragment {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;

    /**
     * Categories shown in the strip. After a load or a tap only one entry has its check flag set,
     * and that entry's id is copied into category_id.
     */
    private List<ClassifyTypeResponse.DataBean.ListBean> typeList = new ArrayList();
    private ClassifyTypeAdapter typeAdapter;
    /**
     * Id of the selected category, sent with every goods request. It stays unset until a category
     * load returns at least one entry, and goods requests are skipped while it is blank.
     */
    private String category_id;
    /**
     * Goods shown in the grid. A page-1 response replaces this reference with the response's own
     * list, so goodsAdapter.setDataList is called after every response to hand the adapter the
     * current list.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList();
    private HomeResultAdapter goodsAdapter;

    /**
     * Page of the latest goods request. Every first-page path sets it to 1 before loading,
     * load-more increments it, and the goods failure paths decrement it again, but only from pages
     * above 1.
     */
    private int nowPage = 0;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void init() {
        toolBar.setBack(false);
        toolBar.setTitle("分类");
        toolBar.showDivider();

        // Categories scroll horizontally in a single row, while the goods grid below uses two
        // columns.
        rv_type.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new ClassifyTypeAdapter(getActivity(), typeList);
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new ClassifyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every check flag and sets only the tapped one, so exactly one category
                // stays selected. For example, tapping position 2 of 4 leaves the flags false,
                // false, true, false and sets category_id to that entry's id.
                for (int i = 0; i < typeList.size(); i++) {
                    ClassifyTypeResponse.DataBean.ListBean response = typeList.get(i);
                    response.setCheck(false);
                    if (i == position) {
                        response.setCheck(true);
                        category_id = response.getId();
                    }
                    typeList.set(i, response);
                }
                typeAdapter.setDataList(typeList);

                // A new category always starts at page 1, which also makes the goods callback
                // replace dataList rather than append to it.
                nowPage = 1;
                loadData();
            }
        });

        rv_data.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter = new HomeResultAdapter(getActivity(), dataList);
        rv_data.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new HomeResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a product needs a signed-in user. Otherwise the user is sent to login
                // and no detail screen opens.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                Intent intent = new Intent(view.getContext(), HomeGoodsDetailActivity.class);
                // The detail screen gets the product id under the key product_id, and position is
                // used as an index into dataList.
                intent.putExtra("product_id", dataList.get(position).getId());
                view.getContext().startActivity(intent);
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nowPage = 1;
                loadData();
                // The refresh indicator closes after a fixed 1000 ms delay, independent of when
                // the goods response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. If that request fails, the goods callbacks step nowPage
                // back so the same page is asked for again: 2 becomes 3, a failure returns it to
                // 2, and the next pull asks for 3 again.
                nowPage++;
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {
            @Override
            public void onReloadClick(int id) {
                // Reload refetches the categories, not just the goods. A successful category load
                // then restarts goods at page 1.
                requestCategoryListData();
            }
        });

        requestCategoryListData();
    }

    @Override
    protected void loadData() {
        // Loads the goods page for category_id and nowPage. It is reached from the category
        // callback, category taps, refresh and load-more.
        requestSearchListData();
    }

    //分类列表
    private void requestCategoryListData() {
        showLoading();
        // The category request sends no parameters.
        TreeMap<String, String> map = new TreeMap<>();
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/category/getlist", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();
                Logger.json(content);
                ClassifyTypeResponse response = new Gson().fromJson(content, ClassifyTypeResponse.class);
                // NET_SUCCESS rebuilds the strip, NET_TOKEN_FAIL sends the user to login, and any
                // other code only shows the server message, leaving the current categories in
                // place.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    typeList.clear();
                    // Rebuilds typeList from scratch and preselects the first category so goods
                    // load without a tap. For example, three categories give flags true, false,
                    // false, and category_id takes the first entry's id.
                    for (int i = 0; i < response.getData().getList().size(); i++) {
                        ClassifyTypeResponse.DataBean.ListBean bean = response.getData().getList().get(i);
                        bean.setCheck(false);
                        if (i == 0) {
                            bean.setCheck(true);
                            category_id = bean.getId();
                        }
                        typeList.add(bean);
                    }
                    typeAdapter.setDataList(typeList);

                    // Goods load starts at page 1 for the preselected category. When the category
                    // list is empty, category_id keeps its previous value.
                    nowPage = 1;
                    loadData();

                    // With no categories, the goods grid is hidden and the hint view is shown in
                    // its place.
                    if (typeList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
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
                // On a network failure the hint view appears only if no categories were loaded
                // before, so categories from an earlier load stay visible.
                if (typeList.size() == 0) {
                    rl_emptyData.setVisibility(View.VISIBLE);
                    rv_data.setVisibility(View.GONE);
                } else {
                    rl_emptyData.setVisibility(View.GONE);
                    rv_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    //分类商品列表
    private void requestSearchListData() {
        // Without a selected category no request is sent, and the loading indicator is hidden so
        // it does not stay on screen.
        if (FunctionUtils.isBlankString(category_id)) {
            hideLoading();
            return;
        }
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("category_id", category_id + "");
        map.put("page", nowPage + "");
        // Goods are requested 20 per page.
        map.put("size", "20");
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/MallIndex/categoryIndex", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();
                Logger.json(content);
                HomeResultResponse response = new Gson().fromJson(content, HomeResultResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The view binding's unbind nulls these views, so a response arriving after
                    // that is dropped.
                    if (rl_emptyData == null || rv_data == null) {
                        return;
                    }
                    // nowPage is read when the response arrives. Page 1 replaces the list, and any
                    // later page appends to it.
                    if (nowPage == 1) {
                        dataList.clear();
                        dataList = response.getData().getList();
                    } else {
                        dataList.addAll(response.getData().getList());
                    }
                    goodsAdapter.setDataList(dataList);
                    setupCurrentVCUI(true);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                    // Steps back from the page that failed so the next load-more retries it. Page
                    // 1 is never decremented.
                    if (nowPage > 1) {
                        nowPage--;
                    }
                    setupCurrentVCUI(false);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
                if (nowPage > 1) {
                    nowPage--;
                }
                setupCurrentVCUI(false);
            }
        });
    }

    /**
     * When dataList is empty, shows the hint view with the given status flag and hides the grid;
     * otherwise it shows the grid. The flag is true after a successful goods response and false
     * after an error.
     */
    private void setupCurrentVCUI(boolean statu) {
        // Skipped once the binding has cleared the views.
        if (rl_emptyData == null || rv_data == null) {
            return;
        }
        if (dataList.size() == 0) {
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(statu);
            rv_data.setVisibility(View.GONE);
        } else {
            rl_emptyData.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
    }
}
