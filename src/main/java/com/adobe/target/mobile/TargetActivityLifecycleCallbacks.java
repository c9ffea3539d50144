/*
 * Drives the authoring and delivery session from activity and fragment lifecycle events through an
 * ActivityOverlayManager. When the configured base activity is created, it reads an auth token and
 * an id from the launch URI, restores AUTHORING mode if preferences show a prior selection, and
 * starts the service when a session or stored client id exists; destroying that activity stops it.
 * Resume and pause show or remove the overlay in authoring mode and enable or disable per-screen
 * MboxStatus entries. A process lifecycle observer pauses and resumes the session on app stop and
 * start.
 */
package com.adobe.target.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.adobe.marketing.mobile.FullscreenMessageActivity;

import java.util.List;

import unnamed.ActivityOverlayManager;
import unnamed.AppLifecycleOwner;
import unnamed.AppMode;
import unnamed.BaseDialogFragment;
import unnamed.LifecycleAware;
import unnamed.LifecycleEvent;
import unnamed.MboxStatus;
import unnamed.MboxStatusRegistry;
import unnamed.SessionTracker;
import unnamed.TargetPreferences;
import unnamed.TargetVecExtension;
import unnamed.ViewTreeInspector;

public class TargetActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static TargetPreferences session = TargetPreferences.getInstance();
    private final ActivityOverlayManager targetManager;

    public TargetActivityLifecycleCallbacks(ActivityOverlayManager targetManager) {
        this.targetManager = targetManager;
        // Each instance adds another observer; nothing here removes it.
        AppLifecycleOwner.get().getLifecycle().addObserver(new BackgroundObserver());

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fullscreen message activities are skipped in the create, resume and pause callbacks.
        if (isFullscreenMessage(activity)) {
            return;
        }

        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            // Registered with recursive set to true, so nested fragments also report resumes and
            // pauses.
            registerFragmentObserver((androidx.fragment.app.FragmentActivity) activity);
        }

        String activityName = activity.getComponentName().flattenToShortString();
        // Case-insensitive match against the base activity's short component name; setSessionId is
        // called even when the token is null.
        if (activityName.equalsIgnoreCase(session.getBaseActivityName())) {
            Intent intent = activity.getIntent();
            String authToken = extractAuthToken(intent);
            targetManager.setSessionId(authToken);

            // Restores authoring after a relaunch while preferences still show a selection or a
            // web client, and resets the SessionTracker id to 0.
            if (AppMode.getCurrent() != AppMode.AUTHORING && (session.isNaradaSelected() || session.getNaradaWebclientId() != null)) {
                AppMode.setCurrent(AppMode.AUTHORING);
                SessionTracker.setCurrentId(0);
            }

            if (targetManager.getSessionId() != null || session.getNaradaClientId() != null) {
                targetManager.startService();
            }
        }
    }

    private static void storeNaradaId(String naradaId) {
        // Accepts only letters, digits and hyphens: "ab-12" is stored, while "ab_12" or null is
        // ignored and the previous value stays.
        if (naradaId != null && naradaId.matches("^[a-zA-Z0-9-]+$")) {
            session.setNaradaUrl(naradaId);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    private boolean isFullscreenMessage(Activity activity) {
        return activity instanceof FullscreenMessageActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isFullscreenMessage(activity)) {
            return;
        }
        // For example, getLocalClassName "ui.MainActivity" gives "AUTO_ui.MainActivity".
        String pageName = "AUTO_" + activity.getLocalClassName();

        // Set before showOverlay so the overlay attaches to the activity now in front.
        targetManager.setActivity(activity);

        if (AppMode.getCurrent() == AppMode.AUTHORING) {
            targetManager.showOverlay();
        }

        View viewRoot = ViewTreeInspector.getContentView(activity);
        // Every view in the flattened content tree gets the scroll listener on each resume.
        List<View> allViews = ViewTreeInspector.flattenViews(viewRoot);
        ViewTreeInspector.attachScrollListener(allViews, targetManager);

        trackScreen(pageName);
    }


    @Override
    public void onActivityPaused(Activity activity) {
        if (isFullscreenMessage(activity)) {
            return;
        }

        if (AppMode.getCurrent() == AppMode.AUTHORING) {
            targetManager.removeOverlay(activity);
        }

        MboxStatusRegistry.disable(activity.getComponentName().flattenToShortString());

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String activityName = activity.getComponentName().flattenToShortString();
        // Acts only for the base activity once a client id is stored; the last destroyed activity
        // is recorded only while a web client id exists.
        if (session.getNaradaClientId() != null) {
            if (activityName.equalsIgnoreCase(session.getBaseActivityName())) {
                targetManager.stopService();
                if (session.getNaradaWebclientId() != null) {
                    session.setLastActivityDestroyed(activity.getLocalClassName());
                }
            }

        }
    }

    private void registerFragmentObserver(FragmentActivity activity) {
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(FragmentManager fm, Fragment f) {
                        // Fragment screens use "AUTO_" plus the fragment's simple class name.
                        if (fm == null || f == null) {
                            return;
                        }
                        String fragmentName = "AUTO_" + f.getClass().getSimpleName();
                        trackScreen(fragmentName);
                    }

                    @Override
                    public void onFragmentPaused(FragmentManager fm, Fragment f) {
                        if (fm != null && f != null) {
                            String tag = "AUTO_" + f.getClass().getSimpleName();
                            MboxStatus status = MboxStatusRegistry.getOrCreate(tag);
                            status.setEnabled(false);
                            // Closing a BaseDialogFragment asks the manager to reapply its views
                            // to what lies beneath.
                            if (f instanceof BaseDialogFragment) {
                                targetManager.reapplyViews();
                            }
                        }
                    }

                }, true);
    }

    private void trackScreen(String pageName) {
        // In delivery mode with an active session the screen's entry is created if needed, given a
        // value and enabled; in every other case the view is loaded through TargetVecExtension.
        if (AppMode.getCurrent() == AppMode.DELIVERY &&
                targetManager.isSessionActive()) {
            MboxStatus status = MboxStatusRegistry.getOrCreate(pageName);
            status.ensureValue();
            status.setEnabled(true);
        } else {
            TargetVecExtension.loadView(pageName);
        }
    }

    private static String extractAuthToken(Intent intent) {
        // Returns null without a data URI; otherwise stores the "at_nr" value as a side effect and
        // returns "at_auth_token", which may itself be null.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            storeNaradaId(uri.getQueryParameter("at_nr"));
            return uri.getQueryParameter("at_auth_token");
        }
        return null;
    }

    class BackgroundObserver implements LifecycleAware {

        @LifecycleEvent(event = Lifecycle.Event.ON_STOP)
        void onBackground() {
            // Runs when the whole app goes to background, not when a single activity stops.
            targetManager.pauseSession();
        }

        @LifecycleEvent(event = Lifecycle.Event.ON_CREATE)
        void onCreate() {
        }

        @LifecycleEvent(event = Lifecycle.Event.ON_START)
        void onForeground() {
            targetManager.resumeSession();
        }
    }
}
