/*
 * Shows a list of news articles fetched through Retrofit: onCreate sets up the RecyclerView and
 * loads the default feed, and each menu choice sends another call from the NewsAPI service
 * instead. Both paths go through loadNews, which shows a progress bar, enqueues the call and, in
 * the callback on the main thread, stops the bar and either installs a new NewsAdapter or shows a
 * toast. recyclerView must be set in onCreate before any load, because every callback writes to
 * it.
 */
package com.galvetra.example;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvetra.example.News.NewsAdapter;
import com.galvetra.example.News.News_Holdar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the top articles of abc-news-au, or of the source chosen in the menu.
 */
public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        recyclerView = findViewById(R.id.recycler_view);
        // The layout manager must be in place before an adapter is set, or the list shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first load is the same call as the news_abc menu entry, so the toolbar title is left
        // unchanged for it.
        loadNews(RetroClient.getApiService().getNews());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NewsAPI api = RetroClient.getApiService();
        Call<News_Holdar> call;
        // Each handled id picks its own NewsAPI method; any other id goes to the superclass and
        // starts no request.
        switch (item.getItemId()) {
            case R.id.news_abc: call = api.getNews(); break;
            case R.id.news_cricket: call = api.getNewsCricket(); break;
            case R.id.news_geographic: call = api.getNewsGeographic(); break;
            case R.id.news_science: call = api.getNewsScience(); break;
            case R.id.news_technology: call = api.getNewsTechnology(); break;
            case R.id.news_mtv: call = api.getNewsmtv(); break;
            case R.id.news_sport: call = api.getNewssport(); break;
            default: return super.onOptionsItemSelected(item);
        }
        // The toolbar takes the chosen item's title, so news_science gives "New Scientist".
        setTitle(item.getTitle());
        loadNews(call);
        return true;
    }

    /**
     * Lists the answer's articles, or shows in a toast why there are none.
     */
    private void loadNews(Call<News_Holdar> call) {
        // Both callbacks stop the bar, so every call that is started hides it again, whether an
        // answer or an error comes back.
        UIHelper.showProgressBar(this);
        call.enqueue(new Callback<News_Holdar>() {
            @Override
            public void onResponse(Call<News_Holdar> call, Response<News_Holdar> response) {
                UIHelper.stopProgressBar(MainActivity.this);
                // Retrofit leaves the body null on a status outside 2xx, so a 500 answer shows
                // "500 Server Error".
                if (response.body() == null) {
                    Toast.makeText(MainActivity.this, response.code() + " " + response.message(), Toast.LENGTH_LONG).show();
                    return;
                }
                // Each load installs a new adapter over the returned list instead of updating the
                // old one.
                recyclerView.setAdapter(new NewsAdapter(MainActivity.this, response.body().getArticles()));
            }

            @Override
            public void onFailure(Call<News_Holdar> call, Throwable t) {
                UIHelper.stopProgressBar(MainActivity.this);
                // Network errors end here, and the toast shows the exception's toString, for
                // example text starting with java.net.ConnectException.
                Toast.makeText(MainActivity.this, t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
