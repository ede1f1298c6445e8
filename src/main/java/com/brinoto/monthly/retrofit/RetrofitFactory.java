package com.brinoto.monthly.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit for one server. All of them share one OkHttp client, so they share its
 * connection pool.
 */
public class RetrofitFactory {
    /**
     * Shared by every server: 15 s to connect, and 30 s without progress on a read or write before
     * the call fails.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The scalars converter comes first so Observable&lt;String&gt; gets the raw body (the XML
     * files); every other type, such as ResponseData, is read as JSON by Gson.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        // Each call builds a new Retrofit, and only the client underneath is shared, so callers
        // that reuse one should keep it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
