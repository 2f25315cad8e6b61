package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK: how an ad's video plays. */
public class TTVideoOption {
    final boolean muted;

    private TTVideoOption(boolean muted) {
        this.muted = muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption(muted);
        }
    }
}
