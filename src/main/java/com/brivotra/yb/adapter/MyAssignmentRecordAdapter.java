/*
 * Shows assignment records in a RecyclerView; each row has a title, a product image, a name, a
 * price and a delivery state. onBindViewHolder reads the entry at the row's position. It picks the
 * state text, its colour and whether the extract button shows from two integer flags on the entry.
 * Row clicks reach an optional OnItemClickListener, which is attached only when a listener is
 * already set at bind time. setDataList replaces the whole list and redraws.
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
import com.brivotra.yb.entity.MyAssignmentRecordResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class MyAssignmentRecordAdapter extends RecyclerView.Adapter<MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder> {

    private List<MyAssignmentRecordResponse.DataBean.ListBean> dataList;

    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public MyAssignmentRecordAdapter(Context mContext, List<MyAssignmentRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyAssignmentRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyAssignmentRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_assignment_record_layout, parent, false);
        return new MyAssignmentRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAssignmentRecordViewHolder holder, int position) {
        holder.tv_desc.setText(dataList.get(position).getTitle());

        // The image load is handed to GlideUtil with this adapter's context, the entry's small
        // image URL and the target view.
        GlideUtil.loadImage(mContext,dataList.get(position).getSmall_image_url(),holder.iv_goodsImg);
        holder.tv_name.setText(dataList.get(position).getName());
        // The market price is turned into a string and passed through XLStringUtils.changeF2Y with
        // the context, then prefixed with the yuan sign before display.
        holder.tv_price.setText("￥"+ XLStringUtils.changeF2Y(mContext,""+dataList.get(position).getMarket_price()));

        // There are three outcomes. If is_th equals 1, the extract button is hidden, and a
        // logistics_order_status of 1 picks the black50 state while any other status picks the
        // green one. Any is_th other than 1 shows the button with the kAppColorDC3C22 state.
        if(dataList.get(position).getIs_th()==1){//已提货
            holder.btn_extract.setVisibility(View.GONE);
            if(dataList.get(position).getLogistics_order_status()==1){//已发货
                holder.tv_state.setText("已发货");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.black50));
            }else {
                holder.tv_state.setText("待发货");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.green));
            }

        }else {//未提货
            holder.btn_extract.setVisibility(View.VISIBLE);
            holder.tv_state.setText("待提货");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.kAppColorDC3C22));
        }

        // Only the whole row is clickable here; the listener receives the row view and the
        // position read at click time through getLayoutPosition.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class MyAssignmentRecordViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.top_line)
        View top_line;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.tv_state)
        TextView tv_state;

        @BindView(R.id.btn_extract)
        TextView btn_extract;

        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyAssignmentRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
