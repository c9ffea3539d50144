/*
 * Ends the support chat when its broadcast arrives: after injection it marks the support view as
 * having had an end requested and posts an Action_FINISH message on the event bus.
 */
package com.cybemex.mobilefirst.support.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

import javax.inject.Inject;

import unnamed.ActionMessage;
import unnamed.EventBus2;

public class CancelChatReceiver extends BroadcastReceiver {

    @Inject
    public EventBus2 eventBus;

    @Inject
    public SupportSearchPresenter searchPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        // The flag is set before the message is posted, so listeners reacting to Action_FINISH,
        // such as SupportChatService, already see it set.
        searchPresenter.supportView.endChatRequested = true;
        eventBus.post(new ActionMessage("Action_FINISH"));
    }
}
