/*
 * A frame layout that shows either an "add" row or a filled-in address row and reports taps on
 * either row to a single listener. Only the two-argument constructor inflates the layout and binds
 * the views. setAddressViewData fills in the text and picks the visible row.
 * setOnItemClickListener supplies the callback that onClickView calls.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.utils.XLStringUtils;

public class HomeAddressView extends FrameLayout {
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onCheckClick(int type);
    }
    /**
     * This constructor neither inflates nor binds, so every bound field and mContext stay null for
     * a view built this way.
     */
    public HomeAddressView(Context context) {
        super(context);
    }

    public HomeAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_address, this);
        ButterKnife.bind(this, view);
    }
    /**
     * Clicks arrive through the generated binding's debounced listeners. The add row reports 0 and
     * the address row reports 1. If no listener is set, the tap is dropped.
     */
    @OnClick({R.id.rl_add, R.id.rl_address})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.rl_add:
                if (onItemClickListener != null){
                    onItemClickListener.onCheckClick(0);
                }
                break;
            case R.id.rl_address:
                if (onItemClickListener != null){
                    onItemClickListener.onCheckClick(1);
                }
                break;
        }
    }
    /**
     * addressModel must be non-null, since getAddress is called on it. The text views change only
     * when the address is non-empty, so an empty address leaves whatever text was there before.
     * isAdd alone picks the visible row: isAdd false hides rl_add and shows rl_address, even if no
     * text was written.
     */
    public void setAddressViewData(MyAddressManageResponse.DataBean.ListBean addressModel,boolean isAdd){
        if (!XLStringUtils.isEmpty(addressModel.getAddress())) {
            // Contact and phone are joined by three spaces. The pcr address is put directly in
            // front of the address with no separator.
            tv_name.setText(addressModel.getContacts()+"   "+addressModel.getContact_phone());
            tv_address.setText(addressModel.getPcr_address()+addressModel.getAddress());
        }
        if (!isAdd){
            rl_add.setVisibility(View.GONE);
            rl_address.setVisibility(View.VISIBLE);
        }else {
            rl_add.setVisibility(View.VISIBLE);
            rl_address.setVisibility(View.GONE);
        }
    }
    /**
     * Despite the name, the argument is passed straight to setVisibility, so it takes
     * View.VISIBLE, INVISIBLE or GONE.
     */
    public void setIconHiden(int visible){
        iv_icon.setVisibility(visible);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
