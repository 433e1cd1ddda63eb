/*
 * Tests NewsAdapter rows, NewDetailActivity and WebViewDetail with no network. bindRow parses a
 * two-article answer with Gson, builds an adapter on a bare Activity and binds one position.
 * Clicks are then followed through the intents each screen records, with each next activity built
 * from the intent the previous one started.
 */
package com.galvetra.example.News;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.*;
import android.webkit.WebView;
import android.widget.*;

import com.galvetra.example.*;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A row of the list, the article's detail screen and its web page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
    /**
     * A plain Activity hosts the rows, so intents it starts are recorded rather than launched.
     */
    private final Activity list = Robolectric.buildActivity(Activity.class).setup().get();

    private NewsAdapter.RecyclerViewHolder bindRow(String urlToImage, int position) {
        // The first article takes the given image url; the second has only a title, so its
        // description and urls are null.
        News_Holdar answer = new Gson().fromJson("{\"articles\":[{\"title\":\"T\",\"description\":\"D\",\"url\":"
                + "\"http://x/a\",\"urlToImage\":\"" + urlToImage + "\"},{\"title\":\"T2\"}]}", News_Holdar.class);
        NewsAdapter adapter = new NewsAdapter(list, answer.getArticles());
        assertEquals(2, adapter.getItemCount());
        RecyclerView parent = new RecyclerView(list);
        parent.setLayoutManager(new LinearLayoutManager(list));
        // Calling onCreateViewHolder and onBindViewHolder directly binds the row without the
        // parent ever being laid out.
        NewsAdapter.RecyclerViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowOpensDetailWhoseReadMoreOpensThePage() throws Exception {
        NewsAdapter.RecyclerViewHolder row = bindRow("http://127.0.0.1:1/a.png", 0);
        assertEquals("T", row.tv1.getText().toString());
        assertEquals("D", row.textimage.getText().toString());
        // The image can't be fetched here, so both views get the error image.
        MainActivityTest.until(() -> row.imageView.getDrawable() != null && row.imageView1.getDrawable() != null);
        assertNotNull(row.imageView.getDrawable());

        // A click on imageView1 starts the detail screen from the list activity.
        row.imageView1.performClick();
        Intent article = shadowOf(list).getNextStartedActivity();
        NewDetailActivity detail = Robolectric.buildActivity(NewDetailActivity.class, article).setup().get();
        assertEquals("T", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("D", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        // The image url reaches the detail screen as the Constant.imageUrl extra.
        assertEquals("http://127.0.0.1:1/a.png", article.getStringExtra(Constant.imageUrl));
        assertNotNull(((ImageView) detail.findViewById(R.id.img_news)).getDrawable());

        detail.findViewById(R.id.tv_read_more).performClick();
        WebViewDetail web = Robolectric.buildActivity(WebViewDetail.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("T", web.getSupportActionBar().getTitle());
        assertEquals("http://x/a", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // The home item finishes the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyImageUrlShowsTheErrorInAToast() {
        NewsAdapter.RecyclerViewHolder row = bindRow("", 0);
        // An empty path makes the image load throw IllegalArgumentException; the row shows it as a
        // toast and leaves the view without an image.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.lang.IllegalArgumentException"));
        assertNull(row.imageView1.getDrawable());
    }

    @Test
    public void articleWithNoImageOrDescriptionOpensItsDetail() {
        // Position 1 has no description or image url, yet its click still starts the detail screen
        // with title T2.
        bindRow("", 1).imageView1.performClick();
        assertEquals("T2", shadowOf(list).getNextStartedActivity().getStringExtra(Constant.title));
    }
}
