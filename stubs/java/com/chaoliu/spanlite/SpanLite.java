// Stand-in for com.chaoliu.spanlite.SpanLite (not served in the form the app calls): joins styled
// pieces and, on active(), puts them into the TextView, making clickable pieces respond to taps.
package com.chaoliu.spanlite;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

public class SpanLite {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private SpanLite(TextView textView) {
        this.textView = textView;
    }

    public static SpanLite with(TextView textView) {
        return new SpanLite(textView);
    }

    public SpanLite append(CharSequence piece) {
        if (piece != null) {
            text.append(piece);
        }
        return this;
    }

    public void active() {
        if (text.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(0);
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }
}
