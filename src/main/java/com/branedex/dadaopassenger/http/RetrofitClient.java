/*
 * Declares the Retrofit service for the gateway JSON call, multipart uploads and streaming
 * downloads. Its Builder lazily creates one shared HttpUtils and builds the service from it.
 */
package com.branedex.dadaopassenger.http;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.branedex.common.http.HttpUtils;
import com.branedex.common.http.Request;
import com.branedex.common.http.Result;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface RetrofitClient {
    /**
     * @param request JSON 类型 参数
     * @return 返回解析以后的结果
     */
    @POST("getway/api/")
    Observable<Result> request(@Body Request request);

    /**
     * MultipartBody 类型
     *
     * @param url  访问的 url
     * @param map 请求参数 map
     * @return 返回解析以后的结果
     */
    @Multipart
    @POST
    Observable<ResponseBody> fileUpload(@Url String url, @PartMap Map<String, RequestBody> map);

    /**
     * Streaming keeps Retrofit from reading the whole body into memory, so FileRequest can copy it
     * to disk in chunks.
     */
    @Streaming
    @GET
    Observable<ResponseBody> fileDownload(@Url String url);

    class Builder {

        @SuppressLint("StaticFieldLeak")
        private static HttpUtils<RetrofitClient> mInstance;

        /**
         * The HttpUtils object is created once, but init runs on every call with the application
         * context. Each call also asks it for a service bound to the fixed base URL.
         */
        public static RetrofitClient getInstance() {
            if (null == mInstance) {//不存在才创建,实现单例
                synchronized (HttpUtils.class) {
                    if (null == mInstance) {
                        mInstance = new HttpUtils<>();
                    }
                }
            }
            mInstance.init(Utils.getApp(),
                    true);
            return mInstance.getDianDianClientServer("https://server.example/", RetrofitClient.class);
        }

        /**
         * Reads the shared HttpUtils directly, so getInstance must have been called first; before
         * that mInstance is null.
         */
        public static Gson getGson() {
            return mInstance.getGson();
        }
    }
}
