/*
 * Shows lading records in a RecyclerView, with one inflated row per ListBean in dataList.
 * onBindViewHolder fills each row with the product image, name, weight and unit, the total
 * deposit, and a signed profit/loss amount. It then shows either an extract area with the
 * remaining days or a delivery-status label, depending on getDeliveryStatus(). Clicks go to one
 * OnItemClickListener with a type code, 0 for the whole row and 1 for btn_extract. Because holders
 * are recycled, every view property that a branch may change is reset or set again on each bind.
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

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyLadingRecordResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLadingRecordAdapter extends RecyclerView.Adapter<MyLadingRecordAdapter.SubscriberViewHolder> {
    private Context mContext;
    /**
     * The constructor overwrites this empty-list initializer with whatever list it is given, and
     * that list can be null. getItemCount guards against null so that an empty or missing list
     * shows no rows.
     */
    private List<MyLadingRecordResponse.DataBean.ListBean> dataList=new ArrayList<>();
    private OnItemClickListener onItemClickListener;


    public MyLadingRecordAdapter(Context context, List<MyLadingRecordResponse.DataBean.ListBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    /**
     * Swaps in the new list reference and redraws every row. Callers must pass a fresh list or
     * reuse this one; no diff is computed.
     */
    public void setDataList(List<MyLadingRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubscriberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_my_lading_record_layout,parent,false);
        return new SubscriberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SubscriberViewHolder holder, int position) {
        LinearLayout.LayoutParams topImage;
        // The cast assumes top_line sits directly inside a LinearLayout in the row layout. Any
        // other parent would throw ClassCastException here.
        topImage = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        // The first row gets the taller x16 spacer and every later row the x1 divider. The height
        // is set in both branches because a recycled holder may still carry the other height.
        if(position==0){
            topImage.height = (int) mContext.getResources().getDimension(R.dimen.x16);
        }else topImage.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        holder.top_line.setLayoutParams(topImage);

        MyLadingRecordResponse.DataBean.ListBean bean=dataList.get(position);

        GlideUtil.loadImage(mContext,bean.getImgUrl(),holder.iv_goods);
        holder.tv_name.setText(bean.getProductName());
        holder.tv_weight.setText(bean.getProductWeight()+bean.getProductUnit());
        // The amount is the per-unit deposit times getAmount(), passed to changeF2Y as a decimal
        // string. For example, a deposit of 500 and an amount of 3 pass "1500".
        // getProductDeposit() must not be null, or intValue() throws.
        holder.tv_deposit.setText("¥"+ XLStringUtils.changeF2Y(mContext,""+bean.getProductDeposit().intValue()*bean.getAmount()));
        // Only the absolute value is formatted, and the sign is added as a prefix below. For
        // example, a profit/loss of -250 passes "250" and shows "-¥" plus the result in green,
        // while 0 counts as non-negative and shows "+¥".
        String priceStr=XLStringUtils.changeF2Y(mContext,""+Math.abs(bean.getProfitLoss().intValue()));
        if(bean.getProfitLoss().intValue()>=0){
            holder.tv_difference.setText("+¥"+priceStr);
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.kAppColorDC3C22));
        }else {
            holder.tv_difference.setText("-¥"+priceStr);
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        holder.tv_date.setText("订购时间: "+bean.getBuyTimeStr());
        // Both views are hidden before the status branch so that a recycled holder never keeps the
        // extract area or label from a row with a different status.
        holder.rl_extract.setVisibility(View.GONE);
        holder.tv_state.setVisibility(View.GONE);
        // Status 0 keeps the label hidden, and it shows the extract area with the remaining days
        // only when getRestDay() is at least 1. A rest day of 0 or less leaves both hidden.
        if(bean.getDeliveryStatus()==0){//待补款
        if(bean.getRestDay()>=1){
        holder.rl_extract.setVisibility(View.VISIBLE);
        holder.tv_day.setText("剩余补款期限:"+bean.getRestDay()+"天");
        }
        holder.tv_state.setText("");

        }else if(bean.getDeliveryStatus()==1){//待发货
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("待发货");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.green));
        }else if(bean.getDeliveryStatus()==2){//已发货
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("已发货");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.black50));
        }else {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("已结算");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.black50));
        }

        // The listener is read at bind time. If it is set after rows are bound, those rows only
        // get click handlers on their next bind. Existing handlers on a recycled holder also stay
        // in place when the listener is null.
        if(onItemClickListener != null){
            holder.btn_extract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition() is read when the click happens, not captured at bind, so
                    // the reported position follows later inserts or moves that have been laid
                    // out.
                    onItemClickListener.onItemClick(holder.itemView,holder.getLayoutPosition(),1);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,holder.getLayoutPosition(),0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so a null list passed to the constructor or setDataList shows
        // an empty list rather than crashing.
        return dataList==null?0:dataList.size();
    }

    static class SubscriberViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_deposit)
        TextView tv_deposit;
        @BindView(R.id.tv_difference)
        TextView tv_difference;
        @BindView(R.id.rl_extract)
        RelativeLayout rl_extract;
        @BindView(R.id.btn_extract)
        TextView btn_extract;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.top_line)
        View top_line;

        public SubscriberViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
