/*
 * Robolectric test that builds a TrustedContactAdapter with one contact and a delete callback that
 * records what it receives. It then taps delete on a view holder that was created but never bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.commonviews.models.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A delete tap on a row that no longer has a position in the list is ignored instead of crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrustedContactAdapterTest {

    @Test
    public void deleteTapOnARowWithoutPositionIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        List<Contact> deleted = new ArrayList<>();
        TrustedContactAdapter adapter = new TrustedContactAdapter(Collections.singletonList(new Contact("5551234567")), deleted::add);
        // The holder is never bound or attached to a RecyclerView, so it has no adapter position.
        TrustedContactAdapter.ContactViewHolder row = adapter.createContactViewHolder(new FrameLayout(app), 0);

        row.getDeleteImageView().performClick();

        // deleted stays empty only if the callback never ran.
        assertEquals(0, deleted.size());
    }
}
