/*
 * Shows one card per mall order in a RecyclerView and funnels every tap into a single callback.
 * Each bind first resets the buttons and state text. It then picks labels, visibility and colours
 * from the order status and the logistics status, and builds a nested MallOrderGoodsAdapter for
 * the order's products. Taps on the card, on a product row, or on the edit, cancel, pay and copy
 * buttons all reach one OnItemClickListener. Each tap is tagged with the tapped button's current
 * text or with "详情". The setter does not rebind, so the listener should be set before rows are
 * bound.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.List;

public class MallOrderAdapter extends RecyclerView.Adapter<MallOrderAdapter.MallOrderViewHolder> {
    private Context mContext;
    private List<MallOrderResponse.DataBean.ListBean> dataList;
    /**
     * This is the single receiver for every tap. It is read when a row is bound, so rows bound
     * while it is null get no handlers on the card or its buttons.
     */
    private OnItemClickListener onItemClickListener;//点击事件监听

    public MallOrderAdapter(Context context, List<MallOrderResponse.DataBean.ListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference and rebinds every row. A null list shows zero rows through
     * getItemCount.
     */
    public void setDataList(List<MallOrderResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_mall_layout, parent, false);
        return new MallOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallOrderViewHolder holder, int position) {
        // Recycled rows keep their old layout params, so the height is set on every bind: the
        // first row gets x16 and each later row gets x1. The cast needs top_line's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams topLineParams = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            topLineParams.height = (int) mContext.getResources().getDimension(R.dimen.x16);
        } else {
            topLineParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(topLineParams);

        MallOrderResponse.DataBean.ListBean obj = dataList.get(position);
        holder.tv_number.setText("订单编号：" + obj.getLogistics_order_no());
        // Everything is reset first because a recycled holder may still show another order's
        // buttons and labels. The branches below only turn things on.
        holder.btn_pay.setVisibility(View.GONE);
        holder.btn_edit.setVisibility(View.GONE);
        holder.btn_edit.setText("修改地址");
        holder.btn_cancel.setVisibility(View.GONE);
        holder.btn_cancel.setText("取消订单");
        // For example, status 1 with logistics status 0 shows the edit button as "修改地址" and the
        // cancel button relabelled "退款". Logistics status 1 shows only the edit button, relabelled
        // "申请换货".
        if (obj.getStatus() == 1) {
            if (obj.getLogistics_order_status() == 0) {
                holder.btn_edit.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.VISIBLE);
                holder.btn_cancel.setText("退款");
            } else if (obj.getLogistics_order_status() == 1) {
                holder.btn_edit.setVisibility(View.VISIBLE);
                holder.btn_edit.setText("申请换货");
            }
            holder.tv_state.setText(obj.getLogistics_order_status_des());
            // Here the state colour depends only on the logistics status: 0 uses kAppColor005B4C,
            // 3 uses red, and any other value uses kAppColor333333.
            if (obj.getLogistics_order_status() == 0) {
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.kAppColor005B4C));
            } else if (obj.getLogistics_order_status() == 3) {
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
            }
        } else if (obj.getStatus() == 2) {
            // Status 2 shows edit and cancel with their default labels and a red status_des. The
            // pay button appears only when DateUtil.compareOrderTime returns true for the creation
            // time.
            holder.btn_edit.setVisibility(View.VISIBLE);
            holder.btn_cancel.setVisibility(View.VISIBLE);
            if (DateUtil.compareOrderTime(obj.getCreate_time())) {
                holder.btn_pay.setVisibility(View.VISIBLE);
            }
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tv_state.setText(obj.getStatus_des());
        } else {
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
            holder.tv_state.setText(obj.getStatus_des());
        }
        // Only the total prefix differs: status 2 shows "应付:￥" and every other status shows "合计:
        // ￥", each followed by getAmount_float.
        if (obj.getStatus() == 2) {
            holder.tv_num.setText("共" + dataList.get(position).getTotal_product_num() + "件,");
            holder.tv_total.setText("应付:￥" + dataList.get(position).getAmount_float());
        } else {
            holder.tv_num.setText("共" + dataList.get(position).getTotal_product_num() + "件,");
            holder.tv_total.setText("合计: ￥" + dataList.get(position).getAmount_float());
        }
        // 商品adapter
        holder.rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        // A new goods adapter is built on each bind, so the nested list shows the product_list of
        // the order now bound to this holder.
        MallOrderGoodsAdapter adapter = new MallOrderGoodsAdapter(mContext, obj.getProduct_list());
        holder.rv_goodsView.setAdapter(adapter);
        // A tap on any product row reports the outer card and its position with "详情", not the
        // product index pos. The listener is checked at tap time.
        adapter.setOnItemClickListener(new MallOrderGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), "详情");
                }
            }
        });
        // Handlers are attached only when a listener exists at bind time. getLayoutPosition is
        // read at tap time, so the reported index follows the row's current place rather than the
        // bind-time position.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), "详情");
                }
            });
            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the button's current text lets the receiver tell actions apart. Edit
                    // sends "修改地址" or "申请换货", and cancel sends "取消订单" or "退款", depending on the
                    // branch above. Changing a label changes what the receiver gets.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), holder.btn_edit.getText().toString());
                }
            });
            holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), holder.btn_cancel.getText().toString());
                }
            });
            holder.btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), holder.btn_pay.getText().toString());
                }
            });
            holder.btn_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), holder.btn_copy.getText().toString());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never reads a null list.
        return dataList == null ? 0 : dataList.size();
    }

    // define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String str);// str是选择
    }

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MallOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.btn_copy)
        TextView btn_copy;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.rv_goodsView)
        RecyclerView rv_goodsView;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.btn_pay)
        TextView btn_pay;
        @BindView(R.id.btn_edit)
        TextView btn_edit;
        @BindView(R.id.btn_cancel)
        TextView btn_cancel;

        public MallOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
