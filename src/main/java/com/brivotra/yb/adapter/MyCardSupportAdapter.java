/*
 * Shows a plain list of bank names, one text row per entry, with no click handling. setDataList
 * replaces the list and redraws all rows.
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
import com.brivotra.yb.entity.MyCardSupportResponse;

import java.util.List;

/**
 * 不支持的银行列表，只显示银行名称，没有点击。
 */
public class MyCardSupportAdapter extends RecyclerView.Adapter<MyCardSupportAdapter.MyViewHolder> {

    private Context mContext;
    private List<MyCardSupportResponse.DataBean.ListBean> dataList;

    public MyCardSupportAdapter(Context mContext, List<MyCardSupportResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyCardSupportResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_card_support_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the name is shown, and each bind overwrites the text, so reused rows need no reset.
        holder.tv_name.setText(dataList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the list can be created before its data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
