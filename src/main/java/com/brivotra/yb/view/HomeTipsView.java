/*
 * Shows the saved search history as a row of tappable tags and lets the user clear it. setDataList
 * reads the comma-separated history from ProjectSPUtil and rebuilds one TextView per entry inside
 * the TagLayout. It also keeps tagList aligned with those views, so a tag's stored index selects
 * its name. The delete button clears the stored history and rebuilds, and a tag tap reports that
 * name to the listener.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.utils.ProjectSPUtil;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.widget.TagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * 自定义View的简单使用
 */
public class HomeTipsView extends FrameLayout {

    private Context mContext;

    /**
     * 用于最终的回调
     **/
    private OnItemClickListener onItemClickListener;

    @BindView(R.id.tagsView)
    TagLayout tagsView;

    private List<String> tagList = new ArrayList<>();

    public HomeTipsView(Context context) {
        super(context);
    }

    public HomeTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_tips, this);
        // Binding has to happen before setDataList, which uses tagsView and mContext, both set
        // above.
        ButterKnife.bind(this, view);

        // 历史项目数据
        setDataList();
    }

    @OnClick({R.id.rl_content, R.id.btn_delete})
    public void onClickView(View v) {
        // Clicks on rl_content are consumed with no effect. Only btn_delete changes state.
        switch (v.getId()) {
            case R.id.rl_content:
                break;
            case R.id.btn_delete:
                ProjectSPUtil.clearSearchHistory(mContext);
                // Rebuilding after clearing empties the tag row, because setDataList removes all
                // children before it finds the history blank.
                setDataList();
                break;

            default:
                break;
        }
    }

    // 设置数据
    public void setDataList() {
        // Old tags are removed first, so repeated calls never stack duplicates.
        tagsView.removeAllChildren();

        String searchHistory = ProjectSPUtil.getSearchHistory(mContext);
        // History made only of spaces counts as empty, so no tags are shown. In that case tagList
        // keeps its previous contents, but no tag views remain to index it.
        if (XLStringUtils.isEmpty(searchHistory.toString().replace(" ", ""))) {
            return;
        }

        // Splitting "gold,silver" gives two entries. Empty segments such as those in "a,,b" become
        // empty tags, and a trailing comma adds nothing because split drops trailing empty
        // strings.
        tagList = Arrays.asList(searchHistory.split(","));

        for (int i = 0; i < tagList.size(); i++) {
            final TextView tagTv = new TextView(mContext);
            tagTv.setText(" " + tagList.get(i) + " ");
            // Padding and margins are raw pixels, while the text size is 12 sp and scales with the
            // user's font setting.
            tagTv.setPadding(10, 8, 10, 8);
            tagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tagTv.setTextColor(mContext.getResources().getColor(R.color.black50));
            tagTv.setBackgroundResource(R.drawable.bg_lightgray_x4);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            tagTv.setLayoutParams(params);
            tagsView.addView(tagTv);

            // The loop index is stored on the view because the click handler below is shared by
            // every tag and must recover which tag was pressed.
            tagTv.setTag(i);
            tagTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    clickTagsView(index);
                }
            });
        }
    }

    /**
     * 标签点击事件
     */
    private void clickTagsView(int tagIndex) {
        if (onItemClickListener != null) {
            // The first argument is always 0. The name comes from tagList at the clicked index, so
            // it lacks the spaces added to the displayed text.
            onItemClickListener.onClick(0, tagList.get(tagIndex));
        }
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {
        void onClick(int index, String name);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
