package com.brivotra.yb.popup;

/**
 * The progress of the update download, posted by DownloadService.
 */
public class XLUpdateProgressEvent {

    /**
     * 0 to 100, or -1 when the download failed.
     */
    private int progress;

    public XLUpdateProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
