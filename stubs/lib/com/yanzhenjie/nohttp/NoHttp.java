// Stands in for NoHttp's entry point (com.yanzhenjie.nohttp.NoHttp): configuration, requests, queues.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public final class NoHttp {
    private static InitializationConfig config;
    private static RequestQueue requestQueueInstance;

    private NoHttp() {
    }

    public static void initialize(InitializationConfig initializationConfig) {
        config = initializationConfig;
        requestQueueInstance = null;
    }

    private static InitializationConfig getConfig() {
        if (config == null) throw new IllegalStateException("NoHttp.initialize was not called");
        return config;
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        };
    }

    /** The one queue that every caller shares, made on first use after initialize. */
    public static synchronized RequestQueue getRequestQueueInstance() {
        if (requestQueueInstance == null) requestQueueInstance = new RequestQueue(getConfig());
        return requestQueueInstance;
    }
}
