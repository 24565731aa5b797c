/*
 * Displays shopping-cart items in a RecyclerView, one row per ListBean, and forwards row taps,
 * checkbox taps and quantity plus/minus taps to one OnItemClickListener. The list is held by
 * reference from the caller, and setDataList swaps it and redraws every row. The adapter never
 * changes check state or buy_num itself, so the listener's owner must update the list and refresh
 * it. Click handlers are attached during binding, so setOnItemClickListener has to be called
 * before rows are bound for taps to be reported.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.R;
import com.brivotra.yb.entity.HomeShopCartResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class HomeShopCartAdapter extends RecyclerView.Adapter<HomeShopCartAdapter.MyViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<HomeShopCartResponse.DataBean.ListBean> dataList;

    public HomeShopCartAdapter(Context context, List<HomeShopCartResponse.DataBean.ListBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<HomeShopCartResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_shopcart_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The cast assumes top_line sits inside a LinearLayout. The first row gets the taller x16
        // spacer and every later row the thin x1 divider.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x16);
        } else {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(layoutParams);
        GlideUtil.loadImage(mContext, dataList.get(position).getSmall_image_url(), holder.goodsImg);
        holder.tv_title.setText(dataList.get(position).getName());

        //获取重量
        String total_weight = dataList.get(position).getTotal_weight();
        // Visibility is reset first because a recycled holder still carries whatever state the
        // previous item left on it.
        holder.tv_spec.setVisibility(View.GONE);
        // The weight shows only when the text parses to at least 0.001, e.g. "0.5" becomes "0.5克"
        // while "0" stays hidden. Non-empty text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        if (!XLStringUtils.isEmpty(total_weight) && Double.valueOf(total_weight) >= 0.001) {
            holder.tv_spec.setVisibility(View.VISIBLE);
            holder.tv_spec.setText(total_weight + "克");
        }
        holder.tv_stock.setVisibility(View.GONE);
        holder.tv_integralPrice.setVisibility(View.GONE);
        //库存不足
        holder.tv_stock.setText("库存不足，还剩" + dataList.get(position).getRemaining_num() + "件");
        // If buy_num exceeds remaining_num (e.g. 3 against 2), the low-stock warning shows and the
        // integral message stays hidden. Otherwise the warning text is blanked, and the integral
        // message shows only when it is non-empty.
        if (dataList.get(position).getBuy_num() > dataList.get(position).getRemaining_num()) {
            holder.tv_stock.setVisibility(View.VISIBLE);
        } else {
            holder.tv_stock.setText(" ");
            if (!XLStringUtils.isEmpty(dataList.get(position).getIntegral_msg())) {
                holder.tv_integralPrice.setVisibility(View.VISIBLE);
                holder.tv_integralPrice.setText(dataList.get(position).getIntegral_msg());
            } else {
                holder.tv_integralPrice.setVisibility(View.GONE);
                holder.tv_integralPrice.setText("");
            }
        }

        if (dataList.get(position).isCheck()) {
            holder.iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_on));
        } else {
            holder.iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.my_card_un));
        }
        holder.tv_price.setText("￥" + dataList.get(position).getMarket_price());
        holder.tv_num.setText(dataList.get(position).getBuy_num() + "");

        // Without a listener no handlers are set on this bind, so a recycled holder keeps any
        // handlers from an earlier bind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the callback gets the row's
                    // current position rather than the one captured at bind time.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.rl_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCheckClick(holder.btn_add, holder.getLayoutPosition());
                }
            });
            holder.btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stock check reads the item at the position captured when binding. With
                    // buy_num 2 and remaining_num 2 it shows a toast and never calls the listener.
                    if (dataList.get(position).getBuy_num() + 1 > dataList.get(position).getRemaining_num()) {
                        ToastUtils.showLong("库存不足，还剩" + dataList.get(position).getRemaining_num() + "件");
                        return;
                    }
                    onItemClickListener.onChangeNumClick(holder.btn_add, true, holder.getLayoutPosition());
                }
            });
            holder.btn_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no lower bound here; whether buy_num may drop below one is left to
                    // the listener.
                    onItemClickListener.onChangeNumClick(holder.btn_sub, false, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class and must exist in
     * item_home_shopcart_layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.rl_check)
        RelativeLayout rl_check;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.goodsImg)
        ImageView goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_stock)
        TextView tv_stock;
        @BindView(R.id.tv_integralPrice)
        TextView tv_integralPrice;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.btn_add)
        ImageView btn_add;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.btn_sub)
        ImageView btn_sub;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All positions passed to these callbacks are layout positions read when the tap happens.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onCheckClick(View view, int position);

        void onChangeNumClick(View view, boolean isAdd, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
