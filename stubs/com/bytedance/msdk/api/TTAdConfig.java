package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK: the app's settings for initialize. */
public class TTAdConfig {
    String appId;
    String appName;
    boolean debugLog;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder openDebugLog(boolean debugLog) {
            config.debugLog = debugLog;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
