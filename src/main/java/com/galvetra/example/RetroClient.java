/*
 * Builds Retrofit instances for the news API that use Gson conversion, and hands out NewsAPI
 * proxies made from them. Each static getter builds a fresh Retrofit, so nothing is cached between
 * calls. The base URL comes from the news.url system property when it is set, and from a static
 * root otherwise.
 */
package com.galvetra.example;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {
    /**
     * Retrofit requires a base URL ending in '/'; without it baseUrl throws. The system property
     * news.url, when set, takes the place of both.
     */
    private static String ROOT_URL = "https://newsapi.org/v1/";
    Context mContext;

    private static String ROOT_URL1 = "https://newsapi.org/v1/";
    public RetroClient(Context mContext, String FunctionName) {
        this.mContext = mContext;
    }
    private static Retrofit getRetrofitInstance() {

        // NewsAPI paths have no leading slash, so Retrofit appends them under the v1 path; a path
        // starting with a slash would replace it.
        return new Retrofit.Builder().baseUrl(System.getProperty("news.url", ROOT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitInstance1() {

        return new Retrofit.Builder().baseUrl(System.getProperty("news.url", ROOT_URL1))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static NewsAPI getApiService() {
        return getRetrofitInstance().create(NewsAPI.class);
    }

    /**
     * Built from the second root, which holds the same value, so it reaches the same host.
     */
    public static NewsAPI getApiService1() {
        return getRetrofitInstance1().create(NewsAPI.class);
    }

    /**
     * Uses the same builder as getApiService, so both services send requests to the same base URL.
     */
    public static NewsAPI getApiServiceNews(){
        return getRetrofitInstance().create(NewsAPI.class);
    }
}
