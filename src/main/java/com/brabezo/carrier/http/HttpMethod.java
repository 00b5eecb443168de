/*
 * Builds and caches one Retrofit instance whose base URL is read from Global at each call. create
 * asks getRetrofit for it, which compares the current address with the one it was built with and
 * rebuilds on any change; services created before a change keep the old instance. The OkHttp
 * client adds the token header when each request is sent, so a new token needs no rebuild.
 */
package com.brabezo.carrier.http;

import com.brabezo.carrier.global.Global;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口: HttpMethod.getInstance().create(ApiService.class)
 * 请求地址: Global 打开 isSwitch 时用 Global.httpAddress, 否则用 AppConfig.BASE_URL;
 * 地址变化后重新创建 Retrofit。每个请求都带上 token 请求头。
 */
public class HttpMethod {
    private static final int DEFAULT_TIMEOUT = 30;

    /**
     * volatile so a thread reading instance outside the lock in getInstance never sees a
     * half-built object.
     */
    private static volatile HttpMethod instance;

    private Retrofit retrofit;
    //当前 Retrofit 使用的地址
    private String baseUrl;

    private HttpMethod() {
    }

    public static HttpMethod getInstance() {
        if (instance == null) {
            synchronized (HttpMethod.class) {
                if (instance == null) {
                    instance = new HttpMethod();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * 当前的请求地址
     */
    private static String getBaseUrl() {
        Global global = Global.getInstance();
        return global.isSwitch ? global.httpAddress : AppConfig.BASE_URL;
    }

    /**
     * synchronized so two threads seeing the same address change do not both build an instance or
     * read baseUrl mid-update; for example, turning isSwitch on makes url differ from baseUrl, so
     * the next call builds a new Retrofit and OkHttpClient.
     */
    private synchronized Retrofit getRetrofit() {
        String url = getBaseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            // Retrofit rejects a base URL not ending in a slash, so Global.httpAddress and
            // AppConfig.BASE_URL must both end with one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(createClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //每个请求添加 token
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header replaces any token header already on the request, so each request
                        // carries exactly one, read from Global at send time.
                        Request request = chain.request().newBuilder()
                                .header("token", Global.getInstance().getToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }
}
