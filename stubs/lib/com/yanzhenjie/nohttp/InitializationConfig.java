// Stands in for NoHttp's InitializationConfig (com.yanzhenjie.nohttp): timeouts and retry count.
package com.yanzhenjie.nohttp;

import android.content.Context;

public final class InitializationConfig {
    private final int connectionTimeout;
    private final int readTimeout;
    private final int retry;

    private InitializationConfig(Builder builder) {
        connectionTimeout = builder.connectionTimeout;
        readTimeout = builder.readTimeout;
        retry = builder.retry;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetryCount() {
        return retry;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private int connectionTimeout = 10000;
        private int readTimeout = 10000;
        private int retry;

        /** The context is taken as the library takes it; this stand-in needs none. */
        private Builder(Context context) {
        }

        /** Milliseconds. */
        public Builder connectionTimeout(int timeout) {
            connectionTimeout = timeout;
            return this;
        }

        /** Milliseconds. */
        public Builder readTimeout(int timeout) {
            readTimeout = timeout;
            return this;
        }

        /** Extra attempts after a failed one. */
        public Builder retry(int count) {
            retry = count;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
