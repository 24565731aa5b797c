/*
 * Shows subscribable goods as RecyclerView rows with an image, the product name, a deposit and a
 * computed unit price. The price takes the shared UserCenter buy price that matches the product
 * code, adds the item's production cost after changeF2Y, and multiplies by the item's weight.
 * setDataList replaces the list and redraws every row. Taps on the row and on its rl_more area go
 * to one listener, told apart by the isMore flag.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.entity.SubscribeGoodsResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class SubscribeGoodsAdapter extends RecyclerView.Adapter<SubscribeGoodsAdapter.SubscribeGoodsViewHolder> {

    private Context mContext;
    /**
     * Items in row order. A null list shows no rows.
     */
    private List<SubscribeGoodsResponse.DataBean.ListBean> dataList;

    public SubscribeGoodsAdapter(Context mContext, List<SubscribeGoodsResponse.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.dataList = list;
    }

    /**
     * Every row is redrawn, even if only part of the list changed.
     */
    public void setDataList(List<SubscribeGoodsResponse.DataBean.ListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public SubscribeGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subscribe_goods_layout, parent, false);
        SubscribeGoodsViewHolder holder = new SubscribeGoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SubscribeGoodsViewHolder holder, int position) {
        GlideUtil.loadImage(mContext, dataList.get(position).getImgUrl(), holder.goodsImg);
        holder.tv_title.setText(dataList.get(position).getProductName());
        // The deposit is turned into a string, passed through changeF2Y, then prefixed with ¥ and
        // followed by a trailing space.
        holder.tv_deposit.setText("¥" + XLStringUtils.changeF2Y(mContext, "" + dataList.get(position).getDeposit())+" ");

        // The first code that matches decides the price, and getProductCode() must not be null.
        // Price = (buy price + converted production cost) × weight. With "5.2", "0.3" and weight
        // "10" that gives 55, shown as "…元/10" plus the unit. All three strings must parse as
        // numbers, or Double.valueOf throws. If no branch applies, tv_price is cleared.
        if (dataList.get(position).getProductCode().contains(Constant.kApp_XAG) && !XLStringUtils.isEmpty(UserCenter.getInstance().XAGbuyPrice)) {
            double price = (Double.valueOf(UserCenter.getInstance().XAGbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(mContext, "" + dataList.get(position).getProductionCost()))) * Double.valueOf(dataList.get(position).getWeight());
            holder.tv_price.setText(XLStringUtils.resetFloatAllZero(price) + "元/" + dataList.get(position).getWeight() + dataList.get(position).getUnit());
        } else if (dataList.get(position).getProductCode().contains(Constant.kApp_XAP) && !XLStringUtils.isEmpty(UserCenter.getInstance().XAPbuyPrice)) {
            double price = (Double.valueOf(UserCenter.getInstance().XAPbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(mContext, "" + dataList.get(position).getProductionCost()))) * Double.valueOf(dataList.get(position).getWeight());
            holder.tv_price.setText(XLStringUtils.resetFloatAllZero(price) + "元/" + dataList.get(position).getWeight() + dataList.get(position).getUnit());
        } else if (dataList.get(position).getProductCode().contains(Constant.kApp_XCU) && !XLStringUtils.isEmpty(UserCenter.getInstance().XCUbuyPrice)) {
            double price = (Double.valueOf(UserCenter.getInstance().XCUbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(mContext, "" + dataList.get(position).getProductionCost()))) * Double.valueOf(dataList.get(position).getWeight());
            holder.tv_price.setText(XLStringUtils.resetFloatAllZero(price) + "元/" + dataList.get(position).getWeight() + dataList.get(position).getUnit());
        } else {
            // Clearing is needed because holders are reused; without it, a recycled row would keep
            // the price of the product it showed before.
            holder.tv_price.setText("");
        }
        // Both listeners are attached only if one is set before the row is bound.
        if (onItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false marks a tap on the row body.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), false);
                }
            });
            holder.rl_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view argument is itemView in both callbacks, so only the true flag shows
                    // that the tap came from rl_more.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), true);
                }
            });
        }
    }

    /**
     * Being static, the holder keeps no reference to the adapter, and its fields are filled only
     * by the ButterKnife.bind call in its constructor.
     */
    static class SubscribeGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.goodsImg)
        ImageView goodsImg;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_deposit)
        TextView tv_deposit;
        @BindView(R.id.rl_more)
        RelativeLayout rl_more;

        public SubscribeGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached while dataList is
        // null.
        return dataList == null ? 0 : dataList.size();
    }

    private SubscribeGoodsAdapter.OnItemClickListener onItemClickListener;

    //define interface
    public interface OnItemClickListener {
        /**
         * position is the layout position at tap time; isMore is true only for taps on rl_more.
         */
        void onItemClick(View view, int position, boolean isMore);
    }

    public void setOnItemClickListener(SubscribeGoodsAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
