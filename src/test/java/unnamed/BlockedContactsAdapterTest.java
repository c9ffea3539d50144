package unnamed;

import android.app.Application;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.familybase.models.BlockedContactsRowModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tap on a blocked contact row that no longer has a position in the list is ignored instead of crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockedContactsAdapterTest {

    @Test
    public void tapOnARowWithoutPositionIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        BlockedContactsAdapter adapter = new BlockedContactsAdapter(
                Collections.singletonList(new BlockedContactsRowModel("Alex", null, "Member", "555.010.0002", "5550100002", null)), null);
        BlockedContactsAdapter.BlockedContactViewHolder row = adapter.createBlockedContactViewHolder(new FrameLayout(app), 0);

        row.itemView.performClick();
    }
}
