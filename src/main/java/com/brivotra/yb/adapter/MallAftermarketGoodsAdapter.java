/*
 * Shows the product thumbnails of an after-sales order in a RecyclerView, one image per
 * PoductBean, loaded through GlideUtil from its small image URL. The list is held by reference,
 * and setDataList replaces it and redraws every row. Rows carry no click handling.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.utils.GlideUtil;

import java.util.List;

public class MallAftermarketGoodsAdapter extends RecyclerView.Adapter<MallAftermarketGoodsAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * May be null, which getItemCount turns into zero rows.
     */
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList;

    public MallAftermarketGoodsAdapter(Context context, List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_after_goods_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The image is the only per-row state, so a recycled holder just loads the new URL.
        GlideUtil.loadImage(mContext, dataList.get(position).getSmall_image_url(), holder.iv_goodsImg);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * iv_goodsImg is filled by ButterKnife.bind through the matching binding class and must exist
     * in item_mall_after_goods_layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
