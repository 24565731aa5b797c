/*
 * Shows bank cards for withdrawal in a RecyclerView, one row per BankInfoBean. Each row shows the
 * bank name with the last four digits of the card number, and a checked or unchecked icon taken
 * from the bean's isCheck(). Whatever sets isCheck() and then calls setDataList or a notify method
 * controls which icon appears. Row clicks reach an OnItemClickListener with the current layout
 * position.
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
import com.brivotra.yb.entity.MyCardResponse;

import java.util.List;

public class MyWithdrawCardAdapter extends RecyclerView.Adapter<MyWithdrawCardAdapter.MyBalanceViewHolder> {
    private Context mContext;
    private List<MyCardResponse.DataBean.BankInfoBean> dataList;
    private OnItemClickListener onItemClickListener;


    public MyWithdrawCardAdapter(Context context, List<MyCardResponse.DataBean.BankInfoBean> dataList) {
        mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<MyCardResponse.DataBean.BankInfoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_my_withdraw_card_layout,parent,false);
        return new MyBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyBalanceViewHolder holder, int position) {
        // Keeps the last four characters of the card number. For example, "6222020012345678" gives
        // "5678", and the row reads the bank name followed by " (5678 )". A card number shorter
        // than four characters makes substring throw StringIndexOutOfBoundsException, and a null
        // one throws NullPointerException.
        String card= dataList.get(position).getBank_card_no().substring(dataList.get(position).getBank_card_no().length()-4);
        holder.tv_number.setText(dataList.get(position).getCategory_bank_name()+" ("+card+" )");

        // Both branches set the icon, so a recycled holder always shows the state of the bean now
        // bound to it. Changing isCheck() has no visible effect until the row is bound again.
        if(dataList.get(position).isCheck()){
            holder.iv_check.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_card_on));
        }else {
            holder.iv_check.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_card_un));
        }
        // The click handler is attached only if a listener exists at bind time. The adapter itself
        // does not change any check state when a row is clicked.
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
        return dataList==null?0:dataList.size();
    }

    static class MyBalanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public MyBalanceViewHolder(@NonNull View itemView) {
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
