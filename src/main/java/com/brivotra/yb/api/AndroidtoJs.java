/*
 * Gives a WebView page two JavaScript-callable methods, each posting a sticky KAPPEntryEvent on
 * the default EventBus, so a subscriber that registers later still receives the latest one.
 */
package com.brivotra.yb.api;

import android.webkit.JavascriptInterface;

import com.brivotra.yb.event.KAPPEntryEvent;

import org.greenrobot.eventbus.EventBus;

public class AndroidtoJs {
    /**
     * 若targetSdkVersion >= 17 ，定义的方法名前面需要加 @JavascriptInterface
     *
     */
    @JavascriptInterface
    public void androidMethod() {
        EventBus.getDefault().postSticky(new KAPPEntryEvent("同意"));
    }

    @JavascriptInterface
    public void jump(){
        EventBus.getDefault().postSticky(new KAPPEntryEvent("401"));
    }

}
