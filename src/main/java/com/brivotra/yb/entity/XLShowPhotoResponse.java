/*
 * Carries a photo URL and a flag for showing a download option, and can only be built through its
 * two-argument constructor, the only constructor it declares.
 */
package com.brivotra.yb.entity;

import com.brivotra.yb.base.BaseResponse;

public class XLShowPhotoResponse extends BaseResponse {
    /**
     * url
     */
    private String url;
    /**
     * 是否显示下载
     */
    private boolean isShowSlim;

    public XLShowPhotoResponse(String url, boolean isShowSlim) {
        this.url = url;
        this.isShowSlim = isShowSlim;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowSlim() {
        return isShowSlim;
    }

    /**
     * The setter name drops the "is" prefix, while the getter keeps it.
     */
    public void setShowSlim(boolean showSlim) {
        isShowSlim = showSlim;
    }
}
