/*
 * Runs the comment adapter inside a real RecyclerView with a one-item list whose only entry is
 * null, and checks that layout binds a row for it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.community.models.postThread.CommentsModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A thread's comment list with an empty (null) entry still lays out instead of crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentsAdapterTest {

    @Test
    public void aNullCommentGetsARow() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new CommentsAdapter(app, null, Collections.<CommentsModel>singletonList(null), null));
        // A RecyclerView creates and binds children only when it is measured and laid out. Forcing
        // an exact 480x800 size is what makes the adapter bind the null entry.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // One child means the single null comment got a row instead of throwing during layout.
        assertEquals(1, list.getChildCount());
    }
}
