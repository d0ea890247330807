/*
 * Immutable snapshot of one download's progress: bytes received, expected total and the URL it
 * belongs to. total may be zero or negative until the final post from DownLoadCallBack, which
 * makes it equal the loaded count.
 */
package com.dravitix.basemodule.http.download;

import java.io.Serializable;

/**
 * 下载进度，以下载地址为key发布在LiveEventBus上
 */
public class DownLoadStateBean implements Serializable {
    private long total;
    private long bytesLoaded;
    private String tag;

    public DownLoadStateBean(long total, long bytesLoaded, String tag) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    public long getTotal() {
        return total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public String getTag() {
        return tag;
    }
}
