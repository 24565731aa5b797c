/*
 * Shows the user's announcements in a paged list with pull-to-refresh, and marks an item read when
 * it is opened. init wires up the adapter, the item click handler, and the refresh and load-more
 * listeners. loadData fetches the page held in nowPage, 20 items at a time. Page 1 replaces the
 * list and switches between the list and the empty placeholder, while later pages are appended.
 * Opening an item shows its description in LoginAgreeActivity and then sends a read request, and a
 * successful read reloads from page 1.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyNoticeAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyNoticeResponse;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyNoticeActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private MyNoticeAdapter noticeAdapter;
    /**
     * The list shared by the adapter and the callbacks. A page-1 reply replaces this reference, so
     * setDataList is called after every successful load to give the adapter the current list.
     */
    private List<MyNoticeResponse.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_notice;
    }

    @Override
    protected void init() {
        toolBar.setTitle("消息通知");
        toolBar.showDivider();

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        noticeAdapter = new MyNoticeAdapter(this, dataList);
        rv_data.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new MyNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When isFastClick returns false the tap is ignored, so no page opens and no read
                // request is sent.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }

                Intent intent = new Intent(MyNoticeActivity.this, LoginAgreeActivity.class);
                // position indexes dataList, so this relies on the adapter showing exactly that
                // list in the same order.
                intent.putExtra("htmlStr", dataList.get(position).getDes());
                intent.putExtra("titleStr", "公告通知");
                startActivity(intent);

                // The read request goes out after the new screen is started, and its success
                // reloads the list from the first page.
                requestReadAnnouncementData("" + dataList.get(position).getId());
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts over from the first page.
                nowPage = 1;
                loadData();
                // The refresh animation stops after a fixed 500 ms, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nowPage moves forward before the request. A failed reply moves it back so the
                // same page can be asked for again.
                nowPage += 1;
                loadData();
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    /**
     * The next page to request, counting from 1. Refresh, load-more, the read callback and the
     * failure rollback all change it.
     */
    private int nowPage = 1;
    @Override
    protected void loadData() {
        requestNoticeListData();
    }

    private void requestNoticeListData() {
        showLoading();

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        // page is captured so the callbacks know which page this reply is for, even if nowPage
        // changes while the request is in flight.
        final int page = nowPage;
        params.put("page", "" + page);
        params.put("size", "20");

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/Announcement/getUserList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                MyNoticeResponse response = new Gson().fromJson(data, MyNoticeResponse.class);
                String code = response.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    if (page == 1) {
                        dataList.clear();
                        // Page 1 takes the server's list as the new backing list, and its size
                        // decides which of the list or the placeholder is visible.
                        dataList = response.getData().getList();
                        if (dataList.size() == 0) {
                            rl_emptyData.setVisibility(View.VISIBLE);
                            rv_data.setVisibility(View.GONE);
                        } else {
                            rl_emptyData.setVisibility(View.GONE);
                            rv_data.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A later page only appends items. An empty later page changes nothing on
                        // screen, and the placeholder's visibility is left as it was.
                        dataList.addAll(response.getData().getList());
                    }
                    noticeAdapter.setDataList(dataList);
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // nowPage is rolled back only if it still equals this request's page. For
                    // example, load-more moves 2 to 3 and page 3 fails, so nowPage returns to 2
                    // and the next load-more asks for 3 again. If a refresh has already reset
                    // nowPage to 1, it is left alone.
                    if (page > 1 && nowPage == page) {
                        nowPage = page - 1;
                    }
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse t) {
                hideLoading();
                if (page > 1 && nowPage == page) {
                    nowPage = page - 1;
                }
                ToastUtils.showLong(t.getMsg());
            }
        });
    }

    private void requestReadAnnouncementData(String idStr) {
        showLoading();

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("id", idStr);

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/Announcement/read", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                // MyNoticeResponse is used here only to read the reply's code and message.
                MyNoticeResponse response = new Gson().fromJson(data, MyNoticeResponse.class);
                String code = response.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    // Reloading page 1 brings in the updated read state, but it also drops any
                    // pages that had been loaded beyond the first.
                    nowPage = 1;
                    loadData();
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse t) {
                hideLoading();
                ToastUtils.showLong(t.getMsg());
            }
        });
    }

}
