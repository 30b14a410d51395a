/*
 * STAND-IN, not the Google API extensions library: see com.google.cloud.storage.StorageOptions.
 * The settings are accepted and not used (the stand-in storage is a local folder).
 */
package com.google.api.gax.retrying;

public class RetrySettings {

    private RetrySettings() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setRetryDelayMultiplier(double multiplier) {
            return this;
        }

        public Builder setMaxAttempts(int maxAttempts) {
            return this;
        }

        public RetrySettings build() {
            return new RetrySettings();
        }
    }
}
