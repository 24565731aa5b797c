// Stand-in for com.lxj.xpopup.XPopup (XPopup is not served in the form the app calls): its Builder
// hands a callback to a custom popup. The popups do not drag, so enableDrag(false), the only call
// the app makes, is what they do anyway and enableDrag(true) is refused.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private XPopupCallback callback;

        /** context: the popup's own (from its constructor) is the one shown in. */
        public Builder(Context context) {
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            if (enable) {
                throw new UnsupportedOperationException("the stand-in popups can't be dragged");
            }
            return this;
        }

        public BottomPopupView asCustom(BottomPopupView popup) {
            popup.setPopupCallback(callback);
            return popup;
        }
    }
}
