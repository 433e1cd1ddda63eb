/*
 * Asserts nothing; it starts MainActivity with its default base url, waits up to five seconds for
 * a list or a toast, then prints each row's title and description text.
 */
package com.galvetra.example;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app in Robolectric and prints its rows as bound, or the toast of a failed call. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recycler_view);
        MainActivityTest.until(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null);
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The adapter null check stops the loop at once when only a toast arrived.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position gets its own fresh holder of view type 0, which is then bound, so
            // nothing is recycled between rows.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            System.out.println(((TextView) row.itemView.findViewById(R.id.list_title)).getText() + "\n  "
                    + ((TextView) row.itemView.findViewById(R.id.textimage)).getText());
        }
    }
}
