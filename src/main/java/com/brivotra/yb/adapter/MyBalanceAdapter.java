/*
 * Lists balance records in a RecyclerView, one row per entry, each showing a title, a reason, a
 * time and a signed amount. onCreateViewHolder inflates the row and the holder binds its views.
 * onBindViewHolder then fills those views from the entry at the row's position. The adapter has no
 * click handling, and setDataList replaces the list and redraws every row.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyBalanceRecordResponse;

import java.util.List;

public class MyBalanceAdapter extends RecyclerView.Adapter<MyBalanceAdapter.MyBalanceViewHolder> {

    private List<MyBalanceRecordResponse.DataBean.ListBean> dataList;

    private Context mContext;

    public MyBalanceAdapter(Context mContext, List<MyBalanceRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyBalanceRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_balance_layout, parent, false);
        return new MyBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBalanceViewHolder holder, int position) {
        // The cast needs top_line's parent in item_my_balance_layout to be a LinearLayout; each
        // position gets the x1 height.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if(position==0){
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }else {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(layoutParams);

        holder.tv_name.setText(dataList.get(position).getTitle());
        holder.tv_des.setText(dataList.get(position).getReason());
        // An action_type of 1 shows the amount as "+￥" followed by the number in kAppColorDC3C22.
        // Any other value shows "-￥" in black90, so a num of 20 reads +￥20 or -￥20. The colour is
        // set in both branches because recycled holders keep the previous row's colour.
        if(dataList.get(position).getAction_type()==1){
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.kAppColorDC3C22));
            holder.tv_price.setText("+￥"+dataList.get(position).getNum());

        }else {
            holder.tv_price.setText("-￥"+dataList.get(position).getNum());
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.black90));
        }
        holder.tv_date.setText(dataList.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the RecyclerView shows no rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyBalanceViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.top_line)
        View top_line;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_des)
        TextView tv_des;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyBalanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
