// Stands in for NoHttp's Request (com.yanzhenjie.nohttp.rest): URL, method and parameters of one call;
// sends them as a form, or as multipart/form-data once a File is added, and parses the answer.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {
    private static final String BOUNDARY = "----NoHttpFormBoundary7d3a1f";

    private final String url;
    private final RequestMethod method;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean multipart;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /** A null value is sent as an empty one. */
    public Request<T> add(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public Request<T> add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    public Request<T> add(String key, long value) {
        return add(key, String.valueOf(value));
    }

    public Request<T> add(String key, double value) {
        return add(key, String.valueOf(value));
    }

    /** Makes the request multipart; a null file is sent as an empty value. */
    public Request<T> add(String key, File file) {
        if (file == null) return add(key, (String) null);
        params.put(key, file);
        multipart = true;
        return this;
    }

    String url() {
        return url;
    }

    RequestMethod getRequestMethod() {
        return method;
    }

    protected abstract T parse(String body) throws Exception;

    String contentType() {
        return multipart ? "multipart/form-data; boundary=" + BOUNDARY
                : "application/x-www-form-urlencoded; charset=utf-8";
    }

    void writeBody(OutputStream out) throws IOException {
        if (!multipart) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode((String) e.getValue(), "UTF-8"));
            }
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(BOUNDARY).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(e.getKey()).append('"');
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                        .append("Content-Type: ").append(type == null ? "application/octet-stream" : type)
                        .append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
            } else {
                head.append("\r\n\r\n").append((String) e.getValue());
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    static String readAll(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            copy(stream, bytes);
        }
        // Always decoded as UTF-8 whatever charset the response names, whereas NoHttp's
        // string-based requests decode with the charset from the Content-Type header.
        return bytes.toString("UTF-8");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
    }
}
