/*
 * Lists the products inside one order card, showing image, title, unit price, weight and quantity
 * per row. MallOrderAdapter builds one of these per bound order and gives it a click listener that
 * reports the outer card. Each of the data, total and price setters stores its value and rebinds
 * every row.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class MallOrderGoodsAdapter extends RecyclerView.Adapter<MallOrderGoodsAdapter.MallOrderGoodsViewHolder> {
    private Context mContext;
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList;
    private OnItemClickListener onItemClickListener;//点击事件监听
    private String totalStr;
    private String priceStr;

    public MallOrderGoodsAdapter(Context context, List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;

    }

    public void setDataList(List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
        notifyDataSetChanged();
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallOrderGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mallorder_goods_layout, parent, false);
        return new MallOrderGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MallOrderGoodsViewHolder holder, final int position) {
        GlideUtil.loadImage(mContext, dataList.get(position).getSmall_image_url(), holder.iv_goodsImg);
        holder.tv_title.setText(dataList.get(position).getProduct_name());
        holder.tv_price.setText("￥" + dataList.get(position).getBuy_unit_price());
        // The weight shows only when it is non-empty and not exactly "0": "250" shows "250克",
        // while "0" or an empty value clears the text. Clearing stops a recycled row from keeping
        // the previous product's weight.
        if (!XLStringUtils.isEmpty(dataList.get(position).getTotal_weight()) && !dataList.get(position).getTotal_weight().equals("0")) {
            holder.tv_spec.setText(dataList.get(position).getTotal_weight() + "克");
        } else {
            holder.tv_spec.setText("");
        }
        holder.tv_num.setText("x" + dataList.get(position).getNum());
        // The handler is attached only if a listener was set before this bind. Rows bound earlier
        // get no handler until they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time with getLayoutPosition, not captured at
                    // bind time, so it follows the row's current place.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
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
        /**
         * position is the product row's index within this adapter.
         */
        void onItemClick(View view, int position);
    }

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class MallOrderGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public MallOrderGoodsViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
