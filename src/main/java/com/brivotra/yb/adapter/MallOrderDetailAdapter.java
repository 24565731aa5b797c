/*
 * Lists the products of one mall order, each row showing image, name, unit price, quantity and,
 * when present, total weight. Rows are only displayed, and no tap handling is attached.
 * setDataList swaps the list and rebinds all rows.
 */
package com.brivotra.yb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.List;

public class MallOrderDetailAdapter extends RecyclerView.Adapter<MallOrderDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList;

    public MallOrderDetailAdapter(Context context, List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirmorder_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Recycled rows keep their old params, so the height is set on every bind: x30 for the
        // first row and x1 for each later one. The cast needs a LinearLayout parent.
        LinearLayout.LayoutParams topLineParams = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            topLineParams.height = (int) mContext.getResources().getDimension(R.dimen.x30);
        } else {
            topLineParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(topLineParams);
        GlideUtil.loadImage(mContext, dataList.get(position).getSmall_image_url(), holder.iv_goodsImg);
        holder.tv_name.setText(dataList.get(position).getProduct_name());
        holder.tv_price.setText("￥" + dataList.get(position).getBuy_unit_price());
        holder.tv_num.setText("X" + dataList.get(position).getNum());
        // The weight is hidden first so a recycled row does not keep another product's weight. It
        // is shown only when XLStringUtils.isEmpty reports it non-empty, so "500" becomes "500克"
        // and even "0" shows "0克".
        holder.tv_spec.setVisibility(View.GONE);
        if (!XLStringUtils.isEmpty(dataList.get(position).getTotal_weight())) {
            holder.tv_spec.setVisibility(View.VISIBLE);
            holder.tv_spec.setText(dataList.get(position).getTotal_weight() + "克");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_spec)
        TextView tv_spec;


        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
