/*
 * Covers the international plan start-date screen served by the page server and a locale check on
 * the date it sends. It also covers three units built without the server: the date-row adapter,
 * the device-page converter and the line-item adapter. The server is started before each test and
 * stopped after it, even for tests that do not use it. Both adapter tests reuse the row built for
 * position 0 when asking for position 1, the way a list recycles rows, to show that no value of
 * the first row leaks into the second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.setup.models.plans.EffectiveDateData;
import com.cybemex.mobilefirst.setup.models.plans.international.IntLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlDeviceSelectionPageModel;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The intlSelectEffectiveDate page (one button) opens the international plan start-date screen with its label, the earliest date and its lone button. */
@RunWith(RobolectricTestRunner.class)
public class IntlCountrySelectionFragmentTest {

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
    public void intlSelectEffectiveDateShowsTheStartDate() throws Exception {
        HomeActivity home = HomeSession.start();
        Fragment f = HomeSession.open(home, "intlSelectEffectiveDate");
        assertTrue(String.valueOf(f), f instanceof IntlStartDateFragment);
        assertEquals("Start date", ((TextView) f.getView().findViewById(R.id.renewText)).getText().toString());
        // The date text is taken exactly as the page sends it, with no space after the comma.
        assertEquals("January 15,2027", ((TextView) f.getView().findViewById(R.id.dateEditText)).getText().toString());
        assertEquals("Continue", ((TextView) f.getView().findViewById(R.id.btn_right)).getText().toString());
    }

    @Test
    public void aPickedStartDateIsSentOnAGermanPhone() throws Exception {
        // The default locale is saved so that the finally block can restore it. Without that, the
        // German locale would carry into later tests in the same JVM.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Fragment f = HomeSession.open(HomeSession.start(), "intlSelectEffectiveDate");
            f.getView().findViewById(R.id.dateEditText).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar day = Calendar.getInstance();
            // A day sixty days ahead is picked. The expected string is built from the same
            // Calendar, so the check holds whatever the current date is.
            day.add(Calendar.DATE, 60);
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // Calling onClick with the positive button plays the OK tap, which hands the set date
            // to the dialog's date listener.
            picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
            f.getView().findViewById(R.id.btn_right).performClick();
            // The Continue click is expected to send a request for intlPlanReview, and the body of
            // that request is awaited here.
            String sent = HomeSession.await(() -> PageServer.body("intlPlanReview"));
            // The expected date uses the digits-only MM/dd/yyyy pattern, so the sent value must
            // keep that form under German settings.
            assertTrue(sent, sent.contains("\"effectiveDate\":\"" + new SimpleDateFormat("MM/dd/yyyy").format(day.getTime()) + "\""));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aReusedDateRowShowsTheNextDateEnabledWithoutTheOldFootnote() {
        // The first row is disabled and has a footnote, which is the state that must not survive
        // into the reused row.
        EffectiveDateData today = new EffectiveDateData("1", "January 15,2027", "Today");
        today.setDisableAction(true);
        today.setFootnote("Not available for this plan");
        EffectiveDateData nextCycle = new EffectiveDateData("2", "February 15,2027", "Next bill cycle");
        EffectiveDateAdapter adapter = new EffectiveDateAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(today, nextCycle), "intlSelectEffectiveDate");
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        // The inner call builds row 0, and its view is passed as the convertView for row 1. The
        // adapter must therefore reset the enabled state and the footnote visibility itself.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        assertEquals("February 15,2027", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertTrue(row.findViewById(R.id.effectiveDateRow).isEnabled());
        assertTrue(row.findViewById(R.id.date_selection_check_mark).isEnabled());
        // The second date has no footnote, so its message view must be hidden rather than left
        // showing the first row's text.
        assertEquals(View.GONE, row.findViewById(R.id.additional_msg).getVisibility());
    }

    @Test
    public void aDevicePageWithoutAPrimaryButtonStillConverts() {
        // The ButtonMap holds only a SecondaryButton; converting must still succeed and read the
        // title.
        IntlDeviceSelectionPageModel page = new IntlDeviceSelectionConverter().convertDeviceSelection(
                "{\"Page\":{\"pageType\":\"addRemoveDeviceGroupTemplate\",\"screenHeading\":\"Devices\",\"title\":\"Pick a device\","
                + "\"ButtonMap\":{\"SecondaryButton\":{\"title\":\"Back\",\"pageType\":\"back\",\"actionType\":\"back\"}}}}").getDevicePage();
        assertEquals("Pick a device", page.getTitle());
        // No button maps to the tertiary action, so it stays null.
        assertNull(page.getTertiaryAction());
    }

    @Test
    public void aReusedLineRowWithoutASubtitleShowsNoOldMessage() {
        IntlLineItemAdapter adapter = new IntlLineItemAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new IntLineItemModel("Calls", "$1.00/min"), new IntLineItemModel("Data", null)), null);
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        // A null subtitle must give an empty message rather than the $1.00/min left in the reused
        // view.
        assertEquals("", ((TextView) row.findViewById(R.id.tvMessage)).getText().toString());
    }
}
