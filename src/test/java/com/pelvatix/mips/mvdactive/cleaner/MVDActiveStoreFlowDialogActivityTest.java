/*
 * Starts the local page server before each test and stops it afterwards, also clearing
 * MVDActiveResponse's stored answers. The first test resolves the deep link through the package
 * manager. It then walks the screens with next(), building each expected activity from the intent
 * the previous one started, and checks the token text, the stored store id and the group list. The
 * second test answers the store flow's permission request with empty arrays and checks that the
 * permission popup appears.
 */
package com.pelvatix.mips.mvdactive.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.cybemex.hss.myverizon.R;
import com.pelvatix.mips.mvdactive.activity.CustomDialogPermissionNotGrantedPopup;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTestcaseGroupActivity;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTokenActivity;
import com.pelvatix.mips.mvdactive.activity.TestselectionActivity;
import com.pelvatix.mips.mvdactive.model.MVDActiveResponse;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pageserver.HomeSession;
import pageserver.PageServer;

/**
 * The link mvdactive://launchautomatictestcase opens the store flow, which asks the MVD Active server
 * (the page server's api_<cmd>.json) for its configuration; Start fetches the device check
 * configuration and shows its token, Done validates the token for the store and lists the
 * configuration's test groups.
 */
@RunWith(RobolectricTestRunner.class)
public class MVDActiveStoreFlowDialogActivityTest {

    private HttpServer server;

    @Before
    public void startPageServer() throws Exception {
        server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
    }

    @After
    public void stopPageServer() {
        // A delay of 0 stops the server at once, so the next test can start a new one on the same
        // DEFAULT_PORT.
        server.stop(0);
        MVDActiveResponse.INSTANCE.clearAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = HomeSession.nextStarted(from);
        // Checking the class name first makes a wrong screen fail with that screen's name, instead
        // of building the expected activity from an intent meant for another one.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void linkShowsTheTokenAndTheStoreTestGroups() throws Exception {
        // Granted up front so the flow goes past the permission request that the second test
        // answers by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent("com.pelvatix.mips.mvdactive.RUNAUTOMATIC", Uri.parse("mvdactive://launchautomatictestcase"));
        // Resolving through the package manager checks that the manifest's filter for this action
        // and scheme leads to the store flow activity.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(MVDActiveStoreFlowDialogActivity.class.getName(), handler.activityInfo.name);
        // Makes the link explicit so buildActivity starts the resolved activity.
        link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        MVDActiveStoreFlowDialogActivity storeFlow = Robolectric.buildActivity(MVDActiveStoreFlowDialogActivity.class, link).setup().get();

        TestselectionActivity selection = next(storeFlow, TestselectionActivity.class);
        selection.findViewById(R.id.btnFooterReport).performClick();
        MVDActiveTokenActivity token = next(selection, MVDActiveTokenActivity.class);
        // The expected text is the "TOKEN: " prefix followed by the tokenId that the configuration
        // answer carries.
        assertEquals("TOKEN: MVD-48213", ((TextView) token.findViewById(R.id.textview_imei_number)).getText().toString());

        token.findViewById(R.id.btnFooterReport).performClick();
        MVDActiveTestcaseGroupActivity groups = next(token, MVDActiveTestcaseGroupActivity.class);
        // The store id is the one kept from the validatePOSToken answer that Done triggers.
        assertEquals("S-118", Utility.getStoreId(groups));
        ListView list = groups.findViewById(R.id.listview_testcase_group);
        // The count must equal names.length, so the loop below covers every row and no row goes
        // unchecked.
        assertEquals(2, list.getAdapter().getCount());
        String[] names = {"Sensors", "Connections"};
        for (int i = 0; i < names.length; i++) {
            // Passing null as the convertView makes the adapter build a fresh row for each
            // position.
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.textview_group_name);
            assertEquals(names[i], name.getText().toString());
        }
    }

    @Test
    public void interruptedPermissionRequestShowsThePermissionPopup() {
        // Set explicitly, so this test does not depend on link resolution.
        Intent link = new Intent("com.pelvatix.mips.mvdactive.RUNAUTOMATIC", Uri.parse("mvdactive://launchautomatictestcase"))
                .setClass(RuntimeEnvironment.getApplication(), MVDActiveStoreFlowDialogActivity.class);
        MVDActiveStoreFlowDialogActivity storeFlow = Robolectric.buildActivity(MVDActiveStoreFlowDialogActivity.class, link).setup().get();

        // an interrupted permission request is answered with empty arrays
        storeFlow.onRequestPermissionsResult(MVDActiveStoreFlowDialogActivity.REQUEST_CODE_SOME_FEATURES_PERMISSIONS, new String[0], new int[0]);

        // getLatestDialog returns the most recent dialog shown, so the popup must be the last
        // dialog the store flow opened.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialogPermissionNotGrantedPopup);
    }
}
