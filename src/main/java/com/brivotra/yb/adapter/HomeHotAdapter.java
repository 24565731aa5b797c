/*
 * Shows a list of goods in one of two row styles, chosen once by the isHot flag given at
 * construction. onCreateViewHolder inflates the layout for that style. onBindViewHolder tells the
 * holders apart by type and fills in the image and price, plus the name for the hot style. A click
 * listener set through setOnItemClickListener receives the row view and its current position.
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

import java.util.List;

/**
 * 热门排行（isHot 为 true，item_home_hot_layout：图片、名称、价格）与商城活动
 * （isHot 为 false，item_home_activity_layout：大图、价格）的商品列表，点击回报当前位置。
 */
public class HomeHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeResultResponse.DataBean.ListBean> dataList;
    /**
     * Fixed for the adapter's life; the viewType argument is not used, so every row of one adapter
     * has the same style.
     */
    private boolean isHot;

    public HomeHotAdapter(Context context, List<HomeResultResponse.DataBean.ListBean> dataList, boolean isHot) {
        this.mContext = context;
        this.dataList = dataList;
        this.isHot = isHot;
    }

    public void setDataList(List<HomeResultResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHot) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_layout, parent, false);
            return new HotViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_activity_layout, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HomeResultResponse.DataBean.ListBean bean = dataList.get(position);
        // The holder type always matches isHot, because onCreateViewHolder is the only place
        // holders are created.
        if (holder instanceof HotViewHolder) {
            HotViewHolder hotHolder = (HotViewHolder) holder;
            GlideUtil.loadImage(mContext, bean.getSmall_image_url(), hotHolder.iv_goodsImg);
            hotHolder.tv_title.setText(bean.getName());
            hotHolder.tv_price.setText("￥" + bean.getMarket_price());
        } else {
            ActivityViewHolder activityHolder = (ActivityViewHolder) holder;
            GlideUtil.loadImage(mContext, bean.getSmall_image_url(), activityHolder.goodsImg);
            activityHolder.tv_price.setText("￥" + bean.getMarket_price());
        }

        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time instead of using position, so the
                    // reported index follows rows that moved after binding.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public HotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodsImg)
        ImageView goodsImg;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until set; see the bind-time check in onBindViewHolder.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
