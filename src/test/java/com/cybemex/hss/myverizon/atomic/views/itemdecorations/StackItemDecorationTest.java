/*
 * Checks that a stack item decoration asked for the offsets of a view that belongs to no adapter
 * row still puts the stack spacing on top, instead of throwing.
 */
package com.cybemex.hss.myverizon.atomic.views.itemdecorations;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel;
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A child that is leaving the list (adapter position -1) still gets offsets instead of a crash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackItemDecorationTest {

    @Test
    public void departingChildGetsTheStackSpacing() {
        Application context = RuntimeEnvironment.getApplication();
        // A vertical stack of two empty delegate models; the first argument is passed as null.
        StackModel stack = new StackModel(null, com.cybemex.hss.myverizon.atomic.models.Orientation.VERTICAL,
                Arrays.asList(new DelegateModel(), new DelegateModel()));
        // 8 is the spacing under test, and the top offset must equal it.
        StackItemDecoration decoration = new StackItemDecoration(8, stack);
        View departing = new View(context);
        // Gets RecyclerView layout params, as a real child would have, but is never added to the
        // RecyclerView, so it has no adapter row.
        departing.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        Rect outRect = new Rect();

        // A fresh RecyclerView with no adapter and an empty State; the call must return without
        // throwing.
        decoration.getItemOffsets(outRect, departing, new RecyclerView(context), new RecyclerView.State());

        assertEquals(8, outRect.top);
    }
}
