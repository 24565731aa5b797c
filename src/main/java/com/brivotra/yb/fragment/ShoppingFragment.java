/*
 * Shows the signed-in user's shopping cart in a pull-to-refresh list, tracks which items are
 * checked, and totals the quantity and price of that selection. The cart is fetched on each
 * onStart and on each refresh. Successful add, remove and delete calls reload the whole list
 * instead of patching it locally. dataList holds what the adapter shows and saveList holds the
 * checked beans; each path that changes checks then updates the adapter, the select-all icon and
 * the totals, in that order. An edit toggle switches the bottom button between checkout with the
 * joined ids and deleting those ids.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brivotra.yb.activity.HomeConfirmOrderActivity;
import com.brivotra.yb.activity.HomeGoodsDetailActivity;
import com.brivotra.yb.adapter.HomeShopCartAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeShopCartResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 *  描述：购物车界面fragment
 */

public class ShoppingFragment extends XLBaseFragment {
    @BindView(R.id.rl_content)
    LinearLayout rl_content;

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.toolView)
    RelativeLayout toolView;

    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    //内存变量
    private boolean isEdit = false;
    //本地变量
    private List<HomeShopCartResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Checked items. Entries are always taken from dataList itself, both when an item is toggled
     * and when a reload rebuilds the selection; the submit button joins their ids and the totals
     * are summed from them.
     */
    private List<HomeShopCartResponse.DataBean.ListBean> saveList = new ArrayList<>();
    //适配器
    private HomeShopCartAdapter shopAdapter;
    @Override
    protected int bindLayout() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void init() {
        //设置高度
        int stateBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Uses the status bar height as the top margin so the content starts below it; the cast
        // requires rl_content to carry LinearLayout layout params.
        LinearLayout.LayoutParams linearParams=(LinearLayout.LayoutParams) rl_content.getLayoutParams();
        linearParams.topMargin = stateBarHeight;
        rl_content.setLayoutParams(linearParams);

        toolBar.setBack(false);
        toolBar.setTitle("购物车");
        toolBar.showDivider();
        toolBar.setRightText("编辑");
        // The right toolbar text toggles edit mode, which decides what the submit button does.
        toolBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupEditBtn();
            }
        });
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the current dataList; later reloads and selection changes hand
        // it the list again through setDataList.
        shopAdapter = new HomeShopCartAdapter(getContext(),dataList);
        rv_data.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new HomeShopCartAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), HomeGoodsDetailActivity.class);
                // The bean holds the id as a string and it is parsed to an int extra here; a
                // non-numeric id would throw NumberFormatException.
                intent.putExtra("product_id",Integer.parseInt(dataList.get(position).getId()));
                view.getContext().startActivity(intent);
            }

            @Override
            public void onCheckClick(View view, int position) {
                checkShopCartData(position);
            }

            @Override
            public void onChangeNumClick(View view, boolean isAdd, int position) {

                // When decreasing and buy_num exceeds remaining_num, the whole excess is removed
                // in one call: buy_num 5 and remaining_num 3 sends num 2 to the remove endpoint.
                // Every other case adds or removes exactly one unit.
                if (!isAdd&&dataList.get(position).getBuy_num()>dataList.get(position).getRemaining_num()) {
                    changeShopCartNumData(dataList.get(position).getId().toString(),dataList.get(position).getBuy_num()-dataList.get(position).getRemaining_num(), isAdd);
                }else {
                    changeShopCartNumData(dataList.get(position).getId().toString(), 1, isAdd);

                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) closes the header after its own delay, independent of when
                // the request started by loadData returns.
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
    public void onStart() {
        super.onStart();
        // Reloads every time the fragment starts, so cart changes made on other screens show up on
        // return.
        loadData();
    }
    /**
     *  描述：view点击事件
     */
    @OnClick({R.id.btn_submit, R.id.btn_check})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submit goes on only when isFastClick() returns true.
                if (!NoDoubleClickListener.isFastClick())
                    return;

                // An empty cart and a cart with nothing selected get separate messages.
                if (FunctionUtils.isBlankArray(dataList)) {
                    ToastUtils.showLong("购物车当前暂无商品！");
                    return ;
                }

                if (FunctionUtils.isBlankArray(saveList)) {
                    ToastUtils.showLong("请选择需要购买的商品！");
                    return ;
                }

                // Joins the selected ids with commas and no trailing comma: ids 12 and 15 give
                // 12,15, and a single item gives just its id.
                String ids = "";
                for (int i = 0 ; i < saveList.size() ; i ++) {
                    String addIds = saveList.get(i).getId()+",";
                    if (i >= saveList.size()-1) {
                        addIds = saveList.get(i).getId();
                    }
                    ids = ids+addIds;
                }

                // The same joined string serves both modes: deletion in edit mode, or the ids
                // extra (with isCart 1) for order confirmation.
                if (isEdit) {//删除逻辑
                    deleteShopCartWithIds(ids);
                }else {//确认订单逻辑
                    Intent intent = new Intent(view.getContext(), HomeConfirmOrderActivity.class);
                    intent.putExtra("ids",ids);
                    intent.putExtra("isCart",1);
                    view.getContext().startActivity(intent);
                }

                break;
            case R.id.btn_check:
                checkShopCartListData();
                break;
            default:break;
        }
    }
    /**
     *  描述：判断所有数据是否被全选
     */
    private boolean getCheckAllShopCartData() {
        if (FunctionUtils.isBlankArray(dataList)) {
            return false;
        }

        if (FunctionUtils.isBlankArray(saveList)) {
            return false;
        }

        // Returns true only if saveList is non-empty and every bean in dataList is checked. The
        // loop stops at the first unchecked bean: checks true, false, true return false after two
        // beans.
        boolean isCheck = false;
        for (int i = 0 ; i < dataList.size() ; i ++) {
            HomeShopCartResponse.DataBean.ListBean bean = dataList.get(i);
            if (bean.isCheck()) {
                isCheck = true;
            }else {
                isCheck = false;
                break;
            }
        }

        return isCheck;
    }
    /**
     *  描述：全选操作
     */
    private void checkShopCartListData() {
        if (FunctionUtils.isBlankArray(dataList)) {
            return ;
        }

        // Toggles relative to the current state: if all are checked, every check is cleared;
        // otherwise every item is checked.
        boolean isCheck  = !getCheckAllShopCartData();

        // saveList is rebuilt from scratch, so afterwards it holds exactly the newly checked
        // beans, in list order.
        saveList.clear();

        for (int i = 0 ; i < dataList.size() ; i ++) {
            HomeShopCartResponse.DataBean.ListBean bean = dataList.get(i);
            bean.setCheck(isCheck);
            dataList.set(i,bean);

            if (bean.isCheck()) {
                saveList.add(bean);
            }
        }

        //适配器刷新
        shopAdapter.setDataList(dataList);

        //全选按钮状态刷新
        if (getCheckAllShopCartData()) {
            iv_check.setBackground(getContext().getResources().getDrawable(R.mipmap.my_card_on));
        }else {
            iv_check.setBackground(getContext().getResources().getDrawable(R.mipmap.my_card_un));
        }

        //价格刷新
        circulateShopCartListData();
    }
    /**
     *  描述：单选操作
     */
    private void checkShopCartData(int position) {
        if (FunctionUtils.isBlankArray(dataList)) {
            return ;
        }
        HomeShopCartResponse.DataBean.ListBean bean = dataList.get(position);
        // Flips one item and adds it to or removes it from saveList, so saveList keeps the order
        // in which items were checked.
        boolean isCheck  = !bean.isCheck();
        bean.setCheck(isCheck);
        dataList.set(position,bean);

        //适配器刷新
        shopAdapter.setDataList(dataList);

        if (bean.isCheck()) {
            saveList.add(bean);
        }else {
            saveList.remove(bean);
        }

        //全选按钮状态刷新
        if (getCheckAllShopCartData()) {
            iv_check.setBackground(getContext().getResources().getDrawable(R.mipmap.my_card_on));
        }else {
            iv_check.setBackground(getContext().getResources().getDrawable(R.mipmap.my_card_un));
        }

        //价格刷新
        circulateShopCartListData();
    }
    /**
     *  描述：编辑按钮操作
     */
    private void setupEditBtn() {
        // Edit mode can be neither entered nor left while the list is blank.
        if (FunctionUtils.isBlankArray(dataList)) {
            return ;
        }

        isEdit = !isEdit;

        // The toolbar text and the submit button's label and background follow isEdit; clickView
        // reads the same flag.
        if (isEdit) {
            toolBar.setRightText("完成");
            btn_submit.setText("删除");
            btn_submit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_red_x4));
        }else {
            toolBar.setRightText("编辑");
            btn_submit.setText("结算");
            btn_submit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_black_x4));
        }
    }
    /**
     *  描述：刷新价格逻辑
     */
    private void circulateShopCartListData() {
        long cartNum = 0;
        long cartPrice = 0;

        // Only checked beans in saveList count. The price sums market_price_int times buy_num: 2
        // units at 1500 plus 1 unit at 800 give 3800, with a count of 3.
        for (int i = 0 ; i < saveList.size() ; i ++) {
            HomeShopCartResponse.DataBean.ListBean bean = saveList.get(i);

            if (bean.isCheck()) {
                cartPrice += bean.getMarket_price_int()*bean.getBuy_num();
                cartNum += bean.getBuy_num();
            }
        }

        tv_num.setText("共"+cartNum+"件");

        // If changeF2Y throws, the stack trace is printed and the price label keeps its previous
        // text.
        try {
            tv_price.setText("￥"+ XLStringUtils.changeF2Y(cartPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     *  描述：请求购物车数据
     */
    private void requestShopCartListData() {
        // Without a login, a toast is shown and no request is sent, so the list and totals stay as
        // they were.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }

        showLoading();

        Map<String,String> params = new TreeMap<>();
        params.put("token",UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, "https://api.store.example/api/ShoppingCart/getList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String models) {
                hideLoading();

                Logger.json(models);

                HomeShopCartResponse baseResponse = new Gson().fromJson(models, HomeShopCartResponse.class);
                // There are three outcomes: success rebuilds the list, the token-failure code
                // returns to login, and any other code shows the server's message.
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    dataList.clear();
                    // dataList now refers to the list from the response, and the old list is
                    // cleared first.
                    dataList = baseResponse.getData().getList();

                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }

                    // Carries the selection across reloads by id. Each new bean whose id matches a
                    // previously checked one is checked again and collected, so items no longer
                    // returned drop out. Old checks on ids 3 and 7 with a new list of 3 and 9
                    // leave only bean 3 checked.
                    List<HomeShopCartResponse.DataBean.ListBean> saveMList = new ArrayList<>();
                    for (int i = 0 ; i < saveList.size() ; i ++) {
                        HomeShopCartResponse.DataBean.ListBean bean = saveList.get(i);

                        for (int j = 0 ; j < dataList.size() ; j ++) {
                            HomeShopCartResponse.DataBean.ListBean bean1 = dataList.get(j);

                            if (bean.getId().equals(bean1.getId())) {
                                bean1.setCheck(true);
                                dataList.set(j,bean1);

                                saveMList.add(bean1);
                            }
                        }
                    }

                    saveList = saveMList;

                    // An empty new list also clears the selection.
                    if (FunctionUtils.isBlankArray(dataList)) {
                        saveList.clear();
                    }

                    //适配器刷新
                    shopAdapter.setDataList(dataList);

                    //全选按钮状态刷新
                    if (getCheckAllShopCartData()) {
                        iv_check.setBackground(getContext().getResources().getDrawable(R.mipmap.my_card_on));
                    }else {
                        iv_check.setBackground(getContext().getResources().getDrawable(R.mipmap.my_card_un));
                    }

                    //价格刷新
                    circulateShopCartListData();
                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse ex) {
                // On a failed request the loader is hidden and the error shown, and the list and
                // selection stay as they were.
                hideLoading();
                ToastUtils.showLong(ex.getMsg());
            }
        });
    }


    /**
     *  描述：购物车数量增加修改
     */
    private void changeShopCartNumData(String product_id, Integer num, boolean isAdd) {
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();

        // TreeMap keeps the parameters sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("token",UserCenter.getInstance().getUserToken());
        params.put("product_id",product_id);
        params.put("num",""+num);

        String url = "";
        // isAdd selects the add or remove endpoint; num is the quantity for either.
        if (isAdd) {
            url = "https://api.store.example/api/ShoppingCart/add";
        }else {
            url = "https://api.store.example/api/ShoppingCart/remove";
        }

        KAppNetWork.getInstance().sendPostRequest(params,url ,new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String models) {
                hideLoading();
                XLBaseResponse response = new Gson().fromJson(models, XLBaseResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // On success the whole cart is reloaded, so quantities, checks and totals come
                    // back from the server.
                    requestShopCartListData();
                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse ex) {
                hideLoading();
                ToastUtils.showLong(ex.getMsg());
            }
        });
    }

    /**
     *  描述：根据id删除购物车商品
     */
    private void deleteShopCartWithIds(String ids) {
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }

        showLoading();
        Map<String,String> params = new TreeMap<>();
        params.put("token",UserCenter.getInstance().getUserToken());
        // product_ids carries the comma-joined string built in clickView.
        params.put("product_ids",ids);
        KAppNetWork.getInstance().sendPostRequest(params,"https://api.store.example/api/ShoppingCart/del",new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String models) {
                hideLoading();
                XLBaseResponse baseResponse = new Gson().fromJson(models, XLBaseResponse.class);
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    //刷新列表
                    requestShopCartListData();

                    // After the reload is issued, if the count of deleted ids equals dataList's
                    // length, meaning every listed item was deleted, edit mode is toggled back and
                    // select-all is toggled. A partial delete leaves edit mode on.
                    if (ids.split(",").length == dataList.toArray().length) {
                        setupEditBtn();
                        checkShopCartListData();
                    }
                }else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse ex) {
                hideLoading();
                ToastUtils.showLong(ex.getMsg());
            }
        });
    }
}
