package com.cybemex.esim.server;

import android.content.Context;

import com.cybemex.esim.common.server.models.PostMessage;
import com.cybemex.esim.common.server.request.GetPlanRequest;
import com.cybemex.esim.common.server.request.MsgToOwnerRequest;
import com.cybemex.esim.presenter.GetPlanPresenter;
import com.cybemex.esim.presenter.MsgToOwnerPresenter;
import com.cybemex.esim.util.EsimLog;
import com.cybemex.hss.mvm.esim.EsimHelperResponse;

import unnamed.EsimEventBus;
import unnamed.EsimState;

/**
 * Runs what the watch asks for: a plan request goes to GetPlanPresenter, a message to the account
 * owner to MsgToOwnerPresenter, an eSIM helper answer is kept in EsimState for the next requests,
 * and a post message is sent on to the watch.
 */
public class CommandExecutor {

    private static final String TAG = "CommandExecutor";
    private static CommandExecutor sInstance;

    private final Context mContext;

    private CommandExecutor(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CommandExecutor getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CommandExecutor(context);
        }
        return sInstance;
    }

    public void processGetPlanRequest(GetPlanRequest getPlanRequest) {
        EsimLog.d(TAG, "processGetPlanRequest");
        GetPlanPresenter.getInstance(mContext).getPlan(getPlanRequest);
    }

    public void processEsimHelperResponse(EsimHelperResponse esimHelperResponse) {
        EsimLog.d(TAG, "processEsimHelperResponse");
        EsimState.getInstance().setHelperResponse(esimHelperResponse);
    }

    public void processMsgToOwnerRequest(MsgToOwnerRequest msgToOwnerRequest) {
        EsimLog.d(TAG, "processMsgToOwnerRequest");
        MsgToOwnerPresenter.getInstance(mContext).sendMessageToOwner(msgToOwnerRequest);
    }

    public void dispatchPostMessage(PostMessage postMessage) {
        EsimLog.d(TAG, "dispatchPostMessage");
        EsimEventBus.getDefault().sendPostMessage(postMessage, mContext);
    }
}
