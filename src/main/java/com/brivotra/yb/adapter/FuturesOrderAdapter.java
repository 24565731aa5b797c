/*
 * Shows futures orders as RecyclerView rows. For each record it computes a deposit line, buy and
 * current price, profit and loss amounts with their percents, and a colored spread with its
 * percent of the deposit. Current prices come from UserCenter's shared fields, picked by which
 * product constant the product number contains. The list is held by reference and replaced by
 * setDataList, which redraws every row. Row, buy-button and K-line taps each go to their own
 * OnItemClickListener method, attached only when a listener was set before binding.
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
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.entity.FuturesOrderResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class FuturesOrderAdapter extends RecyclerView.Adapter<FuturesOrderAdapter.FuturesOrderViewHolder> {

    private Context                                 mContext;
    private List<FuturesOrderResponse.DataBean.ListBean> dataList;


    public FuturesOrderAdapter(Context context, List<FuturesOrderResponse.DataBean.ListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<FuturesOrderResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public FuturesOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_futures_order_layout, parent, false);
        return new FuturesOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FuturesOrderViewHolder holder, final int position) {
        // The first row's top line is x16 tall and later rows x1. This runs before the bounds
        // check below, so even a position past the list end gets its divider sized.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x16);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(params);

        if (position >= dataList.size()) {
            return;
        }

        FuturesOrderResponse.DataBean.ListBean bean=dataList.get(position);

        GlideUtil.loadImage(mContext, bean.getImgUrl(), holder.iv_goods);

        if(bean.getOrderType()==1){
            holder.iv_coupon.setVisibility(View.VISIBLE);
        }else{
            holder.iv_coupon.setVisibility(View.GONE);
        }

        holder.tv_name.setText(bean.getProductName());

        // The deposit goes through XLStringUtils.changeF2Y as a string and is followed by x and
        // the quantity. Deposit 1000 and amount 3 give the deposit label, the converted 1000, then
        // x3.
        holder.tv_subscription.setText("订金:"+XLStringUtils.changeF2Y(mContext,bean.getProductDeposit()+"") + "x"+ bean.getAmount()  );

        if(bean.getTradeType()==1){
            holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.order_type_red));
        }else{
            holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.order_type_green));
        }

        holder.tv_buyPrice.setText(XLStringUtils.resetFloatAllZero(bean.getBuyPrice()));

        // Checks run in the order XAG, XAP, XCU, and the first contained constant wins. A product
        // number containing none of them leaves tv_price untouched.
        if(bean.getProductNo().contains(Constant.kApp_XAG)){
            holder.tv_price.setText(UserCenter.getInstance().XAGbuyPrice);
        }else if(bean.getProductNo().contains(Constant.kApp_XAP)){
            holder.tv_price.setText(UserCenter.getInstance().XAPbuyPrice);
        }else if(bean.getProductNo().contains(Constant.kApp_XCU)){
            holder.tv_price.setText(UserCenter.getInstance().XCUbuyPrice);
        }

        // Percents are scaled by 100, and values are deposit times percent times amount, with the
        // int cast dropping any fraction. Deposit 1000, profit percent 0.25 and amount 2 give 25
        // and 500, shown as ￥ plus changeF2Y of 500 and (25%).
        int profitPercent=(int)(bean.getProfitPercent()*100);
        int lossPercent=(int)(bean.getLossPercent()*100);
        int profitValue=(int)((bean.getProductDeposit()*bean.getProfitPercent())*bean.getAmount());
        int lossValue=(int)((bean.getProductDeposit()*bean.getLossPercent())*bean.getAmount());

        String profitValue1="￥"+XLStringUtils.changeF2Y(mContext,profitValue+"");
        String lossValue1="￥"+XLStringUtils.changeF2Y(mContext,lossValue+"");

        holder.tv_subsidy.setText(profitValue1+" ("+profitPercent+"%)");
        holder.tv_violate.setText(lossValue1+" ("+lossPercent+"%)");

        // A spread of zero or below is drawn green and a positive one red.
        if(bean.getSpread()<=0){
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.green));
        }else{
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // The spread is scaled by 10000, divided by deposit and amount, then made positive. Spread
        // -5, deposit 1000 and amount 2 give 25, so the text reads the formatted -5 followed by
        // (25%). Deposit and amount must be nonzero, since both are divisors.
        String floatLoss=XLStringUtils.resetFloatAllZero( Math.abs(bean.getSpread()*10000/bean.getProductDeposit()/bean.getAmount()));
        String amount=XLStringUtils.resetFloatAllZero(bean.getSpread());
        holder.tv_difference.setText(amount+"("+floatLoss+"%)");

        if (onItemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are read at tap time so they track rows that moved after binding.
                    // Row taps call onCheckClick, btn_buy calls onCleanClick and iv_kline calls
                    // onKlineClick.
                    onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition());
                }
            });

            holder.btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCleanClick(holder.itemView, holder.getLayoutPosition());
                }
            });

            holder.iv_kline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onKlineClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports no rows, so the adapter can exist before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    static class FuturesOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_line)
        View      top_line;
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.iv_type)
        ImageView iv_type;
        @BindView(R.id.iv_kline)
        ImageView iv_kline;
        @BindView(R.id.iv_coupon)
        ImageView iv_coupon;
        @BindView(R.id.tv_name)
        TextView  tv_name;
        @BindView(R.id.tv_subscription)
        TextView  tv_subscription;
        @BindView(R.id.tv_price)
        TextView  tv_price;
        @BindView(R.id.tv_buyPrice)
        TextView  tv_buyPrice;
        @BindView(R.id.tv_subsidy)
        TextView  tv_subsidy;
        @BindView(R.id.tv_violate)
        TextView  tv_violate;
        @BindView(R.id.tv_difference)
        TextView  tv_difference;
        @BindView(R.id.btn_buy)
        TextView  btn_buy;

        public FuturesOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {
        void onCleanClick(View view, int postion);

        void onCheckClick(View view, int postion);

        void onKlineClick(View view, int postion);
    }
}
