// Downloader stand-in (replaces PRDownloader's DownloadRequest): start() fetches the URL with
// HttpURLConnection to dir/fileName on a worker thread; listeners run on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {

    private static final long PROGRESS_INTERVAL_MS = 200;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final PRDownloaderConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName, PRDownloaderConfig config) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.config = config;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    /** Accepted for the call chain: this stand-in has no pause, so the listener never runs. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    /** Accepted for the call chain: this stand-in has no cancel, so the listener never runs. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /** Starts the download; the start listener, progress and then the outcome are posted to the main thread. */
    public void start(OnDownloadListener listener) {
        // Returns nothing here, whereas PRDownloader's start returns the download id used to pause
        // or cancel the request; this stub starts a new thread for each request.
        new Thread(() -> run(listener), "download " + fileName).start();
    }

    private void run(OnDownloadListener listener) {
        if (startListener != null) {
            main.post(startListener::onStartOrResume);
        }
        File file = new File(dirPath, fileName);
        HttpURLConnection conn = null;
        boolean writing = false;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(config.getConnectTimeout());
            conn.setReadTimeout(config.getReadTimeout());
            int status = conn.getResponseCode();
            if (status >= 400) {
                Error error = new Error(false, "HTTP " + status + " for " + url);
                main.post(() -> listener.onError(error));
                return;
            }
            long total = conn.getContentLengthLong();
            new File(dirPath).mkdirs();
            long done = 0;
            long lastReport = 0;
            writing = true;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (progressListener != null && now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        Progress progress = new Progress(done, total);
                        main.post(() -> progressListener.onProgress(progress));
                    }
                }
            }
            if (progressListener != null) {
                Progress progress = new Progress(done, total);
                main.post(() -> progressListener.onProgress(progress));
            }
            main.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            // A partly written file is removed; an I/O failure counts as a connection error.
            if (writing) {
                file.delete();
            }
            Error error = new Error(e instanceof IOException, e.toString());
            main.post(() -> listener.onError(error));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
