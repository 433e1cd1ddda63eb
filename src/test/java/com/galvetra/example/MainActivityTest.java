/*
 * Runs MainActivity against a MockWebServer whose /v1/ url goes into the news.url property before
 * each test. Tests queue canned JSON answers in order and then wait with until for rows or toasts.
 * Because the server answers in queue order, the first answer always serves the load started in
 * onCreate and the later ones serve menu choices.
 */
package com.galvetra.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public MockWebServer server = new MockWebServer();

    /** Runs the main looper, and its clock, until done holds, for five seconds at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms give the five-second cap. The real sleep lets Retrofit's background
        // thread finish, and idleFor then runs the posted callback on the main looper. On timeout
        // it returns silently and the caller's asserts report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    private MainActivity open(String... titles) throws Exception {
        for (String title : titles) {
            // Titles are put into the JSON unescaped, so they must not contain quotes or
            // backslashes; each title yields a one-article answer.
            server.enqueue(new MockResponse().setBody("{\"articles\":[{\"title\":\"" + title
                    + "\",\"description\":\"D\",\"url\":\"u\",\"urlToImage\":\"i\"}]}"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> firstRow(activity) != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private String firstRow(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Returns null until the RecyclerView has laid out a child, which lets it serve as a wait
        // condition.
        return list.getChildCount() == 0 ? null
                : ((TextView) list.getChildAt(0).findViewById(R.id.list_title)).getText().toString();
    }

    private void choose(MainActivity activity, int id) {
        // performIdentifierAction returns true only when the item was handled, here by
        // onOptionsItemSelected starting a load.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
    }

    @Before
    public void pointAtServer() {
        // This runs before each test builds its activity, so even the first request reaches the
        // server.
        System.setProperty("news.url", server.url("/v1/").toString());
    }

    @Test
    public void opensWithAbcNewsTopArticles() throws Exception {
        MainActivity activity = open("First");
        assertEquals("/v1/articles?source=abc-news-au&sortBy=top&apiKey=YOUR_API_KEY", server.takeRequest().getPath());
        assertEquals("First", firstRow(activity));
        // The progress dialog must be the latest dialog and already closed once the answer is in.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuFetchesTheChosenSource() throws Exception {
        MainActivity activity = open("First", "Science");
        choose(activity, R.id.news_science);
        until(() -> "Science".equals(firstRow(activity)));

        // The first request is the onCreate load; the second is the one the menu started.
        server.takeRequest();
        assertTrue(server.takeRequest().getPath().contains("source=new-scientist&"));
        assertEquals("Science", firstRow(activity));
        assertEquals("New Scientist", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void failedCallsShowAToast() throws Exception {
        // A 500 has a null body, so the toast shows the status code and reason.
        server.enqueue(new MockResponse().setResponseCode(500));
        MainActivity activity = open();
        assertEquals("500 Server Error", ShadowToast.getTextOfLatestToast());

        // With the server down, the next call cannot connect and goes to onFailure.
        server.shutdown();
        choose(activity, R.id.news_sport);
        // The count check waits for the second toast, since the first one is still the latest
        // until the new one shows.
        until(() -> ShadowToast.shownToastCount() > 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
