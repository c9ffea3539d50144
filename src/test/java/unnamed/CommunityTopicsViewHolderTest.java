/*
 * Binds one topic card view holder first to a topic whose button map has a RemoveBookmarkLink
 * action, then to a topic with an empty map. It then checks that the community_topics_link3 view's
 * tag no longer holds the first action.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A topic card reused for a topic without a remove-bookmark link no longer carries the previous topic's action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityTopicsViewHolderTest {

    @Test
    public void aReusedCardDropsThePreviousTopicsRemoveBookmarkAction() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating with a parent but attachToRoot false takes layout params from the FrameLayout
        // while leaving the view detached, as a list row would be before it is attached.
        CommunityTopicsViewHolder card = new CommunityTopicsViewHolder(LayoutInflater.from(app)
                .inflate(R.layout.community_topics_recycler_item, new FrameLayout(app), false), null, null, new HashSet<>());
        CommunityTopicsContentModel bookmarked = new CommunityTopicsContentModel(0);
        bookmarked.setButtonMap(Collections.singletonMap("RemoveBookmarkLink", new Action("openPage")));
        CommunityTopicsContentModel other = new CommunityTopicsContentModel(0);
        // An empty map rather than null, so the case under test is a missing key, not a missing
        // map.
        other.setButtonMap(Collections.<String, Action>emptyMap());

        card.bind(bookmarked, 0);
        // Binding a second model into the same holder is what a recycled card goes through.
        card.bind(other, 1);

        // A null tag means bind cleared the old action when the map had no RemoveBookmarkLink key.
        assertNull(card.itemView.findViewById(R.id.community_topics_link3).getTag());
    }
}
