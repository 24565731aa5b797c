/*
 * Lists payment channels; each row shows the channel icon, its name, and a checked or unchecked
 * mark taken from the item's isCheck flag. The adapter keeps no selection of its own. To move the
 * mark, a caller updates the flags in the list and refreshes, for example with setDataList. Clicks
 * report the row view and its position at the moment of the click.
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
import com.brivotra.yb.entity.HomePayResponse;
import com.brivotra.yb.utils.GlideUtil;

import java.util.List;

/**
 * 商城支付渠道列表：图标、渠道名和选中状态，点击回报当前位置。
 */
public class HomePayAdapter extends RecyclerView.Adapter<HomePayAdapter.MyViewHolder> {

    private Context mContext;
    private List<HomePayResponse.DataBean.ListBean> dataList;

    public HomePayAdapter(Context mContext, List<HomePayResponse.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.dataList = list;
    }

    public void setDataList(List<HomePayResponse.DataBean.ListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_pay_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GlideUtil.loadImage(mContext, dataList.get(position).getIcon_url(), holder.iv_icon);
        holder.tv_type.setText(dataList.get(position).getChannel_name());

        // Both branches set the background, so a reused row never keeps the previous item's mark.
        if (dataList.get(position).isCheck()) {
            holder.iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_on));
        } else {
            holder.iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_un));
        }

        // Checked at bind time, so the listener must be set before rows are bound for them to be
        // clickable.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after rows shift.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
