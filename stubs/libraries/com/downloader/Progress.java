// Downloader stand-in (replaces PRDownloader's Progress): bytes written so far and the size the
// server announced (-1 when it gave none).
package com.downloader;

public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
