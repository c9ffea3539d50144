/*
 * Drives the support panel opened from the home toolbar's first icon, as well as SupportActivity
 * and the prepay home. Chat tests find rows through chatText, which lays the chat list out at a
 * fixed size and returns the row showing an exact text, or null, and they wait on it until the
 * expected message appears. The tests cover the greeting and its options, and a typed message with
 * its answer and two-button colour picker. They also cover a saved deep link with a valueless
 * parameter, paying through the presenter with an empty parameter map, masked password input, and
 * insert notifications that stay within the adapter's count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.support.views.SupportActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/** The support button opens the support panel with its chat (an answer's colour picker with its two buttons side by side), SupportActivity starts, and prepay starts with its support panel and no exception dialog. */
@RunWith(RobolectricTestRunner.class)
public class MfSupportFragmentTest {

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
    public void supportButtonOpensTheSupportChat() throws Exception {
        HomeActivity home = HomeSession.start();
        // toolbar_Icon1 is the home toolbar button whose click is expected to put the support
        // fragment into support_container.
        home.findViewById(R.id.toolbar_Icon1).performClick();
        Fragment support = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        assertTrue(String.valueOf(support), support instanceof MfSupportFragment);
        assertEquals("Support", ((TextView) support.getView().findViewById(R.id.ubiquitous_title_text_view)).getText().toString());
        RecyclerView chat = support.getView().findViewById(R.id.support_listview);
        TextView greeting = HomeSession.await(() -> chatText(chat, "Hi Dana, what can I help you with today?"));
        assertTrue("the chat shows getSupport's greeting", greeting != null);
        TextView option = HomeSession.await(() -> chatText(chat, "Talk to an agent"));
        // Color.BLACK is an int, compared against the colour the option's text currently uses.
        assertEquals("and its options, in black", Color.BLACK, option.getCurrentTextColor());

        TextView input = support.getView().findViewById(R.id.search_edit_text);
        input.setText("When is my bill due");
        support.getView().findViewById(R.id.send_button).performClick();
        assertTrue("the typed message shows", HomeSession.await(() -> chatText(chat, "When is my bill due")) != null);
        assertTrue("and is sent: search's answer shows", HomeSession.await(() -> chatText(chat, "Your bill of $85.20 is due on April 12.")) != null);
        TextView noThanks = HomeSession.await(() -> chatText(chat, "No thanks"));
        // Looked up without waiting, since this row belongs to the same answer as No thanks, which
        // was found just above.
        TextView showPhones = chatText(chat, "Show phones");
        // Side by side means the first button's right edge is at or left of the second's left
        // edge; any overlap makes getRight exceed getLeft.
        assertTrue("the colour picker's two buttons lie side by side, neither covering the other",
                noThanks.getRight() <= showPhones.getLeft());
    }

    @Test
    public void savedDeepLinkWithAParameterWithoutValueIsRead() throws Exception {
        HomeActivity home = HomeSession.start();
        home.findViewById(R.id.toolbar_Icon1).performClick();
        MfSupportFragment support = (MfSupportFragment) HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        // The extra holds topic=bill followed by a fromPush parameter with no equals sign. Reading
        // the map must still give topic the value bill, so the valueless parameter must not stop
        // the parse.
        support.mvmPreferenceRepository.save("support_deeplink", "{\"deep_linking_page_type\":\"openPanel\",\"deep_linking_extra\":\"topic=bill&fromPush\"}");
        assertEquals("bill", support.getDeepLinkParams().get("topic"));
    }

    @Test
    public void payingWithASavedMethodWithoutExtraParametersSendsThePayment() throws Exception {
        HomeActivity home = HomeSession.start();
        home.findViewById(R.id.toolbar_Icon1).performClick();
        MfSupportFragment support = (MfSupportFragment) HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        RecyclerView chat = support.getView().findViewById(R.id.support_listview);
        HomeSession.await(() -> chatText(chat, "Hi Dana, what can I help you with today?"));
        // The empty map stands for a call with no extra parameters; the send must still lead to
        // the Pay now row.
        support.mSupportSearchPresenter.sendActionWithParams(new OpenPageAction("Pay my bill", "supportPayBill", "mfchatnode", "push"), new HashMap<>());
        TextView pay = HomeSession.await(() -> chatText(chat, "Pay now"));
        pay.performClick();
        // The lambda returns null until the list of requested pages contains supportSubmitPayment;
        // returning true ends the wait.
        assertTrue("the payment is sent", HomeSession.await(() -> PageServer.requested().contains("supportSubmitPayment") ? true : null) != null);
    }

    @Test
    public void passwordAnswerShowsOnlyBulletsInTheChat() throws Exception {
        HomeActivity home = HomeSession.start();
        home.findViewById(R.id.toolbar_Icon1).performClick();
        MfSupportFragment support = (MfSupportFragment) HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        RecyclerView chat = support.getView().findViewById(R.id.support_listview);
        HomeSession.await(() -> chatText(chat, "Hi Dana, what can I help you with today?"));
        // Input is switched to password mode before the text is typed, so the message sent is the
        // masked one.
        support.enablePasswordInput();
        ((TextView) support.getView().findViewById(R.id.search_edit_text)).setText("pass1word");
        support.getView().findViewById(R.id.send_button).performClick();
        // pass1word has nine characters, so the chat must show nine bullets, one per character.
        assertTrue("the answer shows masked", HomeSession.await(() -> chatText(chat, "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022")) != null);
        // A row with the letters left visible and only the digit masked must not appear.
        assertNull("no letter of it shows", chatText(chat, "pass\u2022word"));
    }

    @Test
    public void newChatRowIsReportedAtItsOwnPosition() throws Exception {
        HomeActivity home = HomeSession.start();
        home.findViewById(R.id.toolbar_Icon1).performClick();
        Fragment support = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        RecyclerView chat = support.getView().findViewById(R.id.support_listview);
        HomeSession.await(() -> chatText(chat, "Hi Dana, what can I help you with today?"));
        ArrayList<String> outOfRange = new ArrayList<>();
        chat.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // positionStart plus itemCount is one past the last inserted position. If that
                // exceeds the adapter's count at notification time, the insert named rows the
                // adapter does not hold. For example, an insert of one row at 5 while the adapter
                // holds five items gives 6 > 5 and records "5 of 5".
                if (positionStart + itemCount > chat.getAdapter().getItemCount()) {
                    outOfRange.add(positionStart + " of " + chat.getAdapter().getItemCount());
                }
            }
        });
        ((TextView) support.getView().findViewById(R.id.search_edit_text)).setText("When is my bill due");
        support.getView().findViewById(R.id.send_button).performClick();
        assertTrue(HomeSession.await(() -> chatText(chat, "When is my bill due")) != null);
        // An empty list prints as [], so the assertion holds only when no insert was out of range.
        assertEquals("[]", outOfRange.toString());
    }

    /** The chat row text view that shows the text, once the list has laid it out. */
    private static TextView chatText(RecyclerView chat, String text) {
        // The list is measured and laid out at 1080 by 1920 on every call so it binds rows for
        // items added since the last call; without a layout there are no row views to search.
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the search string, ignoring
        // case, so the loop keeps only a view whose text equals it exactly.
        chat.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        return null;
    }

    @Test
    public void supportActivityStartsWithTheChat() throws Exception {
        // setup takes the activity through create, start and resume so its support fragment can
        // attach.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        Fragment support = HomeSession.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.support_container));
        assertTrue(String.valueOf(support), support instanceof MfSupportFragment);
        assertTrue(support.getView().findViewById(R.id.support_listview) instanceof RecyclerView);
    }

    @Test
    public void prepayStartsWithItsSupportPanelAndNoExceptionDialog() throws Exception {
        PrepayHomeActivity home = PrepaySession.start();
        Fragment support = HomeSession.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.support_container));
        assertTrue(String.valueOf(support), support instanceof MfSupportFragment && support.getView() != null);
        // A null lookup means no fragment was added under the exception dialog's tag while prepay
        // started.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ExceptionDialogFragment"));
    }
}
