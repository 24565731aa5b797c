/*
 * Shows custom order records as RecyclerView rows. Each row gets the product image, name, deposit,
 * balance, total and expiry text from its record, then a state layout chosen from the record's
 * all_status and the days left before expiry. The record list is held by reference and replaced
 * via setDataList, which redraws every row. Taps on the row and on the extract button go to one
 * OnItemClickListener, told apart by a type argument. The listener must be set before rows bind,
 * since handlers are attached only when it exists.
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
import com.brivotra.yb.activity.CustomOrderDetailActivity;
import com.brivotra.yb.entity.CustomOrderRecordResponse;
import com.brivotra.yb.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomOrderRecordAdapter extends RecyclerView.Adapter<CustomOrderRecordAdapter.OrderPricingViewHolder> {

    private Context                                   mContext;
    /**
     * The constructor overwrites this empty list with its argument. A null passed there still
     * reaches getItemCount, which treats it as zero rows.
     */
    private List<CustomOrderRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();


    public CustomOrderRecordAdapter(Context context, List<CustomOrderRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<CustomOrderRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public OrderPricingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_order_record_layout, parent, false);
        return new OrderPricingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderPricingViewHolder holder, final int position) {

        // The first row's top line is x15 tall and the others x1, giving the list a wider top gap.
        // The cast needs top_line's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x15);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(params);
        CustomOrderRecordResponse.DataBean.ListBean bean = dataList.get(position);

        GlideUtil.loadImage(mContext, bean.getImg_url(), holder.iv_goodsImg);
        holder.tv_name.setText(bean.getProduct_name());
        // Amounts are written as the getters return them, with a deposit label in front and the
        // yuan unit after. tv_balance1 and tv_end both show the end amount.
        holder.tv_deposit.setText("定金:" + bean.getPre_amount_float() + "元");

        holder.tv_balance1.setText(bean.getEnd_amount_float()+"元");
        holder.tv_total.setText(bean.getActual_payment_amount_float()+"元");
        holder.tv_end.setText(bean.getEnd_amount_float()+"元");
        holder.tv_time.setText(bean.getEnd_time_expire());

        // Every optional view is hidden first because holders are recycled; the branches below
        // turn on only what the current record needs.
        holder.rl_shipView.setVisibility(View.GONE);
        holder.rl_extractView.setVisibility(View.GONE);
        holder.btn_extract.setVisibility(View.GONE);
        holder.iv_state.setVisibility(View.GONE);
        // For an order that CustomOrderDetailActivity.checkWaitPayOrder accepts, one or more days
        // left shows the extract area and button. Zero or fewer days shows the ship area stamped
        // with the ended image; for example, end_time_expire_day 0 gives the ended stamp.
        if(CustomOrderDetailActivity.checkWaitPayOrder(bean.getAll_status())){
            if(bean.getEnd_time_expire_day()>=1){
                holder.rl_extractView.setVisibility(View.VISIBLE);
                holder.btn_extract.setVisibility(View.VISIBLE);
            }else{
                holder.rl_shipView.setVisibility(View.VISIBLE);
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.order_custom_end);
            }
        }else{

            // Other orders always show the ship area: status 20 gets the ship image, 21 the
            // shipped image, and 32 or any other value the ended image.
            if(bean.getAll_status()== 20){
                holder.rl_shipView.setVisibility(View.VISIBLE);
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.order_custom_ship);
            }else if(bean.getAll_status()== 21){
                holder.rl_shipView.setVisibility(View.VISIBLE);
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.order_custom_shipped);
            }else if(bean.getAll_status()== 32){
                holder.rl_shipView.setVisibility(View.VISIBLE);
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.order_custom_end);
            }else{
                holder.rl_shipView.setVisibility(View.VISIBLE);
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.order_custom_end);
                holder.rl_shipView.setVisibility(View.VISIBLE);
            }
        }

        if (onItemClickListener != null) {
            holder.btn_extract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 marks a tap on the extract button and 0 a tap on the row. The
                    // position is read at click time, so it follows rows that have moved.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),1);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),0);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class OrderPricingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_line)
        View      top_line;
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_name)
        TextView  tv_name;
        @BindView(R.id.tv_deposit)
        TextView  tv_deposit;
        @BindView(R.id.tv_balance1)
        TextView  tv_balance1;
        @BindView(R.id.tv_total)
        TextView  tv_total;
        @BindView(R.id.tv_time)
        TextView  tv_time;
        @BindView(R.id.tv_end)
        TextView  tv_end;
        @BindView(R.id.btn_extract)
        TextView  btn_extract;
        @BindView(R.id.iv_state)
        ImageView iv_state;
        @BindView(R.id.rl_shipView)
        LinearLayout rl_shipView;
        @BindView(R.id.rl_extractView)
        LinearLayout rl_extractView;



        public OrderPricingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion,int type);
    }
}
