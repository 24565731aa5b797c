/*
 * Shows point-record rows in a RecyclerView. Each row inflates the record item layout, and its
 * holder binds the name, date and amount text views through ButterKnife when it is built.
 * onBindViewHolder copies the bean's title, create_time and num into those views, and setDataList
 * swaps the whole list and redraws it.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyIntegralIRecordResponse;

import java.util.List;

/**
 * 积分记录：名称、时间和积分变动（num 原样显示）。
 */
public class MyIntegralRecordAdapter extends RecyclerView.Adapter<MyIntegralRecordAdapter.MyIntegralViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports no rows, so onBindViewHolder is never asked to read
     * it.
     */
    private List<MyIntegralIRecordResponse.DataBean.ListBean> dataList;

    public MyIntegralRecordAdapter(Context mContext, List<MyIntegralIRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyIntegralIRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        // notifyDataSetChanged rebinds every visible row, since the adapter keeps no record of
        // which rows changed.
        notifyDataSetChanged();
    }

    @Override
    public MyIntegralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_integral_record_layout, parent, false);
        return new MyIntegralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyIntegralViewHolder holder, int position) {
        MyIntegralIRecordResponse.DataBean.ListBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getTitle());
        holder.tv_date.setText(bean.getCreate_time());
        holder.tv_price.setText(bean.getNum());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyIntegralViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyIntegralViewHolder(View itemView) {
            super(itemView);
            // Binding here fills tv_name, tv_date and tv_price once per holder, so
            // onBindViewHolder can reuse them each time the row is recycled.
            ButterKnife.bind(this, itemView);
        }
    }
}
