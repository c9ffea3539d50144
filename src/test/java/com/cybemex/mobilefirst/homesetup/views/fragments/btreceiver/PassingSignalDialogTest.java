/*
 * Builds two signal-passed dialogs with different models. It then replaces the first dialog's
 * arguments with a copy that has been parcelled and read back, as when the system recreates a
 * dialog. It shows that dialog in a running home activity. The description and left button must
 * show the first model's text. This means the dialog must read its page from its own arguments
 * after they pass through a parcel.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.widget.TextView;

import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestPassedModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupSignalTestPassed;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageserver.HomeSession;
import pageserver.PageServer;

/** The signal-passed dialog, recreated from its saved arguments after a later one was built. */
@RunWith(RobolectricTestRunner.class)
public class PassingSignalDialogTest {

    /**
     * Set in setup and stopped in teardown, so each test gets a fresh server.
     */
    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        // Serves the page files from the default directory on the default port.
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // Stopping with no delay frees the port for the next test's server.
        server.stop(0);
    }

    @Test
    public void recreatedDialogShowsItsOwnPage() throws Exception {
        // The activity's fragment manager hosts the dialog below.
        HomeActivity home = HomeSession.start();
        // This dialog's model holds the description and the primary title that are checked at the
        // end.
        PassingSignalDialog first = PassingSignalDialog.newInstance(model("Your signal is strong", "Continue"));
        // The second dialog is built only so that its model could overwrite anything shared
        // between instances.
        PassingSignalDialog.newInstance(model("Your signal is weak", "Try again"));
        // The system restores a dialog from its arguments as they were parcelled.
        Parcel parcel = Parcel.obtain();
        // The whole argument Bundle is written, including the model parcelled inside it.
        parcel.writeBundle(first.getArguments());
        // Rewinds so the Bundle is read from the start of the written data.
        parcel.setDataPosition(0);
        // The restored Bundle replaces the original arguments, so the dialog sees only what
        // survived the parcel. The test class's loader resolves the model classes.
        first.setArguments(parcel.readBundle(getClass().getClassLoader()));

        // show adds the dialog through the activity's fragment manager under the given tag.
        first.show(home.getSupportFragmentManager(), "PassingSignalDialog");
        // The lambda returns null until the dialog's view exists and holds the description, so the
        // result comes back only once the layout is in place.
        TextView description = HomeSession.await(() -> first.getView() == null ? null : first.getView().findViewById(R.id.textViewDescription));

        assertEquals("Your signal is strong", description.getText().toString());
        // The left button carries the title of the PrimaryButton, so this checks the button map as
        // well as the description.
        assertEquals("Continue", ((TextView) first.getView().findViewById(R.id.btn_left)).getText().toString());
    }

    private static FivegHomeSetupSignalTestPassedModel model(String description, String primaryTitle) {
        FivegHomeSetupSignalTestPassedModel model = new FivegHomeSetupSignalTestPassedModel("fivegHomeSetupSignalTestPassed", "Signal");
        // Concatenated JSON with an empty titleHeadingWithImages list and one PrimaryButton. The
        // description and title must contain no quotes.
        model.setSignalTestPassed(new Gson().fromJson("{\"pageType\":\"fivegHomeSetupSignalTestPassed\",\"description\":\""
                + description + "\",\"titleHeadingWithImages\":[],\"ButtonMap\":{\"PrimaryButton\":{\"title\":\""
                + primaryTitle + "\",\"pageType\":\"next\"}}}", FivegHomeSetupSignalTestPassed.class));
        return model;
    }
}
