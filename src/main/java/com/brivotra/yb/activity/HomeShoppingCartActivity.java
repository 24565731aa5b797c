/*
 * Shows the logged-in user's shopping cart as a list, tracks which rows are ticked, and from the
 * ticked rows either opens order confirmation or deletes them. A row's tick lives on its ListBean
 * in dataList, and saveList holds the ticked subset. The select-all and single-row handlers keep
 * both lists in step, reset the select-all icon and call circulateShopCartListData to recompute
 * the count and total. Quantity changes and deletions post to the server and, on success, reload
 * the whole list. The reload handler re-ticks rows whose ids were in saveList, so a selection
 * survives it. The toolbar's right button toggles isEdit, which makes the submit button either
 * delete or check out.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.HomeShopCartAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeShopCartResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeShoppingCartActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_price)
    TextView tv_price;

    private HomeShopCartAdapter shopAdapter;
    /**
     * False means checkout mode and true means delete mode; only setupEditBtn flips it, and it
     * also relabels the toolbar and submit button.
     */
    private boolean isEdit = false;
    /**
     * Rows currently shown; each successful list request replaces it with the server's list, and
     * it is handed to the adapter after every change.
     */
    private List<HomeShopCartResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Ticked rows, holding the same bean objects that sit in dataList; it is rebuilt by id after
     * every list reload so the references stay matched.
     */
    private List<HomeShopCartResponse.DataBean.ListBean> saveList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_shopping_cart;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("购物车");
        toolBar.showDivider();
        toolBar.setRightText("编辑");
        // Toggles edit mode, which decides what the submit button does.
        toolBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupEditBtn();
            }
        });
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new HomeShopCartAdapter(this, dataList);
        rv_data.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new HomeShopCartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tap proceeds only when isFastClick returns true; otherwise it is dropped.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(v.getContext(), HomeGoodsDetailActivity.class);
                // The bean's id is text, so it is parsed here and passed to the detail screen as
                // an int extra named product_id.
                intent.putExtra("product_id", Integer.parseInt(dataList.get(position).getId()));
                v.getContext().startActivity(intent);
            }

            @Override
            public void onCheckClick(View v, int position) {
                checkShopCartData(position);
            }

            @Override
            public void onChangeNumClick(View v, boolean isAdd, int position) {
                // When decreasing a row whose buy_num exceeds remaining_num, the surplus is
                // removed in one request. For example, buy_num 7 and remaining_num 5 remove 2.
                // Every other case adds or removes a single unit.
                if (isAdd == false && (dataList.get(position).getBuy_num() > dataList.get(position).getRemaining_num())) {
                    changeShopCartNumData(dataList.get(position).getId().toString(), dataList.get(position).getBuy_num() - dataList.get(position).getRemaining_num(), isAdd);
                } else {
                    changeShopCartNumData(dataList.get(position).getId().toString(), 1, isAdd);
                }
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the pull-to-refresh animation to end after one second, independently
                // of when the request below answers.
                refreshLayout.finishRefresh(1000);
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        requestShopCartListData();
    }

    @Override
    protected void onRestart() {
        // Reloads on return from other screens so the cart reflects anything they changed.
        super.onRestart();
        //重新加载数据
        loadData();
    }

    @OnClick({R.id.btn_check, R.id.btn_submit})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.btn_check:
                //全选按钮
                checkShopCartListData();
                break;
            case R.id.btn_submit:
                //提交按钮
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (FunctionUtils.isBlankArray(dataList)) {
                    ToastUtils.showLong("购物车当前暂无商品！");
                    return;
                }
                if (FunctionUtils.isBlankArray(saveList)) {
                    ToastUtils.showLong("请选择需要购买的商品！");
                    return;
                }
                // Joins the ticked ids with commas and no trailing comma, for example ids 3, 8 and
                // 12 give "3,8,12".
                String ids = "";
                for (int i = 0; i < saveList.size(); i++) {
                    ids = ids + (i < saveList.size() - 1 ? saveList.get(i).getId() + "," : saveList.get(i).getId());
                }
                // In edit mode the ids go to the delete request; otherwise they go to order
                // confirmation, with isCart 1 passed alongside them.
                if (isEdit == true) {
                    deleteShopCartWithIds(ids);
                } else {
                    //确认订单
                    Intent intent = new Intent(v.getContext(), HomeConfirmOrderActivity.class);
                    intent.putExtra("ids", ids);
                    intent.putExtra("isCart", 1);
                    v.getContext().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Returns true only when both lists are non-empty and every row in dataList is ticked. The
     * loop returns false at the first unticked row, and isAllCheck becomes true after the first
     * ticked one, so a fully ticked list ends with true.
     */
    private boolean getCheckAllShopCartData() {
        if (FunctionUtils.isBlankArray(dataList)) {
            return false;
        }
        if (FunctionUtils.isBlankArray(saveList)) {
            return false;
        }
        boolean isAllCheck = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck() == false) {
                return isAllCheck;
            }
            isAllCheck = true;
        }
        return isAllCheck;
    }

    //点击全选按钮
    private void checkShopCartListData() {
        if (FunctionUtils.isBlankArray(dataList)) {
            return;
        }
        // Works as a toggle: if every row is already ticked, all rows are unticked; otherwise all
        // are ticked. saveList is cleared and refilled so it matches exactly.
        boolean isCheck = !getCheckAllShopCartData();
        saveList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            HomeShopCartResponse.DataBean.ListBean todoBean = dataList.get(i);
            todoBean.setCheck(isCheck);
            dataList.set(i, todoBean);
            if (todoBean.isCheck() == true) {
                saveList.add(todoBean);
            }
        }
        // Redraws the list so the new tick marks show.
        shopAdapter.setDataList(dataList);
        // The icon is chosen from the recomputed state rather than from isCheck, so it stays
        // correct whichever way the toggle went.
        if (getCheckAllShopCartData()) {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_on));
        } else {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_un));
        }
        circulateShopCartListData();
    }

    //点击单个item
    private void checkShopCartData(int position) {
        if (FunctionUtils.isBlankArray(dataList)) {
            return;
        }
        // Flips one row's tick. saveList gains the bean when it is ticked, and remove(Object)
        // drops the first entry equal to it when it is unticked.
        HomeShopCartResponse.DataBean.ListBean todoBean = dataList.get(position);
        todoBean.setCheck(!todoBean.isCheck());
        dataList.set(position, todoBean);
        shopAdapter.setDataList(dataList);
        if (todoBean.isCheck() == true) {
            saveList.add(todoBean);
        } else {
            saveList.remove(todoBean);
        }
        // Ticking the last unticked row lights the select-all icon; unticking any row clears it.
        if (getCheckAllShopCartData()) {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_on));
        } else {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_un));
        }
        circulateShopCartListData();
    }

    /**
     * Does nothing while the cart is empty, so edit mode can only be entered when there are rows.
     */
    private void setupEditBtn() {
        if (FunctionUtils.isBlankArray(dataList)) {
            return;
        }
        isEdit = !isEdit;
        if (isEdit == true) {
            toolBar.setRightText("完成");
            btn_submit.setText("删除");
            btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_red_x4));
        } else {
            toolBar.setRightText("编辑");
            btn_submit.setText("结算");
            btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_black_x4));
        }
    }

    /**
     * Totals only saveList entries still flagged as ticked. Each row adds its integer price times
     * buy_num to allPrice and its buy_num to allNum. For example, rows priced 1999 with buy_num 2
     * and 500 with buy_num 1 give allPrice 4498 and allNum 3.
     */
    private void circulateShopCartListData() {
        //计算列表数据
        long allPrice = 0;
        long allNum = 0;
        for (int i = 0; i < saveList.size(); i++) {
            HomeShopCartResponse.DataBean.ListBean todoBean = saveList.get(i);
            if (todoBean.isCheck() == true) {
                allPrice += todoBean.getMarket_price_int() * todoBean.getBuy_num();
                allNum += todoBean.getBuy_num();
            }
        }
        tv_num.setText("共" + allNum + "件");
        // If changeF2Y throws, the exception is only printed and the price label keeps its
        // previous text.
        try {
            tv_price.setText("￥" + XLStringUtils.changeF2Y(allPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求购物车列表数据
    private void requestShopCartListData() {
        // Without a login, only a toast is shown: no loading indicator and no request.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        // TreeMap keeps the request parameters ordered by key name.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        String url = "https://mall.example/api/ShoppingCart/getList";
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json1) {
                hideLoading();
                Logger.json(json1);
                Gson gson = new Gson();
                HomeShopCartResponse responseModel = gson.fromJson(json1, HomeShopCartResponse.class);
                if (responseModel.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    dataList.clear();
                    // The old list object is emptied first. The field then points at the server's
                    // list, and the adapter receives the new reference at setDataList below.
                    dataList = responseModel.getData().getList();
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    // Rebuilds the selection against the fresh rows by id. For example, if saved
                    // ids were 3 and 8 and the server returns 3 and 5, row 3 is ticked and
                    // saveList becomes just that row, so ids no longer in the cart fall out.
                    List<HomeShopCartResponse.DataBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < saveList.size(); i++) {
                        HomeShopCartResponse.DataBean.ListBean saveBean = saveList.get(i);
                        for (int j = 0; j < dataList.size(); j++) {
                            HomeShopCartResponse.DataBean.ListBean todoBean = dataList.get(j);
                            if (saveBean.getId().equals(todoBean.getId())) {
                                todoBean.setCheck(true);
                                dataList.set(j, todoBean);
                                list.add(todoBean);
                            }
                        }
                    }
                    saveList = list;
                    if (FunctionUtils.isBlankArray(dataList)) {
                        saveList.clear();
                    }
                    shopAdapter.setDataList(dataList);
                    // Recomputes the count and price from the rebuilt selection.
                    circulateShopCartListData();
                } else if (responseModel.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // A token-failure code sends the user back to login instead of showing a
                    // message.
                    backToLogin();
                } else {
                    ToastUtils.showLong(responseModel.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse responseModel) {
                // Transport failures clear the loading indicator and show the message carried by
                // the failure response.
                hideLoading();
                ToastUtils.showLong(responseModel.getMsg());
            }
        });
    }

    //添加/减少数量购物车
    private void changeShopCartNumData(String product_id, Integer num, boolean isAdd) {
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("product_id", product_id);
        params.put("num", num + "");
        String url = isAdd == true ? "https://mall.example/api/ShoppingCart/add" : "https://mall.example/api/ShoppingCart/remove";
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Gson gson = new Gson();
                XLBaseResponse responseModel = gson.fromJson(json, XLBaseResponse.class);
                if (responseModel.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Reloading runs requestShopCartListData again, which re-ticks saved rows by
                    // id.
                    requestShopCartListData();
                } else if (responseModel.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(responseModel.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse responseModel) {
                hideLoading();
                ToastUtils.showLong(responseModel.getMsg());
            }
        });
    }

    //删除指定商品
    private void deleteShopCartWithIds(final String Ids) {
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("product_ids", Ids);
        String url = "https://mall.example/api/ShoppingCart/del";
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Gson gson = new Gson();
                XLBaseResponse responseModel = gson.fromJson(json, XLBaseResponse.class);
                if (responseModel.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The reload is asynchronous, so the length check below still sees dataList as
                    // it was before deletion. When the deleted count equals the row count, every
                    // row was deleted: edit mode is switched off, and the select-all toggle,
                    // finding all rows ticked, unticks them, empties saveList and resets the icon
                    // and totals.
                    requestShopCartListData();
                    String[] idArray = Ids.split(",");
                    if (idArray.length == dataList.toArray().length) {
                        setupEditBtn();
                        checkShopCartListData();
                    }
                } else if (responseModel.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(responseModel.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse responseModel) {
                hideLoading();
                ToastUtils.showLong(responseModel.getMsg());
            }
        });
    }

}
