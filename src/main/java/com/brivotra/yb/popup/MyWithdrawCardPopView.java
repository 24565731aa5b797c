/*
 * Lists the user's bank cards in a bottom popup and reports the tapped position. The constructor
 * stores the context and the card list. onCreate binds rv_data and then builds the list, giving
 * the adapter that same list. Tapping a row dismisses the popup and then passes the row position
 * to the optional listener. btn_back only dismisses.
 */
package com.brivotra.yb.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyWithdrawCardAdapter;
import com.brivotra.yb.entity.MyCardResponse;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyWithdrawCardPopView extends BottomPopupView {
    private OnItemClickListener onItemClickListener;
    private MyWithdrawCardAdapter recordAdapter;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * The empty list set here is replaced by the constructor argument. The adapter is handed that
     * reference, so the popup and the adapter share one list.
     */
    private List<MyCardResponse.DataBean.BankInfoBean> dataList = new ArrayList<>();
    private Context mContext;

    public MyWithdrawCardPopView(@NonNull Context context, List<MyCardResponse.DataBean.BankInfoBean> list) {
        super(context);
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_my_withdraw_card;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // initData needs rv_data, so it has to run after binding.
        initData();
    }

    @OnClick({R.id.btn_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
        }
    }

    private void initData() {
        // The layout manager is set before the adapter so the list can lay out as soon as data is
        // attached.
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        recordAdapter = new MyWithdrawCardAdapter(mContext, dataList);
        rv_data.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new MyWithdrawCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The popup closes first. pos is whatever position the adapter reports for the
                // tapped row.
                dismiss();
                if(onItemClickListener != null)
                    onItemClickListener.onClick(pos);
            }
        });
    }

    /**
     * The listener is read at tap time, and a null listener means a tap only closes the popup.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
