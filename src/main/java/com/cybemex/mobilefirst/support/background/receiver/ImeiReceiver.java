/*
 * Converts an IMEI lookup result received by broadcast into a chat message. The GETIMEI extra is
 * parsed as an ApiResult; on success a media-content MessageListModel is built around the result's
 * text and posted on the event bus after a 2100 ms delay, and on failure a bot error message with
 * the fixed failure text is posted at once. Nothing happens when the extra is missing or injection
 * left the bus null.
 */
package com.cybemex.mobilefirst.support.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import javax.inject.Inject;

import unnamed.ApiResult;
import unnamed.MessageFactory;
import unnamed.EventBus2;

public class ImeiReceiver extends BroadcastReceiver {

    @Inject
    public EventBus2 eventBus;

    Handler handler;
    Runnable imeiRunnable;
    MessageListModel messageListModel;

    /**
     * Shown as the bot's reply when the result is not successful; the text carries inline markup.
     */
    private String failureMessage = "Sorry, we are unable to print IMEI number and barcode at the moment. \n Please enable <b>Phone Permissions and try after sometime.";


    @Override
    public void onReceive(Context context, Intent intent) {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        if (intent.hasExtra("GETIMEI")) {
            if (eventBus != null) {
                ApiResult apiResult = new Gson().fromJson(intent.getStringExtra("GETIMEI"), ApiResult.class);
                if (apiResult.isSuccess()) {
                    messageListModel = new MessageListModel(400, "chat_media_content");
                    ChildMessageListModel childMessageListModel = new ChildMessageListModel();
                    // On the success path the IMEI content is read from getErrorMessage, so the
                    // sender places it in that field.
                    childMessageListModel.setContent(apiResult.getErrorMessage());
                    messageListModel.getChildMessageListModelList().add(childMessageListModel);
                    childMessageListModel.messageText = "IMEI ";
                    childMessageListModel.miniGuideHeadLine = "Here's your IMEI ";
                    handler = new Handler();
                    imeiRunnable = new Runnable() {
                        @Override
                        public void run() {
                            eventBus.post(messageListModel);
                        }
                    };
                    // The Handler is bound to the looper of the thread running onReceive; the
                    // model and runnable live in fields so the runnable posts this model when the
                    // 2100 ms delay ends.
                    handler.postDelayed(imeiRunnable, 2100);
                } else {
                    eventBus.post(MessageFactory.createBotErrorMessage(failureMessage));
                }
            }
        }
    }
}
