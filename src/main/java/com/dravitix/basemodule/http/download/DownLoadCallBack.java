/*
 * Writes a download stream to a file under a target directory and reports progress. Each report
 * posts a DownLoadStateBean to a LiveEventBus channel keyed by the download URL. Subclasses supply
 * onSuccess, and onStart and onError do nothing unless overridden.
 */
package com.dravitix.basemodule.http.download;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件下载回调：保存文件到destFileDir/destFileName，并以下载地址为key在LiveEventBus上发布进度
 * （{@link DownLoadStateBean}）。onStart、onError、onSuccess在主线程回调。
 */
public abstract class DownLoadCallBack {
    private final String url;
    private final long fileSize;
    private final String destFileDir;
    private final String destFileName;

    /**
     * @param fileSize 文件大小，服务端未给出长度时用于计算进度
     */
    public DownLoadCallBack(String url, long fileSize, String destFileDir, String destFileName) {
        this.url = url;
        this.fileSize = fileSize;
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getUrl() {
        return url;
    }

    public void onStart() {
    }

    public void onError(Throwable e) {
    }

    public abstract void onSuccess();

    /**
     * 发布下载进度
     */
    public void progress(long bytesLoaded, long total) {
        LiveEventBus.get(url, DownLoadStateBean.class).post(new DownLoadStateBean(total, bytesLoaded, url));
    }

    /**
     * 把下载内容写入目标文件，返回该文件
     *
     * @param contentLength 内容长度，未知时为-1
     */
    public File saveFile(InputStream is, long contentLength) throws IOException {
        // The server's length wins when known; otherwise the size given at construction is used,
        // which may itself be zero or negative.
        long total = contentLength > 0 ? contentLength : fileSize;
        File dir = new File(destFileDir);
        // The result of mkdirs is not checked; if the directory cannot be made, opening the file
        // below throws.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        long loaded = 0;
        long lastPost = 0;
        byte[] buf = new byte[8192];
        // An existing file of the same name is overwritten from the start.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                loaded += len;
                long now = System.currentTimeMillis();
                // At most about ten progress posts a second.
                if (now - lastPost >= 100) {
                    lastPost = now;
                    progress(loaded, total);
                }
            }
            fos.flush();
        } finally {
            // The input stream is closed whether or not writing succeeded.
            is.close();
        }
        // A final post always follows the loop, so the last bytes are reported even if fewer than
        // 100 ms have passed. With no usable total, the loaded count is sent as the total, e.g.
        // 5000 of 5000.
        progress(loaded, total > 0 ? total : loaded);
        return file;
    }
}
