// Stands in for NoHttp's entry point (com.yanzhenjie.nohttp.NoHttp): configuration, requests, queues.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;

public final class NoHttp {
    private static InitializationConfig config;

    private NoHttp() {
    }

    public static void initialize(InitializationConfig initializationConfig) {
        config = initializationConfig;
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

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(getConfig());
    }
}
