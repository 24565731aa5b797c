// Stand-in for com.chaoliu.spanlite.SpanBuilder (not served in the form the app calls): styles one
// piece of text (colour, absolute size in px, bold, a click handler) and builds it as a
// SpannableString for SpanLite.append.
package com.chaoliu.spanlite;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

public class SpanBuilder {
    public interface Listerner {
        void onClick(View widget);
    }

    private final String text;
    private Integer textColor;
    private int textSizePx = -1;
    private boolean bold;
    private Listerner listener;

    private SpanBuilder(String text) {
        this.text = text == null ? "" : text;
    }

    public static SpanBuilder Builder(String text) {
        return new SpanBuilder(text);
    }

    public SpanBuilder drawTextColor(int color) {
        textColor = color;
        return this;
    }

    public SpanBuilder drawTextSizeAbsolute(int px) {
        textSizePx = px;
        return this;
    }

    public SpanBuilder drawTypeFaceBold() {
        bold = true;
        return this;
    }

    public SpanBuilder setOnClick(Listerner listener) {
        this.listener = listener;
        return this;
    }

    public SpannableString build() {
        SpannableString s = new SpannableString(text);
        int end = text.length();
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (textColor != null) {
            s.setSpan(new ForegroundColorSpan(textColor), 0, end, flags);
        }
        if (textSizePx >= 0) {
            s.setSpan(new AbsoluteSizeSpan(textSizePx), 0, end, flags);
        }
        if (bold) {
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, end, flags);
        }
        if (listener != null) {
            final Listerner l = listener;
            final Integer color = textColor;
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    l.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    if (color != null) {
                        ds.setColor(color); // keep the chosen colour instead of the link colour
                    }
                }
            }, 0, end, flags);
        }
        return s;
    }
}
