/*
 * Sends a message to the account owner and routes the reply. sendMessageToOwner keeps the request
 * and runs MsgToOwnerCommand with the request's string form as bytes. onResponse handles
 * deliverBucket 1 locally: it caches the phone pages and opens PlanFalloutActivity with fallout 6
 * when statusCode is 0, or 8 otherwise. Every other bucket is forwarded through EsimEventBus.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.content.Intent;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.activity.PlanFalloutActivity;
import com.cybemex.esim.common.server.models.FalloutDetailsDto;
import com.cybemex.esim.common.server.models.PhonePage;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.request.MsgToOwnerRequest;
import com.cybemex.esim.common.server.response.BaseResponse;
import com.cybemex.esim.common.server.response.MsgToOwnerResponse;
import com.cybemex.esim.server.command.MsgToOwnerCommand;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.esim.util.Utils;

import unnamed.EsimEventBus;

public class MsgToOwnerPresenter implements IPreseneter {

    private static MsgToOwnerPresenter mMsgToOwnerPresenter ;
    MsgToOwnerRequest msgToOwnerRequest;
    Context mContext;
    private final static String TAG = "MsgToOwnerPresenter";

    private MsgToOwnerPresenter(Context context){
        mContext = context;
    }

    /**
     * Not synchronized, unlike LaunchAppPresenter.getInstance. The Context from the first call is
     * kept for the life of the process.
     */
    public static MsgToOwnerPresenter getInstance(Context context){
        if(mMsgToOwnerPresenter == null){
            mMsgToOwnerPresenter = new MsgToOwnerPresenter(context);
        }
        return mMsgToOwnerPresenter;
    }

    public void sendMessageToOwner(MsgToOwnerRequest msgToOwnerRequest){
        EsimLog.d(TAG, "Esim sendMessageToOwner : " + msgToOwnerRequest.toString());
        this.msgToOwnerRequest = msgToOwnerRequest;

        (new MsgToOwnerCommand(mContext, msgToOwnerRequest.toString().getBytes())).execute();
    }

    @Override
    public void onResponse(BaseResponse response, BaseRequest request) {
        // The cast assumes a MsgToOwnerResponse; the base-class getDeliverBucket is read from the
        // same object.
        MsgToOwnerResponse msgToOwnerResponse = (MsgToOwnerResponse)response;
        EsimLog.d(TAG, "Esim OnResponse : deliverBucket: "+response.getDeliverBucket() + " val:"+msgToOwnerResponse.toString());

        if(response.getDeliverBucket() == 1) {
            if (msgToOwnerResponse.getPhonePages()!=null) {
                for (PhonePage phonePage : msgToOwnerResponse.getPhonePages()) {
                    PageManager.getInstance().putPhonePage(phonePage);
                }
            }

            FalloutDetailsDto falloutDetailsDto =new FalloutDetailsDto();
            // A status code of 0 selects fallout 6, and any other value selects 8.
            if(msgToOwnerResponse.getStatusCode()==0){
                falloutDetailsDto.setFallOut(6);
            } else {
                falloutDetailsDto.setFallOut(8);
            }

            Intent message = new Intent(mContext, PlanFalloutActivity.class);
            message = Utils.addFalloutData(message, falloutDetailsDto);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the fallout screen
            // becomes its only activity.
            message.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            mContext.startActivity(message);
        }else {
            EsimEventBus.getDefault().sendResponse(msgToOwnerResponse, mContext);
        }
    }
}
