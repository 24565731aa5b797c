/*
 * Fills goods grid cells from a list of goods entries: image, name, price and an optional points
 * message. setDataList swaps the list and redraws everything. onBindViewHolder writes one entry
 * into a reused cell and sets the points line's visibility each time. A listener given to
 * setOnItemClickListener is told which cell was tapped.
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
import com.brivotra.yb.entity.HomeResultResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

/**
 * 商品宫格（首页各栏目、分类、搜索、积分商城）：图片、名称、价格和积分说明，点击回报当前位置。
 */
public class HomeResultAdapter extends RecyclerView.Adapter<HomeResultAdapter.HomeResultViewHolder> {

    private Context mContext;
    /**
     * Held as given; null is allowed and shows an empty grid.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList;

    public HomeResultAdapter(Context context, List<HomeResultResponse.DataBean.ListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<HomeResultResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public HomeResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_result_layout, parent, false);
        return new HomeResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeResultViewHolder holder, int position) {
        HomeResultResponse.DataBean.ListBean bean = dataList.get(position);
        GlideUtil.loadImage(mContext, bean.getSmall_image_url(), holder.goodsImg);
        holder.tv_title.setText(bean.getName());
        // For a market price of "59", the cell reads "￥59".
        holder.tv_price.setText("￥" + bean.getMarket_price());
        // 行会复用，积分说明为空时隐藏
        if (!XLStringUtils.isEmpty(bean.getIntegral_msg())) {
            holder.tv_integralPrice.setVisibility(View.VISIBLE);
            holder.tv_integralPrice.setText(bean.getIntegral_msg());
        } else {
            holder.tv_integralPrice.setVisibility(View.GONE);
        }

        // Rows bound before a listener is set get no click handler until they are rebound, so set
        // the listener before filling the list.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at click time, which can differ from the bind-time
                    // position after inserts or removals.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class HomeResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodsImg)
        ImageView goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_integralPrice)
        TextView tv_integralPrice;

        public HomeResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
