/*
 * Lists coupon-money records, showing the title, creation time and amount in every row. The
 * amount's sign and colour come from the viewType field set by setViewType, which applies to the
 * whole list rather than to single rows. Change the type first, then call setDataList so the rows
 * are redrawn with it.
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
import com.brivotra.yb.entity.MyCouponResponse;

import java.util.List;

/**
 * 优惠金记录：名称、时间和金额。viewType 1 收益记录（+），2 转出转入记录，其他为使用记录（-）。
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyCouponViewHolder> {

    private Context mContext;
    private List<MyCouponResponse.DataBean.ListBean> dataList;
    /**
     * Starts at 0, which falls into the last branch, so amounts show with a minus sign until
     * setViewType is called.
     */
    private int viewType;

    public MyCouponAdapter(Context mContext, List<MyCouponResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyCouponResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 不刷新列表，随后的 setDataList 刷新
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public MyCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_coupon_record_layout, parent, false);
        return new MyCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCouponViewHolder holder, int position) {
        MyCouponResponse.DataBean.ListBean bean = dataList.get(position);
        holder.tv_name.setText(bean.getTitle());
        holder.tv_date.setText(bean.getCreate_time());

        // 收益记录为增加，使用记录为减少，转出转入记录的方向由标题说明
        if (viewType == 1) {
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.kAppColorDC3C22));
            holder.tv_price.setText("+￥" + bean.getNum());
        } else if (viewType == 2) {
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.black90));
            holder.tv_price.setText("￥" + bean.getNum());
        } else {
            holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.black90));
            holder.tv_price.setText("-￥" + bean.getNum());
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
