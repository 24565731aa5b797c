/*
 * Maintains one comma-joined string of search terms in SPUtil. Adding rebuilds the string with the
 * new term first and the earlier terms after it. Getting returns the raw string, and clearing
 * stores an empty string, so callers split the stored value on commas themselves.
 */
package com.brivotra.yb.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索历史: 逗号分隔存在 SPUtil 里, 最新的在最前, 重复的只留一条
 */
public class ProjectSPUtil {

    private static final String SEARCH_HISTORY_KEY = "search_history";

    public static void addSearchHistory(Context context, String word) {
        if (word == null) {
            return;
        }
        // 逗号是分隔符, 不能出现在单条记录里
        String item = word.replace(",", " ");
        // Whitespace-only terms, including a lone comma that became a space, are not stored.
        if (item.trim().length() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(item);
        String history = getSearchHistory(context);
        if (history.length() > 0) {
            for (String old : Arrays.asList(history.split(","))) {
                // Drops the earlier copy of the same term and any empty pieces; for example,
                // history "b,a" plus "a" becomes "a,b".
                if (old.length() > 0 && !old.equals(item)) {
                    list.add(old);
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        // There is no size limit: the string grows with each new distinct term.
        SPUtil.setParam(context, SEARCH_HISTORY_KEY, builder.toString());
    }

    public static String getSearchHistory(Context context) {
        return (String) SPUtil.getParam(context, SEARCH_HISTORY_KEY, "");
    }

    public static void clearSearchHistory(Context context) {
        SPUtil.setParam(context, SEARCH_HISTORY_KEY, "");
    }
}
