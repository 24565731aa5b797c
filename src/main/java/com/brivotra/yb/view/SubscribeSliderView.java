/*
 * Lets the user pick a percentage with a seek bar or minus and plus buttons. It shows that
 * percentage with an amount derived from referenceValue and reports it to
 * OnItemClickListener.onCheckClick as a fraction. multiples decides which bar is used: 2 shows
 * seekBar2, any other value shows seekBar1, and each bar has its own offset and cap. sliderList
 * holds the step values the buttons walk through. Callers set multiples and referenceValue first,
 * then setProgress, which places the bar, writes the label and installs the progress listeners
 * that the buttons rely on.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.utils.XLStringUtils;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

public class SubscribeSliderView extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_sub)
    ImageView iv_sub;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.seekBar1)
    BubbleSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    BubbleSeekBar seekBar2;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    private Context mContext;
    private float minimumValue = 10;
    private int multiples = 2;  //乘多少倍跳
    /**
     * Initial ratio applied by setProgress; 0.5 is shown as 50%.
     */
    private float value = 0.5f;
    /**
     * Progress span of the bars, used to convert both ways between bar progress and step values:
     * with multiples 2, step 0.45 maps to progress 225.
     */
    private Double maxIndex = 1000.0;
    private int referenceValue = 0; //基础面值（计算百分比用）

    /**
     * Step values i*0.05 stored as strings, multiples*20 entries, rebuilt whenever it is found
     * empty.
     */
    private List<String> sliderList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public SubscribeSliderView(Context context) {
        super(context);
    }

    public SubscribeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_slider, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_sub, R.id.iv_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_sub:
                selectTypeBtn(0);
                break;
            case R.id.iv_add:
                selectTypeBtn(1);
                break;
        }
    }

    /**
     * Maps the visible bar's progress to a sliderList index, moves one index (type 1 up, 0 down)
     * and converts the new step back to progress. It returns silently past either end of the list.
     */
    private void selectTypeBtn(int type) {
        if (sliderList.size() == 0 || sliderList == null)
            sliderList = initSliderList();

        if (multiples == 2) {
            //2倍跳
            int indexOf = (int) (((float) (seekBar2.getProgress() / maxIndex) * 1000 * multiples) / 50);
            double progress = 0;
            if (type == 1) {//加
                indexOf += 1;
                if (indexOf >= sliderList.size()) return;
                progress = (Double.parseDouble(sliderList.get(indexOf)) * maxIndex) / multiples;
            } else {//减
                indexOf -= 1;
                if (indexOf < 0) return;
                progress = (Double.parseDouble(sliderList.get(indexOf)) * maxIndex) / multiples;
            }

            // Index 38 gives 950 and is applied, index 39 gives 975 and is dropped, so plus stops
            // at 950, the same cap initSeekBar uses.
            if (progress <= 951) {
                seekBar2.setProgress((float) progress);
            }
        } else {
            // Example with multiples 1: progress 300 gives index 6, plus gives 7, value 0.35,
            // progress 350, so each tap moves 50 units. The 901 limit below admits index 18 (900)
            // and rejects 19 (950), matching the 900 cap in initSeekBar.
            int indexOf = (int) ((float) (seekBar1.getProgress() / maxIndex) * 1000 * multiples / 50);
            double progress = 0;
            if (type == 1) {//加
                indexOf += 1;
                if (indexOf >= sliderList.size()) return;
                progress = (Double.parseDouble(sliderList.get(indexOf)) * maxIndex) / multiples;
            } else {//减
                indexOf -= 1;
                if (indexOf < 0) return;
                progress = (Double.parseDouble(sliderList.get(indexOf)) * maxIndex) / multiples;
            }

            if (progress <= 901) {
                seekBar1.setProgress((float) progress);
            }
        }
    }

    /**
     * Shows the bar for the current multiples, positions it from value, writes the label and
     * replaces both progress listeners. It depends on multiples and referenceValue being set
     * beforehand.
     */
    private void initSeekBar() {
        if (multiples == 2) {
            //2倍跳
            seekBar1.setVisibility(GONE);
            seekBar2.setVisibility(VISIBLE);
        } else {
            seekBar1.setVisibility(VISIBLE);
            seekBar2.setVisibility(GONE);
        }

        if (sliderList.size() == 0 || sliderList == null)
            sliderList = initSliderList();

        if (multiples == 2) {
            // value 0.5 gives (0.45*100)/5 = 9, step "0.45", progress 0.45*1000/2 = 225. The 0.05
            // removed here is the minimum the seekBar2 listener adds back.
            int indexOf = (int) (((value - 0.05) * 100) / 5);
            if (indexOf >= sliderList.size()) indexOf = sliderList.size() - 1;
            double progress = (Double.parseDouble(sliderList.get(indexOf)) * maxIndex) / multiples;
            if (progress >= 950) progress = 950;
            seekBar2.setProgress((float) progress);

            // The cast applies to value*1000 before the integer division, so 0.5 gives 500/10 =
            // 50. With referenceValue 2000 the amount is 0.5*2000/100 = 10.0, so the label shows
            // 50% with 10.0.
            int scale = (int) (value * 1000) / 10;
            double sc = scale / 100.0;
            float moneyScale = (float) ((sc * referenceValue) / 100);
            tv_progress.setText(scale + "%(" + moneyScale + "元)");
        } else {
            // multiples 1 and value 0.5 give (0.4*100)/5 = 8, step "0.4", progress 400. The 0.1
            // offset matches the one the seekBar1 listener adds.
            int indexOf = (int) (((value - 0.1) * 100) / 5);
            if (indexOf >= sliderList.size()) indexOf = sliderList.size() - 1;
            double progress = (Double.parseDouble(sliderList.get(indexOf)) * maxIndex) / multiples;
            if (progress >= 900) progress = 900;
            seekBar1.setProgress((float) progress);

            int scale = (int) (value * 1000) / 10;
            double sc = scale / 100.0;
            float moneyScale = (float) ((sc * referenceValue) / 100);
            tv_progress.setText(scale + "%(" + moneyScale + "元)");
        }

        // Both listeners turn progress back into a whole percent, show it with
        // referenceValue*cent/100 and pass cent (percent/100) to the listener.
        seekBar1.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // With multiples 1, progress 400 gives (0.4+0.1)*100 = 50, so cent is 0.5 and
                // onCheckClick receives 0.5; progress 0 gives 10%.
                int indexOf = (int) ((float) ((float) (progress / maxIndex) + 0.1) * 100 * multiples);
                double cent = indexOf / 100.0;
                String moneyScale = XLStringUtils.resetFloatAllZero((float) (referenceValue * cent / 100));
                tv_progress.setText(indexOf + "%" + "(" + moneyScale + "元)");

                if (onItemClickListener != null)
                    onItemClickListener.onCheckClick(cent);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        seekBar2.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                //加上最低比例
                int indexOf = (int) ((float) ((float) (progress / maxIndex) * multiples + 0.05) * 1000) / 10;
                double cent = indexOf / 100.0;
                String moneyScale = XLStringUtils.resetFloatAllZero((float) (referenceValue * cent / 100));
                tv_progress.setText(indexOf + "%" + "(" + moneyScale + "元)");

                if (onItemClickListener != null)
                    onItemClickListener.onCheckClick(cent);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Clears and refills the shared list in place and returns that same list; multiples 2 gives 40
     * entries from 0.0 to 1.95.
     */
    private List initSliderList() {
        sliderList.clear();

        int sliderMax = multiples * 100 / 5;
        for (int i = 0; i < sliderMax; i++) {
            sliderList.add(i * 0.05 + "");
        }

        return sliderList;
    }

    /**
     * Call before setProgress: initSeekBar reads multiples to choose the bar and offsets, and
     * rebuilding the list here keeps the buttons' index range in step.
     */
    public void setMaxMultiples(int maxMultiples) {
        this.multiples = maxMultiples;
        initSliderList();
    }

    public void setReferenceValue(int referenceValue) {
        this.referenceValue = referenceValue;
    }

    /**
     * Stores the ratio and rebuilds bar and label at once. Without this call no progress listener
     * is installed, so dragging neither updates the label nor calls onCheckClick.
     */
    public void setProgress(float value) {
        this.value = value;
        initSeekBar();
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        seekBar1.setEnabled(enable);
        // Besides the enabled flag, both bars lose any pressed state.
        seekBar1.setPressed(false);
        seekBar2.setEnabled(enable);
        seekBar2.setPressed(false);

        iv_sub.setEnabled(enable);
        iv_add.setEnabled(enable);
    }

    public void setViewType(int viewType) {
        // viewType 1 gives the green title, bars, label and icons; any other value gives the red
        // set.
        if (viewType == 1) {
            tv_title.setText("退订违约金");
            seekBar1.setSecondTrackColor(mContext.getResources().getColor(R.color.green));
            seekBar1.setThumbColor(mContext.getResources().getColor(R.color.green));
            seekBar2.setSecondTrackColor(mContext.getResources().getColor(R.color.green));
            seekBar2.setThumbColor(mContext.getResources().getColor(R.color.green));
            tv_progress.setTextColor(mContext.getResources().getColor(R.color.green));
            iv_sub.setImageResource(R.mipmap.subscribe_detail_sub_green);
            iv_add.setImageResource(R.mipmap.subscribe_detail_add_green);
        } else {
            tv_title.setText("退订补贴金");
            seekBar1.setSecondTrackColor(mContext.getResources().getColor(R.color.red));
            seekBar1.setThumbColor(mContext.getResources().getColor(R.color.red));
            seekBar2.setSecondTrackColor(mContext.getResources().getColor(R.color.red));
            seekBar2.setThumbColor(mContext.getResources().getColor(R.color.red));
            tv_progress.setTextColor(mContext.getResources().getColor(R.color.red));
            iv_sub.setImageResource(R.mipmap.subscribe_detail_sub_red);
            iv_add.setImageResource(R.mipmap.subscribe_detail_add_red);
        }
    }

    /**
     * The listener receives cent, the chosen percent divided by 100.
     */
    public void setOnProgressChangedListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCheckClick(double cent);
    }
}
