/*
 * Shows a list of classify-type entries in a RecyclerView, one inflated row per entry. Each row
 * loads the entry's small image through GlideUtil and gets a checked or unchecked background
 * chosen by the entry's isCheck flag. The list reference is held as given and swapped with
 * setDataList, which redraws every row. Row taps go to an OnItemClickListener, which must be set
 * before rows are bound because onBindViewHolder attaches the click handler only when one is
 * present.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.ClassifyTypeResponse;
import com.brivotra.yb.utils.GlideUtil;

import java.util.List;

public class ClassifyTypeAdapter extends RecyclerView.Adapter<ClassifyTypeAdapter.HomeResultViewHolder> {

    private Context                                   mContext;
    private List<ClassifyTypeResponse.DataBean.ListBean> dataList;


    public ClassifyTypeAdapter(Context context, List<ClassifyTypeResponse.DataBean.ListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }




    public void setDataList(List<ClassifyTypeResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }




    @Override
    public HomeResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_type_layout, parent, false);
        return new HomeResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeResultViewHolder holder, int position) {
        // The cast requires leftLine to sit directly in a LinearLayout, and the dimension is
        // truncated to int before it becomes the line's weight.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.leftLine.getLayoutParams();
        if (position == 0) {
            params.weight = (int) mContext.getResources().getDimension(R.dimen.x1);
        } else {
            params.weight = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.leftLine.setLayoutParams(params);

        GlideUtil.loadImage(mContext,dataList.get(position).getSmall_image_url(),holder.iv_typeImg);

        // Both branches set a background because holders are reused; without the else, a recycled
        // row would keep a previous entry's checked look.
        if(dataList.get(position).isCheck()){
            holder.iv_bgImg.setBackgroundResource(R.mipmap.classify_type_check);
        }else{
            holder.iv_bgImg.setBackgroundResource(R.mipmap.classify_type_uncheck);
        }


        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, not captured at bind time, so
                    // it follows the holder if rows move before the click.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    static class HomeResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.leftLine)
        View      leftLine;
        @BindView(R.id.iv_bgImg)
        ImageView iv_bgImg;
        @BindView(R.id.iv_typeImg)
        ImageView iv_typeImg;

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
        void onItemClick(View view, int postion);
    }
}
