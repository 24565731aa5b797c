/*
 * A month filter that shows one month as text and lets the user pick another from a date dialog.
 * The chosen month is kept only as monthOffset, a count of months from the current one.
 * monthWithOffset turns that offset back into a calendar for the label, the dialog's start month
 * and the first- and last-day strings. The listener is called only after a pick, not on
 * construction.
 */
package com.brivotra.yb.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 提货订单的月份筛选: 默认本月, 点日期选择月份, 回调该月第一天和最后一天(yyyy-MM-dd)。
 */
public class MyLadingDateView extends FrameLayout {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @BindView(R.id.tv_date)
    TextView tv_date;

    private Context mContext;
    /**
     * May stay null; a pick still updates the label.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 当前选中月份距本月的月数, 0 为本月, -1 为上月
     */
    private int monthOffset = 0;

    public MyLadingDateView(Context context) {
        this(context, null);
    }

    public MyLadingDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_lading_date, this);
        ButterKnife.bind(this, view);
        showMonth();
    }

    @OnClick(R.id.rl_dateView)
    public void onClickView(View v) {
        // The dialog opens on day 1 of the month currently shown.
        Calendar selected = monthWithOffset(monthOffset);
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picked day is ignored; only the year and month count.
                Calendar now = Calendar.getInstance();
                // Calendar months and DatePicker months are both zero-based, so they subtract
                // directly: picking November of last year while in February gives (-1)*12 + (10 -
                // 1) = -3.
                monthOffset = (year - now.get(Calendar.YEAR)) * 12 + (month - now.get(Calendar.MONTH));
                showMonth();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(getMonthFirstDayWithDate(monthOffset), getMonthLastDayWithDate(monthOffset));
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), 1);
        // 不能选以后的月份
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showMonth() {
        Calendar calendar = monthWithOffset(monthOffset);
        tv_date.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(calendar.getTime()));
    }

    private static Calendar monthWithOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before shifting, so the result is already the month's first day,
        // which getMonthFirstDayWithDate formats as is.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, offset);
        return calendar;
    }

    /**
     * 距本月 offset 个月的那个月的第一天, 例如 offset 0 时为 "2024-05-01"
     */
    public static String getMonthFirstDayWithDate(int offset) {
        Calendar calendar = monthWithOffset(offset);
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 距本月 offset 个月的那个月的最后一天, 例如 offset 0 时为 "2024-05-31"
     */
    public static String getMonthLastDayWithDate(int offset) {
        Calendar calendar = monthWithOffset(offset);
        // getActualMaximum depends on the month and year, e.g. 29 for a leap-year February and 30
        // for April.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(calendar.getTime());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {
        void onClick(String startDate, String endDate);
    }
}
