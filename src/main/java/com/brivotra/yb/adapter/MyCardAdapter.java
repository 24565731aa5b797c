/*
 * Lists bank cards in a RecyclerView, showing each card's bank name and a masked card number.
 * onBindViewHolder fills a row from the entry at its position. Clicks on the row or its delete
 * button go to one OnItemClickListener, with a type code telling them apart. Listeners are
 * attached only while binding, so the listener must be set before rows are bound; setDataList
 * replaces the list and redraws.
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
import com.brivotra.yb.entity.MyCardResponse;

import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.MyBalanceViewHolder> {

    private List<MyCardResponse.DataBean.BankInfoBean> dataList;

    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public MyCardAdapter(Context mContext, List<MyCardResponse.DataBean.BankInfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyCardResponse.DataBean.BankInfoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyBalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_card_layout, parent, false);
        return new MyBalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBalanceViewHolder holder, int position) {

        holder.tv_name.setText(dataList.get(position).getCategory_bank_name());

        // Mask all but the last four digits of the card number
        String str = dataList.get(position).getBank_card_no();
        // For a 16-character number the loop adds 12 asterisks and replace swaps characters 0 to
        // 11 for them, so 1234567890123456 shows as ************3456. The number must be non-null
        // and at least four characters long, since the replace end is its length minus four.
        String hideStr="";
        for (int i = 0; i <str.length()-4 ; i++) {
            hideStr+="*";
        }
        StringBuilder result=new StringBuilder(str);
        result.replace(0,str.length()-4,hideStr);
        result.substring(str.length()-4,str.length());
        holder.tv_number.setText(result.toString());

        // The row click reports type 1 and the delete button reports type 2. Both pass the row
        // view rather than the button, and both read the position at click time with
        // getLayoutPosition.
        if (onItemClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),1);
                }
            });

            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }

    static class MyBalanceViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.top_line)
        View top_line;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_number)
        TextView tv_number;


        @BindView(R.id.btn_delete)
        ImageView btn_delete;

        public MyBalanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
