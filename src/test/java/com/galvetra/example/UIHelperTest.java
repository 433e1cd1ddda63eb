/*
 * Tests UIHelper's share and keyboard helpers on a bare Robolectric activity, reading back the
 * intents it records, the cache file it writes and the input method state.
 */
package com.galvetra.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void shareIntentOffersTheStoreLink() {
        UIHelper.shareIntent(activity, "t");
        // shareIntent wraps an ACTION_SEND in a chooser, and the inner intent carries the store
        // link and the launcher icon as an android.resource uri.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.galvetra.example"));
        assertEquals(Uri.parse("android.resource://com.galvetra.example/" + R.mipmap.ic_launcher), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareDrawableSendsAPngOrShowsError() {
        UIHelper.shareDrawable(activity, R.mipmap.ic_launcher, "quote");
        // The drawable is saved as the third argument plus .png in the cache dir.
        File png = new File(activity.getCacheDir(), "quote.png");
        assertTrue(png.length() > 0);
        assertEquals(Uri.fromFile(png), shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));

        // Resource id 0 resolves to nothing, so the helper shows the toast "error" and starts no
        // activity.
        UIHelper.shareDrawable(activity, 0, "missing");
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showsAndHidesTheKeyboard() {
        EditText field = new EditText(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        UIHelper.showKeyboardForView(activity, field);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        UIHelper.hideKeyboard(activity); // no view in focus: it stays
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // hideKeyboard only closes the keyboard once a view holds focus.
        shadowOf(activity).setCurrentFocus(field);
        UIHelper.hideKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
