/*
 * Holds the articles list that Gson fills by reflection from the answer's JSON, so field names
 * must match the JSON keys.
 */
package com.galvetra.example.News;

import java.util.ArrayList;

/**
 * The NewsAPI v1 answer for one source, as parsed by Gson: its list of articles.
 */
public class News_Holdar {
    /**
     * Gson leaves this null when the answer has no articles key.
     */
    private ArrayList<Article> articles;

    public ArrayList<Article> getArticles() {
        return articles;
    }

    /**
     * One article.
     */
    public static class Article {
        /**
         * Keys missing from an article stay null.
         */
        private String title, description, url, urlToImage;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlToImage() {
            return urlToImage;
        }
    }
}
