/*
 * Shows payment options from ConfirmPayResponse list items in a RecyclerView through
 * SubscribeDetailPayAdapter, and after a tap exactly the tapped item is checked. The AttributeSet
 * constructor inflates the layout, binds rv_payView and builds the adapter over payTypeList.
 * setDataList later swaps that list, and the click handler reads the field, so taps act on
 * whichever list was set last. A tap reaches OnItemClickListener as the item's id, not its
 * position.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.adapter.SubscribeDetailPayAdapter;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SubscribePayTypeView extends FrameLayout {

    @BindView(R.id.rv_payView)
    RecyclerView rv_payView;
    private String available_amount_float;

    private Context mContext;
    private List<ConfirmPayResponse.DataBean.ListBean> payTypeList = new ArrayList<>();
    private SubscribeDetailPayAdapter payAdapter;
    private OnItemClickListener onItemClickListener;

    /**
     * This constructor inflates nothing, so rv_payView and payAdapter stay null; setAvailableStr
     * and setDataList need the view to come from the AttributeSet constructor, as happens when it
     * is inflated from XML.
     */
    public SubscribePayTypeView(Context context) {
        super(context);
    }

    public SubscribePayTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_subscribe_pay_type, this);
        ButterKnife.bind(this);

        rv_payView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        payAdapter = new SubscribeDetailPayAdapter(mContext, payTypeList);
        rv_payView.setAdapter(payAdapter);

        payAdapter.setOnItemClickListener(new SubscribeDetailPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every flag is cleared first, so the toggle below always turns the tapped item
                // on. A second tap on the same row therefore keeps it checked instead of
                // unchecking it.
                for (int i = 0; i < payTypeList.size(); i++) {
                    ConfirmPayResponse.DataBean.ListBean listBean = payTypeList.get(i);
                    listBean.setCheck(false);
                    payTypeList.set(i, listBean);
                }

                ConfirmPayResponse.DataBean.ListBean listBean = payTypeList.get(position);
                listBean.setCheck(!listBean.isCheck());
                payTypeList.set(position, listBean);

                payAdapter.setDataList(payTypeList);
                if (onItemClickListener!=null) onItemClickListener.onClickPayTypeIndex(listBean.getId());
            }
        });
    }

    public void setAvailableStr(String str) {
        available_amount_float = str;
        // A null amount reaches the adapter as "0".
        if (available_amount_float==null) available_amount_float="0";
        payAdapter.setAvailableStr(available_amount_float);
    }

    public void setDataList(List<ConfirmPayResponse.DataBean.ListBean> list) {
        this.payTypeList = list;
        payAdapter.setDataList(payTypeList);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickPayTypeIndex(int index);
    }
}
