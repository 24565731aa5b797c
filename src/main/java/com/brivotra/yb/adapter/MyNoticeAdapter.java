/*
 * Lists notices in a RecyclerView from a list of ListBean, showing for each the creation time, the
 * title, and a dot that marks it as unread. Rows are inflated from item_my_notice_layout, and the
 * first row gets a taller top spacer than the others. A single OnItemClickListener, if set before
 * binding, receives row clicks together with the row's current layout position. setDataList
 * replaces the list and redraws all rows.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyNoticeResponse;

import java.util.List;

public class MyNoticeAdapter extends RecyclerView.Adapter<MyNoticeAdapter.MyNoticeViewHolder> {
    private Context mContext;
    /**
     * May be null. getItemCount then reports zero rows, so onBindViewHolder never indexes into it.
     */
    private List<MyNoticeResponse.DataBean.ListBean> dataList;
    private OnItemClickListener onItemClickListener;


    public MyNoticeAdapter(Context context, List<MyNoticeResponse.DataBean.ListBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<MyNoticeResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_my_notice_layout,parent,false);
        return new MyNoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNoticeViewHolder holder, int position) {
        LinearLayout.LayoutParams topImage;
        // Assumes top_line's parent is a LinearLayout, or the cast throws. The first row uses the
        // x16 height and all others x1, set each time because holders are reused.
        topImage = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if(position==0){
            topImage.height = (int) mContext.getResources().getDimension(R.dimen.x16);
        }else topImage.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        holder.top_line.setLayoutParams(topImage);

        holder.tv_date.setText(dataList.get(position).getCreate_time());
        holder.tv_content.setText(dataList.get(position).getTitle());
        // The dot is hidden first and shown only when getIs_read() is 0. Every other value,
        // including 1, counts as read, and the reset stops a recycled unread row from leaking its
        // dot.
        holder.iv_dot.setVisibility(View.GONE);
        if(dataList.get(position).getIs_read()==0){
            holder.iv_dot.setVisibility(View.VISIBLE);
        }
        // The handler is attached only when a listener exists at bind time. The position is looked
        // up when the click happens, so it stays correct after items shift.
        if(onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList==null?0:dataList.size();
    }

    static class MyNoticeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_dot)
        ImageView iv_dot;
        @BindView(R.id.top_line)
        View top_line;

        public MyNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
