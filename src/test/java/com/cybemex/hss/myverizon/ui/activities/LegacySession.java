package com.cybemex.hss.myverizon.ui.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.network.NetworkRequestor;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;
import unnamed.BroadcastHelper;
import unnamed.PageCache;
import unnamed.PageController;
import unnamed.ProgressDialogFragment2;

/**
 * Test helper for the legacy hybrid app: start() launches SplashActivity as the test screen does
 * (LAUNCH_MYVERIZON_HYBRID with a test-page link, a number and the page server's URL) and opens the
 * home screen that launchRCApp's answer asks for; tap() and tapMenu() tap a row of the page or of the
 * side menu as a user would; reset() drops the
 * app's singletons (page controller, its receiver, caches) so that a test starts afresh.
 */
public final class LegacySession {

    private LegacySession() {
    }

    public static HomeActivity start() throws Exception {
        Bundle params = new Bundle();
        params.putParcelable(MVMRCConstants.KEY_LINK_BEAN, PageController.createLinkBean("testPage", null));
        params.putString(MVMRCConstants.KEY_MDN, "5550132244");
        params.putString(MVMRCConstants.KEY_SERVER, "http://127.0.0.1:" + PageServer.DEFAULT_PORT + "/mvm/");
        Intent launch = new Intent("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON_HYBRID")
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(MVMRCConstants.KEY_EXTRA_PARAMS, params);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent home = HomeSession.nextStarted(splash);
        if (home == null || !"com.cybemex.hss.mvm.HOME".equals(home.getAction())) {
            throw new AssertionError("launchRCApp's answer opened no home screen: " + home);
        }
        return Robolectric.buildActivity(HomeActivity.class, home.setClass(RuntimeEnvironment.getApplication(),
                HomeActivity.class)).setup().get();
    }

    /** Waits until a shown view reads text, and returns it (null if it never shows). */
    public static TextView await(Activity activity, String text) throws InterruptedException {
        return HomeSession.await(() -> find(activity.getWindow().getDecorView(), text));
    }

    /** The shown view that reads text now, or null. */
    public static TextView shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown row that reads text. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        TextView row = await(activity, text);
        if (row == null) {
            throw new AssertionError("no row reads " + text);
        }
        row.performClick();
    }

    /** Taps the shown side menu row (a group or a link of the side menu list) that reads text. */
    public static void tapMenu(Activity activity, String text) throws InterruptedException {
        View row = await(activity, text);
        if (row == null) {
            throw new AssertionError("no menu row reads " + text);
        }
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView menu = (ExpandableListView) row.getParent();
        int position = menu.getPositionForView(row);
        menu.performItemClick(row, position, menu.getItemIdAtPosition(position));
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void reset() throws Exception {
        PageController controller = (PageController) field(PageController.class, "instance").get(null);
        if (controller != null) {
            BroadcastHelper.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(
                    (BroadcastReceiver) field(PageController.class, "actionReceiver").get(controller));
        }
        field(PageController.class, "instance").set(null, null);
        field(PageController.class, "progressDialog").set(null, new ProgressDialogFragment2());
        field(NetworkRequestor.class, "instance").set(null, null);
        PageCache.instance = null;
        LaunchAppBean.getInstance().reset();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
