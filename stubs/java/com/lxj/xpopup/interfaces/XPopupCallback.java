// Stand-in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup is not served in the form the app
// calls): the life of a popup, as BottomPopupView reports it.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    /** After the popup's onCreate, on its first show. */
    void onCreated();

    /** Before each show. */
    void beforeShow();

    /** After each show. */
    void onShow();

    /** After the popup closed. */
    void onDismiss();

    /** Back was pressed while the popup showed: true keeps it open, false closes it. */
    boolean onBackPressed();
}
