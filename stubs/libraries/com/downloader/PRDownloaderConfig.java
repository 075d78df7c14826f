// Downloader stand-in (replaces PRDownloader's PRDownloaderConfig): connect and read timeouts; the
// database flag is accepted, but this stand-in keeps no resume state.
package com.downloader;

public class PRDownloaderConfig {

    private int readTimeout = 30000;
    private int connectTimeout = 30000;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {

        private final PRDownloaderConfig config = new PRDownloaderConfig();

        public Builder setDatabaseEnabled(boolean enabled) {
            return this;
        }

        public Builder setReadTimeout(int millis) {
            config.readTimeout = millis;
            return this;
        }

        public Builder setConnectTimeout(int millis) {
            config.connectTimeout = millis;
            return this;
        }

        public PRDownloaderConfig build() {
            return config;
        }
    }
}
