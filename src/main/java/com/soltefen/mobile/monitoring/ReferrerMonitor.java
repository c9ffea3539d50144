/*
 * Reports the app link an activity was opened with as a referrer event, cutting the URL to a
 * length that config can set. Only onActivityCreate does any work: it reads the activity's launch
 * intent and reports it when the intent is an ACTION_VIEW with a data URI. The other lifecycle
 * callbacks only log. The limit defaults to 4096 and is replaced from the "referrerMonitor" config
 * section.
 */
package com.soltefen.mobile.monitoring;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.soltefen.mobile.core.ActivityListeners;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.reporting.EventSink;
import com.soltefen.mobile.service.config.Config2;
import com.soltefen.mobile.service.config.ConfigListener;
import com.soltefen.mobile.util.ExcludedFromObfuscation;

import java.util.Collection;

@ExcludedFromObfuscation
public class ReferrerMonitor implements ConfigListener, ActivityListeners.ActivityLoadedTask {

    public static final String REFERRER_MONITOR_KEY = "referrerMonitor";
    public static final String MAX_URL_LENGTH_KEY = "maxReferrerUrlLength";
    public static final int DEFAULT_MAX_URL_LENGTH = 4096;
    public static final Logger LOGGER = LogFactory.getLogger(ReferrerMonitor.class);


    public final EventSink eventSink;
    /**
     * Volatile because config updates and activity callbacks may run on different threads.
     */
    public volatile int maxUrlLength = DEFAULT_MAX_URL_LENGTH;

    public ReferrerMonitor(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    private void reportAppLink(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Any other action, or a view intent without data, is not reported.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            LOGGER.log('i', "received appLinkData");
            String referrerValue = data.toString();
            if (!TextUtils.isEmpty(referrerValue) && referrerValue.length() > maxUrlLength) {
                LOGGER.log('w', "cut referrer url:" + referrerValue);
                // A 5000-character URL, for example, is cut to its first 4096 characters.
                referrerValue = referrerValue.substring(0, maxUrlLength);
            }
            LOGGER.log('i', "send referrer event, appLinkData ="+referrerValue);
            eventSink.reportReferrer(referrerValue);
        }
    }

    @Override
    public void onConfigChanged(Config2 config) {
        // The value falls back to 4096 when the section has no maxReferrerUrlLength.
        maxUrlLength = config.getSection(REFERRER_MONITOR_KEY).getInteger(MAX_URL_LENGTH_KEY, DEFAULT_MAX_URL_LENGTH).intValue();
    }

    @Override
    public void onActivityResumed(Object tag, Activity activity) {
        LOGGER.log('d', "onActivityResumed");
    }

    @Override
    public void onActivityAppear(Object tag, Activity activity) {
        LOGGER.log('d', "onActivityAppear");
    }

    @Override
    public void onActivityCreate(Object tag, Activity activity) {
        // Only the intent the activity was created with is checked.
        if (activity != null && activity.getIntent() != null) {
            reportAppLink(activity.getIntent());
        }
    }

    @Override
    public void onActivityStarted(Object tag, Activity activity) {
        LOGGER.log('d', "onActivityStarted");
    }

    @Override
    public Collection<Integer> getFeatureIds(){
        return Config2.REFERRER_FEATURE_IDS;
    }
}
