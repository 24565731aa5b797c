/*
 * Shows payment channels as RecyclerView rows, each with an icon, a name, an optional balance
 * note, a recommended badge and a checked or unchecked mark. setDataList swaps the list and
 * redraws every row. setAvailableStr stores the balance text that account-balance rows display.
 * onBindViewHolder reads everything from the list item at the row's position. Taps go to the
 * listener given to setOnItemClickListener, along with the row's current layout position.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class SubscribeDetailPayAdapter extends RecyclerView.Adapter<SubscribeDetailPayAdapter.MyViewHolder> {

    private Context mContext;
    private List<ConfirmPayResponse.DataBean.ListBean> dataList;
    /**
     * Balance text shown in brackets after the balance row's title. A null or empty value is
     * overwritten with "0" the first time such a row is bound.
     */
    private String available_amount_float;

    public SubscribeDetailPayAdapter(Context mContext, List<ConfirmPayResponse.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.dataList = list;
    }

    public void setDataList(List<ConfirmPayResponse.DataBean.ListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * This does not call notifyDataSetChanged, so rows that are already bound keep the old amount
     * until they are rebound.
     */
    public void setAvailableStr(String available_amount_float) {
        this.available_amount_float = available_amount_float;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subscribe_detail_pay_type_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideUtil.loadImage(mContext, dataList.get(position).getIcon_url(), holder.iv_icon);
        // The first two rows always get the recommended badge, whatever channel they hold.
        if (position == 0 || position == 1) {
            holder.iv_recommend.setVisibility(View.VISIBLE);
        } else {
            holder.iv_recommend.setVisibility(View.GONE);
        }
        // Only a title containing "账户余额" shows the title and the balance note; every other row
        // shows the channel name and hides the note. getTitle() must not be null here.
        if (dataList.get(position).getTitle().contains("账户余额")) {
            holder.tv_type.setText(dataList.get(position).getTitle());
            holder.tv_des.setVisibility(View.VISIBLE);

            if (XLStringUtils.isEmpty(available_amount_float)) {
                available_amount_float = "0";
            }
            holder.tv_des.setText("（¥" + available_amount_float + "）");

        } else {
            holder.tv_type.setText(dataList.get(position).getChannel_name());
            holder.tv_des.setVisibility(View.GONE);
        }

        // The mark is set on every bind, so a recycled holder never keeps the previous row's
        // checked state.
        if (dataList.get(position).isCheck()) {
            holder.iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_on));
        } else {
            holder.iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_un));
        }
        // A listener is attached only if one is already set when the row is bound, so
        // setOnItemClickListener must run before binding for rows to respond to taps.
        if (onItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays right even if the row has
                    // moved since it was bound.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });

        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.iv_recommend)
        ImageView iv_recommend;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so onBindViewHolder is never called while the list is
        // null.
        return dataList == null ? 0 : dataList.size();
    }

    private SubscribeDetailPayAdapter.OnItemClickListener onItemClickListener;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(SubscribeDetailPayAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
