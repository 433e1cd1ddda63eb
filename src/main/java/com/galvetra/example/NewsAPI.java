/*
 * Retrofit endpoint declarations for the articles listing, one method per news source, each sorted
 * by top. Gson converts the JSON response into News_Holdar. The paths are relative, so they
 * resolve against the base URL RetroClient sets. The query string is fixed in each annotation.
 */
package com.galvetra.example;

import com.galvetra.example.News.News_Holdar;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NewsAPI {

    /**
     * Each Call is returned unstarted; callers run it with execute or enqueue.
     */
    @GET("articles?source=abc-news-au&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNews();

    @GET("articles?source=espn-cric-info&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNewsCricket();

    @GET("articles?source=national-geographic&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNewsGeographic();

    @GET("articles?source=new-scientist&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNewsScience();

    @GET("articles?source=ars-technica&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNewsTechnology();

    @GET("articles?source=mtv-news&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNewsmtv();

    @GET("articles?source=espn&sortBy=top&apiKey=YOUR_API_KEY")
    Call<News_Holdar> getNewssport();
}
