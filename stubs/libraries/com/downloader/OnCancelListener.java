// Downloader stand-in (replaces PRDownloader's OnCancelListener): never called: this stand-in has no cancel.
package com.downloader;

public interface OnCancelListener {

    void onCancel();
}
