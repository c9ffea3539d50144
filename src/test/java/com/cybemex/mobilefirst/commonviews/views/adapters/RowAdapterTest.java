/*
 * Builds a RowAdapter over one row, with a listener that records each tapped row. It creates a
 * view holder without ever binding it and clicks its item view, and that click must not reach the
 * listener.
 */
package com.cybemex.mobilefirst.commonviews.views.adapters;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.commonviews.models.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taps on rows reach the row listener. */
@RunWith(RobolectricTestRunner.class)
public class RowAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tapOnRowWithoutPositionIsIgnored() {
        // Every field of the row but its title is null.
        List<Row> rows = Collections.singletonList(new Row("Plan", null, null, null, null));
        List<Row> tapped = new ArrayList<>();
        RowAdapter adapter = new RowAdapter(context, rows, (row, action) -> tapped.add(row));
        // The holder is only created and never bound, so it has no position in the list.
        RowAdapter.MainHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        holder.itemView.performClick();
        // An empty list shows the tap was dropped instead of being passed to the listener.
        assertTrue(tapped.isEmpty());
    }
}
