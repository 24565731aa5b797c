/*
 * Fills the rows of a read-only goods list from cart entries. The caller passes the list at
 * construction or through setDataList. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder writes one entry into it. Rows have no click handling, and a null list is shown
 * as empty.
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
import com.brivotra.yb.entity.HomeShopCartResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

/**
 * 确认订单的商品行（只读）：图片、名称、重量、单价、数量和积分抵扣说明。
 */
public class HomeConfirmOrderAdapter extends RecyclerView.Adapter<HomeConfirmOrderAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference as given, so edits to the caller's list appear after the next refresh.
     */
    private List<HomeShopCartResponse.DataBean.ListBean> dataList;

    public HomeConfirmOrderAdapter(Context context, List<HomeShopCartResponse.DataBean.ListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<HomeShopCartResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        // Redraws every row, since the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_confirm_order_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HomeShopCartResponse.DataBean.ListBean bean = dataList.get(position);
        GlideUtil.loadImage(mContext, bean.getSmall_image_url(), holder.iv_goodsImg);
        holder.tv_name.setText(bean.getName());
        // Values are shown as given: a market price of "29.90" reads "￥29.90", and a buy number of
        // 2 reads "X2".
        holder.tv_price.setText("￥" + bean.getMarket_price());
        holder.tv_num.setText("X" + bean.getBuy_num());

        // 行会复用，先隐藏再按本行数据显示
        holder.tv_spec.setVisibility(View.GONE);
        // A weight of "500" is shown as "500克"; an empty weight leaves the line hidden.
        if (!XLStringUtils.isEmpty(bean.getTotal_weight())) {
            holder.tv_spec.setVisibility(View.VISIBLE);
            holder.tv_spec.setText(bean.getTotal_weight() + "克");
        }
        holder.tv_integral.setVisibility(View.GONE);
        if (!XLStringUtils.isEmpty(bean.getIntegral_msg())) {
            holder.tv_integral.setVisibility(View.VISIBLE);
            holder.tv_integral.setText(bean.getIntegral_msg());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setDataList(null) empties the list instead of
        // failing.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_integral)
        TextView tv_integral;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
