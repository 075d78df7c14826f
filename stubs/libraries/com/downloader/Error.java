// Downloader stand-in (replaces PRDownloader's Error): why a download failed; a connection error
// for any I/O failure, not for an HTTP error status.
package com.downloader;

public class Error {

    private final boolean connectionError;
    private final String message;

    public Error(boolean connectionError, String message) {
        this.connectionError = connectionError;
        this.message = message;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    @Override
    public String toString() {
        return message;
    }
}
