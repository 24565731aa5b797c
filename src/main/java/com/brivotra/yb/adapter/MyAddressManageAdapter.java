/*
 * Shows a list of shipping addresses in a RecyclerView, one row per entry of the data list, in one
 * of two modes chosen at construction. onCreateViewHolder inflates the row layout and the holder
 * binds its views. onBindViewHolder then fills a row from the entry at its position, sizes the
 * divider above it, and shows either the selection mark or the edit button depending on the mode.
 * Clicks go to one OnItemClickListener, which must be registered before rows are bound, since
 * listeners are attached only during binding. setDataList swaps the whole list and redraws every
 * row.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyAddressManageResponse;

import java.util.List;

public class MyAddressManageAdapter extends RecyclerView.Adapter<MyAddressManageAdapter.MyAddressViewHolder> {

    private List<MyAddressManageResponse.DataBean.ListBean> dataList;

    private Context mContext;

    private OnItemClickListener onItemClickListener;

    //1  订单选择收货    2  地址管理
    private int  viewType;

    public MyAddressManageAdapter(Context mContext, List<MyAddressManageResponse.DataBean.ListBean> dataList,int viewType) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.viewType=viewType;
    }

    /**
     * Replaces the list reference rather than copying entries, then calls notifyDataSetChanged so
     * all visible rows rebind; null is accepted and shows an empty list through getItemCount.
     */
    public void setDataList(List<MyAddressManageResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_address_layout, parent, false);
        return new MyAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAddressViewHolder holder, int position) {

        // The cast requires top_line's parent in item_my_address_layout to be a LinearLayout; the
        // first row gets the x16 height and every later row gets x1.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if(position==0){
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x16);
        }else {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(layoutParams);

        if(viewType==1){
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.btn_edit.setVisibility(View.GONE);
        }else {
            holder.iv_check.setVisibility(View.GONE);
            holder.btn_edit.setVisibility(View.VISIBLE);
        }

        MyAddressManageResponse.DataBean.ListBean itemBean = dataList.get(position);
        holder.tv_name.setText(itemBean.getContacts());
        holder.tv_phone.setText(itemBean.getContact_phone());
        holder.tv_address.setText(itemBean.getPcr_address()+itemBean.getAddress());

        // Both branches set a value on every bind, because a recycled holder still carries the
        // previous row's check image and default badge.
        if(itemBean.isCheck()){
            holder.iv_check.setBackgroundResource(R.mipmap.my_card_on);
        }else {
            holder.iv_check.setBackgroundResource(R.mipmap.my_card_un);
        }

        if(itemBean.getIs_default()==1){
            holder.iv_default.setVisibility(View.VISIBLE);
        }else {
            holder.iv_default.setVisibility(View.GONE);
        }

        // The position is read with getLayoutPosition at click time rather than captured from
        // position, so a row moved after binding reports where it now sits. The row itself reports
        // type 0 and the edit button reports type 3.
        if (onItemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),0);
                }
            });

            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.btn_edit, holder.getLayoutPosition(),3);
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
        void onItemClick(View view, int position, int type);
    }

    class MyAddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_line)
        View top_line;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_phone)
        TextView tv_phone;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.iv_check)
        ImageView iv_check;

        @BindView(R.id.iv_default)
        ImageView iv_default;

        @BindView(R.id.btn_edit)
        ImageView btn_edit;

        private MyAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
