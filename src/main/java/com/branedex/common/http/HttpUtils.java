package com.branedex.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of one service interface: OkHttp with the HttpHead headers on every
 * request, Gson for bodies and RxJava 1 observables. The client is built once per base URL and
 * reused, so callers may ask for it on every request.
 */
public class HttpUtils<T> {

    /**
     * System property naming the server's base URL. When set it replaces the URL the caller
     * passes, so the app can be pointed at another server (a test server, for one) without a
     * rebuild.
     */
    public static final String PROPERTY_SERVER = "dadao.server";

    /**
     * Both timeouts are in seconds. Writes use the read timeout.
     */
    private static final int CONNECT_TIMEOUT = 15;
    private static final int READ_TIMEOUT = 30;

    private Context mContext;
    private boolean mDebug;
    // Numbers inside plain maps and lists stay whole when they are whole (5, not 5.0), so the
    // toJson/fromJson round trip callers do and String.valueOf of an id keep their form.
    private final Gson mGson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();
    private String mBaseUrl;
    private Class<T> mServiceClass;
    private T mServer;

    /**
     * Keeps the context the headers are read with and the logging switch; cheap, so it may run
     * before each request.
     */
    public void init(Context context, boolean debug) {
        // A null context keeps the one from an earlier init. Without any context, requests go out
        // with no headers.
        if (context != null) {
            // The cached client outlives screens, so it keeps the application context rather than
            // an Activity. The given context is used only if that is null.
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        mDebug = debug;
    }

    /**
     * Returns the service for baseUrl, or for the URL that the dadao.server property names.
     */
    public synchronized T getDianDianClientServer(String baseUrl, Class<T> service) {
        String url = resolveBaseUrl(baseUrl);
        // The client is rebuilt only when the resolved URL or the service class changes. The
        // comparison uses the resolved URL, so "…/api" and "…/api/" reuse the same client.
        if (mServer == null || !url.equals(mBaseUrl) || service != mServiceClass) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(buildClient())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mServer = retrofit.create(service);
            mBaseUrl = url;
            mServiceClass = service;
        }
        return mServer;
    }

    public Gson getGson() {
        return mGson;
    }

    private static String resolveBaseUrl(String baseUrl) {
        String override = System.getProperty(PROPERTY_SERVER);
        // An empty property falls back to baseUrl. A set one is trimmed first, so surrounding
        // spaces do not reach Retrofit.
        String url = TextUtils.isEmpty(override) ? baseUrl : override.trim();
        // Retrofit only accepts a base URL that ends with a slash.
        return url.endsWith("/") ? url : url + "/";
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());
        if (mDebug) {
            // Only the method, URL and status code are logged; headers, which carry the token, and
            // bodies are not.
            builder.addInterceptor(chain -> {
                okhttp3.Request request = chain.request();
                LogUtils.d("--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                LogUtils.d("<-- " + response.code() + " " + request.url());
                return response;
            });
        }
        return builder.build();
    }

    /**
     * Adds the passenger headers (token, secret, areaCode, device) to every request. They are read
     * per request, so a token stored at login is sent from the next call on.
     */
    private class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request.Builder builder = chain.request().newBuilder();
            if (mContext != null) {
                Map<String, String> headers = HttpHead.getClientHttpHeader(mContext);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // A header without a value (no token before login, no device number without
                    // the phone permission) is left out; OkHttp refuses null values.
                    if (header.getValue() == null) {
                        continue;
                    }
                    // header() replaces a header of the same name already on the request. A value
                    // OkHttp rejects (for example, non-ASCII characters) drops only that header,
                    // and the request is still sent.
                    try {
                        builder.header(header.getKey(), header.getValue());
                    } catch (IllegalArgumentException e) {
                        LogUtils.i("HttpUtils: header " + header.getKey() + " not sent: " + e.getMessage());
                    }
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
