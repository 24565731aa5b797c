// Stand-in for com.qiniu.android.common.FixedZone (Qiniu SDK; served versions lack the
// Configuration.Builder.putThreshold the app calls): a storage region, named by its upload host.
package com.qiniu.android.common;

public class FixedZone {
    /** East China; its upload host is a placeholder name that the back-end stand-in answers. */
    public static final FixedZone zone0 = new FixedZone("https://upload.qiniup.example");

    private final String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    public String getUpHost() {
        return upHost;
    }
}
