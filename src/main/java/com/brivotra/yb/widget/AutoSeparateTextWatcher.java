/*
 * Reformats an EditText after every edit. It strips the separator, regroups the characters by the
 * rules array and writes the result back. It then puts the cursor after the same character it
 * followed before. isFormatting keeps the setText issued here from starting a second pass.
 */
package com.brivotra.yb.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时自动分组: 例如规则 {3, 4, 4}、分隔符 ' ' 时手机号显示为 "138 0013 8000"。
 * 超出规则总长度的字符接在最后一组后面。读取时调用处自己去掉分隔符。
 */
public class AutoSeparateTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * Only the entries before the last one limit a group's size; the last group takes whatever
     * remains.
     */
    private int[] rules = new int[]{3, 4, 4};
    private char separator = ' ';
    private boolean isFormatting = false;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setRULES(int[] rules) {
        this.rules = rules;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        // A negative selection (no cursor) or one past the end is treated as the end of the text.
        int selection = editText.getSelectionEnd();
        if (selection < 0 || selection > text.length()) {
            selection = text.length();
        }
        // 光标前有几个有效字符(不算分隔符)
        int charsBeforeCursor = 0;
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == separator) {
                continue;
            }
            plain.append(c);
            // Counts only non-separator characters left of the cursor. For example, "138 00|13"
            // has the cursor at 6, which gives 5.
            if (i < selection) {
                charsBeforeCursor++;
            }
        }

        String formatted = format(plain.toString());
        // Ends the pass when the text is already grouped, so an unchanged edit causes no setText.
        if (formatted.equals(text)) {
            return;
        }
        isFormatting = true;
        // setText 而不是 s.replace: 数字输入类型的 KeyListener 会把编辑中的分隔符滤掉
        editText.setText(formatted);
        isFormatting = false;

        // 光标放回原来那个字符之后
        int newSelection = 0;
        int counted = 0;
        // Walks the new text until charsBeforeCursor real characters are passed. With 5 before the
        // cursor and formatted "138 0013", this stops at position 6.
        while (newSelection < formatted.length() && counted < charsBeforeCursor) {
            if (formatted.charAt(newSelection) != separator) {
                counted++;
            }
            newSelection++;
        }
        // Clamped so the position can never pass the end of the text now in the field.
        editText.setSelection(Math.min(newSelection, editText.getText().length()));
    }

    private String format(String plain) {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        // An empty input skips the loop and returns "".
        for (int i = 0; i < rules.length && index < plain.length(); i++) {
            // 最后一组收下剩余的全部字符
            int end = (i == rules.length - 1) ? plain.length() : Math.min(index + rules[i], plain.length());
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(plain, index, end);
            index = end;
        }
        return builder.toString();
    }
}
