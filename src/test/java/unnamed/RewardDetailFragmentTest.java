/*
 * Walks from the chooseRewardsPage page into reward details and on from there. It waits for the
 * ChooseRewardCardAdapter list to be laid out, checks its two cards, and clicks the first card.
 * Then it waits for a TabModel fragment, checks its header and how-to link text, fires the link's
 * ClickableSpan, and waits for a SessionFlags fragment. Each step waits with HomeSession.await,
 * because the next view or fragment may not exist yet when the previous step returns. findCards
 * searches the landing view tree depth-first for the card list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * A countdown ticket card of the choose-rewards page (ChooseRewardCardAdapter) opens the
 * reward details, with the reward's header card and its how-to link steps (HowToAdapter); a link
 * step opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardDetailFragmentTest {

    /**
     * Stopped after the test, so a later test can bind the same port.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        server.stop(0);
    }

    @Test
    public void countdownCardOpensRewardDetails() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment landing = HomeSession.open(home, "chooseRewardsPage");
        // findCards returns null until a card list with laid-out children exists.
        RecyclerView cards = HomeSession.await(() -> findCards(landing.getView()));
        assertNotNull("the countdown offer's card list", cards);
        // The adapter holds two items, and the title checks read child 0 and child 1, so both
        // cards must be laid out.
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("Jazz night", ((TextView) cards.getChildAt(0).findViewById(R.id.cardTitle)).getText().toString());
        assertEquals("Rock arena", ((TextView) cards.getChildAt(1).findViewById(R.id.cardTitle)).getText().toString());

        ((ViewGroup) cards.getChildAt(0)).getChildAt(0).performClick();
        // The click above goes to the first row's first inner view; the wait ends once the current
        // fragment is a TabModel.
        Fragment f = HomeSession.await(() -> home.getCurrentFragment() instanceof TabModel ? home.getCurrentFragment() : null);
        assertNotNull("the card opens the reward details", f);
        // The header view is awaited as well, since the details fragment can exist before its view
        // holds the header.
        TextView title = HomeSession.await(() -> (TextView) f.getView().findViewById(R.id.header_title));
        assertEquals("Movie tickets", title.getText().toString());

        TextView link = HomeSession.await(() -> (TextView) f.getView().findViewById(R.id.how_to_instruction));
        // The cast to Spanned below needs styled text; the first ClickableSpan over the whole text
        // gets its onClick called with the link view, instead of depending on a touch on the text.
        assertEquals("Go back to your rewards", link.getText().toString());
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // The link's page is recognised by its fragment type.
        assertNotNull("the link step opens its page",
                HomeSession.await(() -> home.getCurrentFragment() instanceof SessionFlags ? home.getCurrentFragment() : null));
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is a
     * ChooseRewardCardAdapter and which already has child views; a matching list that is not yet
     * laid out is passed over.
     */
    private static RecyclerView findCards(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChooseRewardCardAdapter
                && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        // Only ViewGroups have children to search; any other view ends that branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findCards(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no matching list is found anywhere in the tree.
        return null;
    }
}
