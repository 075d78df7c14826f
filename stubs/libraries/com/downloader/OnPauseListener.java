// Downloader stand-in (replaces PRDownloader's OnPauseListener): never called: this stand-in has no pause.
package com.downloader;

public interface OnPauseListener {

    void onPause();
}
