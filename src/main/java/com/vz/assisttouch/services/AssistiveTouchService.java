/*
 * Receives start intents carrying an assistBean extra, builds an event processor chosen by the
 * target package, and forwards accessibility and key events to it. A new start intent releases any
 * current processor before replacing it. Until a processor exists, events are dropped and the
 * service info stays unchanged, so the configuration is applied again each time a processor is
 * set.
 */
package com.vz.assisttouch.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.vz.assisttouch.common.base.AssistUIEventProcessor;
import com.vz.assisttouch.model.AssistBean;

import unnamed.AppResources4;
import unnamed.HomeScreenEventProcessor;
import unnamed.SettingsEventProcessor;
import unnamed.SwitchEventProcessor;

/**
 * This is the main service class which extend's Accessibility service.
 */
public class AssistiveTouchService extends AccessibilityService {

    //Event processor variable holds the assist session details and its operating instructions.
    private AssistUIEventProcessor eventProcessor;

    //Accessibility events are handled by the event processor class.
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        if (eventProcessor != null) {
            eventProcessor.handleEvent(event);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        configureServiceInfo();
    }

    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        if(eventProcessor != null){
            eventProcessor.handleKeyEvent(event);
        }
        // The processor only observes the key. The result comes from the base class, which returns
        // false by default, so the key still reaches the system.
        return super.onKeyEvent(event);
    }

    //Accessibility service starts setup the event processors to handle accessibility events.
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only intents with extras are handled, and only when this app's package name equals the
        // configured string resource, compared ignoring case. Any other intent goes straight to
        // the base class.
        if ((intent != null) && (intent.getExtras() != null)  && this.getPackageName() != null
                && this.getPackageName().equalsIgnoreCase(this.getResources().getString(AppResources4.StringResources.application_pkgName))) {
            AssistBean assistBean = (AssistBean) intent.getExtras().get("assistBean");
            if (assistBean == null)
                return super.onStartCommand(intent, flags, startId);

            String targetID = assistBean.getStartAssistance().getTargetPackageName();
            // The tutorial flag comes from the "startService" extra. Both flags default to false
            // when absent.
            boolean hasTutorial = intent.getBooleanExtra("startService", false);
            boolean isRDD = intent.getBooleanExtra("isRDD", false);

            if(eventProcessor != null) {
                // Released before being replaced, because once the field is overwritten nothing
                // here can reach the old processor to release it.
                eventProcessor.release();
            }
            // The empty check is exact, while the three contacts and dialer package names are
            // matched ignoring case. For example, "com.android.dialer" yields a
            // SettingsEventProcessor, and any other non-empty package yields a
            // SwitchEventProcessor.
            if(targetID.equals("")) {
                eventProcessor = new HomeScreenEventProcessor(this, assistBean, hasTutorial, isRDD);
            } else if (targetID.equalsIgnoreCase("com.samsung.android.contacts") || targetID.equalsIgnoreCase("com.android.dialer") || targetID.equalsIgnoreCase("com.android.contacts")) {
                eventProcessor = new SettingsEventProcessor(this, assistBean, hasTutorial , isRDD);
            } else {
                eventProcessor = new SwitchEventProcessor(this, assistBean, hasTutorial, isRDD);
            }
            // Reapplied for every new processor, because the call in onServiceConnected returns
            // early when no processor has been set yet.
            configureServiceInfo();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    //Accessibility service specific configuration (event types and flags to listen for).
    @SuppressLint("ObsoleteSdkInt")
    private void configureServiceInfo() {
        // Without a processor, an assist session or its event source, the current service info is
        // kept as it is.
        if (eventProcessor == null || eventProcessor.getAssistSession() == null || eventProcessor.getAssistSession().getEventSource() == null)
            return;

        AccessibilityServiceInfo info = new AccessibilityServiceInfo();

        info.eventTypes = AccessibilityEvent.TYPE_VIEW_SCROLLED | AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED |
                AccessibilityEvent.TYPE_VIEW_SELECTED | AccessibilityEvent.TYPE_VIEW_LONG_CLICKED |
                AccessibilityEvent.TYPE_VIEW_CLICKED;

        info.eventTypes |= AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        info.flags |= AccessibilityServiceInfo.DEFAULT;
        info.flags |= AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        info.flags |= AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS;
        info.flags |= AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
        // Needed for onKeyEvent to be delivered to this service at all.
        info.flags |= AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS;
        // Zero dispatches events without waiting to batch them.
        info.notificationTimeout = 0;
        // Need to set the below flags in higher versions of android platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            info.flags |= AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS;
            info.flags |= AccessibilityServiceInfo.FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY;
            info.flags |= AccessibilityServiceInfo.DEFAULT;
        }
        setServiceInfo(info);
    }
}
