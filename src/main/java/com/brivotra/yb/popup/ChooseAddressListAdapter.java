/*
 * Shows a list of region entries in a RecyclerView, one name per row, and reports taps through
 * OnItemClickListener. The caller passes in or swaps the list, each row binds the entry at its
 * position, and a tap reports the row's current layout position so the caller can look the entry
 * up in its own list.
 */
package com.brivotra.yb.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;

import java.util.List;

public class ChooseAddressListAdapter extends RecyclerView.Adapter<ChooseAddressListAdapter.MyViewHolder> {
    private Context context;
    private List<ChProvinceCityResponse.DataBean.ListBean> dataList;
    private ChooseAddressListAdapter.OnItemClickListener onItemClickListener;

    public ChooseAddressListAdapter(Context context, List<ChProvinceCityResponse.DataBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference, not its contents, and redraws every row; passing null leaves
     * the adapter showing no rows.
     */
    public void setDataList(List<ChProvinceCityResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ChooseAddressListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseAddressListAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ChProvinceCityResponse.DataBean.ListBean bean = dataList.get(position);
        holder.tvName.setText(bean.getName());
        // The listener is read at bind time, so it must be set before rows are bound; rows bound
        // earlier get no click handler until they are rebound.
        if (onItemClickListener != null) {
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time instead of the bind-time position, which
                    // could be stale after the list changes.
                    onItemClickListener.onItemClick(holder.tvName, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(ChooseAddressListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        /**
         * ButterKnife fills tvName through the generated
         * ChooseAddressListAdapter$MyViewHolder_ViewBinding.
         */
        private MyViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
