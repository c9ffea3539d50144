/*
 * Turns a broadcast whose extra holds a JSON-encoded AssistBean into an object and posts it on the
 * injected event bus; broadcasts without that extra are ignored.
 */
package com.cybemex.mobilefirst.support.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.vz.assisttouch.model.AssistBean;
import com.cybemex.mobilefirst.MobileFirstApplication;

import javax.inject.Inject;

import unnamed.EventBus2;

public class AssistTouchModuleReceiver extends BroadcastReceiver {

    @Inject
    public EventBus2 eventBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on each onReceive call, before eventBus is read, using the application
        // context rather than the receiver's context.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        if (intent.hasExtra("AssistTouchModuleReceiver")) {
            // The extra key is the same string as the class name; a fresh Gson parses its value
            // straight into an AssistBean.
            AssistBean assistBean = new Gson().fromJson(intent.getStringExtra("AssistTouchModuleReceiver"), AssistBean.class);
            eventBus.post(assistBean);
        }
    }
}
