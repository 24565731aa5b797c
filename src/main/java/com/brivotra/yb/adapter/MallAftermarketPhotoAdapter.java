/*
 * Shows the photos picked for an after-sales request, up to five, followed by a trailing "add
 * photo" placeholder, and reports taps with a flag saying whether the placeholder was hit.
 * getItemCount and onBindViewHolder share one rule. Positions below the list size show a photo
 * from its local path, and the next position shows the placeholder. Once five or more photos
 * exist, no placeholder row remains. The caller owns the list and must call setDataList after
 * adding or removing photos.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.brivotra.yb.R;
import com.brivotra.yb.utils.ScreenUtil;

import java.util.List;

public class MallAftermarketPhotoAdapter extends RecyclerView.Adapter<MallAftermarketPhotoAdapter.MyViewHolder> {
    /**
     * Row cap. When the list reaches this size, every row is a photo and the placeholder
     * disappears.
     */
    private int maxCount = 5;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<LocalMedia> dataList;

    public MallAftermarketPhotoAdapter(Context context, List<LocalMedia> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<LocalMedia> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mall_after_goods_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Every cell is forced square, ScreenUtil.kappWidth(124) pixels on both sides, whether it
        // holds a photo or the placeholder.
        ViewGroup.LayoutParams layoutParams = holder.iv_goodsImg.getLayoutParams();
        layoutParams.width = ScreenUtil.kappWidth(124);
        layoutParams.height = ScreenUtil.kappWidth(124);
        holder.iv_goodsImg.setLayoutParams(layoutParams);

        // Positions past the picked photos show the "add photo" placeholder
        if (dataList.size() == 0 || dataList.size() - 1 < position) {
            holder.iv_goodsImg.setImageResource(R.mipmap.order_after_photos);
        } else {
            String path = dataList.get(position).getPath();
            // The LocalMedia path is parsed as a Uri and decoded by the ImageView itself.
            holder.iv_goodsImg.setImageURI(Uri.parse(path));
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This uses the position captured at bind time. With two photos, positions 0
                    // and 1 report isAdd false and position 2 reports isAdd true.
                    if (dataList.size() == 0 || dataList.size() - 1 < position) {
                        onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition(), true);
                    } else {
                        onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition(), false);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        // Examples: an empty list gives 1 row (placeholder only), 3 photos give 4 rows, and 5 or
        // more give 5 rows, so photos beyond the fifth are not shown.
        if (dataList.size() >= maxCount) {
            return maxCount;
        } else {
            return dataList.size() == 0 ? 1 : dataList.size() + 1;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * isAdd is true when the tapped cell is the placeholder and false when it is an existing
         * photo.
         */
        void onCheckClick(View view, int position, boolean isAdd);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
