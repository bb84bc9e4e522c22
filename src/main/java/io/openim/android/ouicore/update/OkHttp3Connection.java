/*
 * Adapts OkHttp to the FileDownloader connection interface used for update downloads. Creator
 * builds one OkHttpClient lazily and gives each URL a new connection. The downloader adds headers
 * and the method to the request builder, then calls execute, which builds the request and runs it
 * synchronously. It then reads the code, headers and body stream, and finally calls ending to
 * close the response. Response-reading methods work only between execute and ending: before that
 * they throw or return null.
 */
package io.openim.android.ouicore.update;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 更新包下载连接：用 OkHttp 发请求
 */
public class OkHttp3Connection implements FileDownloadConnection {
    private final OkHttpClient client;
    private final Request.Builder requestBuilder;
    private Request request;
    private Response response;

    OkHttp3Connection(String url, OkHttpClient client) {
        this.client = client;
        requestBuilder = new Request.Builder().url(url);
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    /** 不支持断点续传 */
    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        // Always false, so no resume offset or etag is ever added to the request.
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null) throw new IOException("not executed");
        return response.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // Before execute, a throwaway Request is built from the builder to report the headers
        // added so far; after execute, the request actually sent is reported.
        return (request == null ? requestBuilder.build() : request).headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) {
        // A null body is passed, and OkHttp rejects a null body for methods that require one, such
        // as POST, so this suits GET and HEAD even though it returns true.
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        request = requestBuilder.build();
        // This is a blocking call on the calling thread. The built Request is kept so the request
        // headers reported later are exactly the ones that were sent.
        response = client.newCall(request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) throw new IOException("not executed");
        return response.code();
    }

    @Override
    public void ending() {
        // Closing the response releases its body and connection. Clearing both fields puts the
        // object back in its pre-execute state, so later reads throw or return null.
        if (response != null) response.close();
        request = null;
        response = null;
    }

    public static class Creator implements FileDownloadHelper.ConnectionCreator {
        private final OkHttpClient.Builder builder;
        private OkHttpClient client;

        public Creator(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        @Override
        public synchronized FileDownloadConnection create(String url) {
            // The client is built once, under the lock, on first use, and then shared by every
            // connection this creator returns, so they share one connection pool.
            if (client == null) client = builder.build();
            return new OkHttp3Connection(url, client);
        }
    }
}
