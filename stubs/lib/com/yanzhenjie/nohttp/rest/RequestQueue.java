// Stands in for NoHttp's RequestQueue (com.yanzhenjie.nohttp.rest): runs each request over
// HttpURLConnection on a background thread and posts onStart, onSucceed|onFailed and onFinish
// to the main looper, in that order.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    /**
     * Tasks go to an unbounded pool and start at once. NoHttp's queue instead runs a fixed number
     * of dispatcher threads (three by default), which begin only after start().
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "NoHttp-worker");
        t.setDaemon(true);
        return t;
    });

    private final InitializationConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(InitializationConfig config) {
        this.config = config;
    }

    /**
     * There is no cancelBySign, cancelAll or stop here, unlike NoHttp's RequestQueue.
     */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        mainHandler.post(() -> listener.onStart(what));
        WORKERS.execute(() -> {
            final Response<T> response = execute(request);
            mainHandler.post(() -> {
                if (response.isSucceed()) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    /** Sends the request, trying again up to the configured retry count while no answer arrives. */
    private <T> Response<T> execute(Request<T> request) {
        IOException last = null;
        for (int attempt = 0; attempt <= config.getRetryCount(); attempt++) {
            int code = 0;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(request.url()).openConnection();
                try {
                    conn.setConnectTimeout(config.getConnectionTimeout());
                    conn.setReadTimeout(config.getReadTimeout());
                    conn.setRequestMethod(request.getRequestMethod().name());
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", request.contentType());
                    try (OutputStream out = conn.getOutputStream()) {
                        request.writeBody(out);
                    }
                    code = conn.getResponseCode();
                    String body = Request.readAll(code >= 400 ? conn.getErrorStream() : conn.getInputStream());
                    Logger.d(request.url() + " -> " + code + " " + body);
                    try {
                        return new Response<>(code, request.parse(body), null);
                    } catch (Exception e) {
                        Logger.e(request.url() + ": unreadable answer", e);
                        return new Response<>(code, null, e);
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                Logger.e(request.url() + ": attempt " + (attempt + 1) + " failed", e);
                if (code != 0) return new Response<>(code, null, e);
                last = e;
            }
        }
        return new Response<>(0, null, last);
    }
}
