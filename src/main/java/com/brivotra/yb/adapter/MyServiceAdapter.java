/*
 * Lists service contacts in a RecyclerView, with each row showing a photo, a name and an account
 * value. The action type picks between two label and button texts. Rows come from
 * item_my_service_layout and are filled from dataList by position. Clicks on the icon and on the
 * button reach one OnItemClickListener with type 1 and type 2 respectively, and the row's layout
 * position is read at click time.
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
import com.brivotra.yb.entity.MyServiceResponse;
import com.brivotra.yb.utils.GlideUtil;

import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyServiceResponse.DataBean.ListBean> dataList;
    private OnItemClickListener onItemClickListener;


    public MyServiceAdapter(Context context, List<MyServiceResponse.DataBean.ListBean> dataList) {
        mContext=context;
        this.dataList=dataList;
    }

    public void setDataList(List<MyServiceResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_service_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        GlideUtil.loadImage(mContext,dataList.get(position).getPhoto(),holder.iv_icon);
        holder.tv_name.setText(dataList.get(position).getName());
        // Any action type containing the substring "copy" gets the first label and button text,
        // and every other value gets the second. getAction_type() must not be null, or contains()
        // throws.
        if(dataList.get(position).getAction_type().contains("copy")){
            holder.tv_account.setText("微信号: "+dataList.get(position).getValue_field());
            holder.btn_copy.setText("复制微信");
        }else {
            holder.tv_account.setText("搜索: "+dataList.get(position).getValue_field());
            holder.btn_copy.setText("保存");
        }

        // Only the icon and the button get handlers; the row itself has no click action. The
        // handlers are attached only when a listener was set before this bind.
        if(onItemClickListener != null){
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,holder.getLayoutPosition(),1);
                }
            });
            holder.btn_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,holder.getLayoutPosition(),2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    /**
     * This holder is a non-static inner class, so each instance keeps a reference to its adapter.
     * Its private constructor is called only from onCreateViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_account)
        TextView tv_account;
        @BindView(R.id.btn_copy)
        TextView btn_copy;

        private MyViewHolder(@NonNull View itemView) {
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
