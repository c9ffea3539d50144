package com.cybemex.esim;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.cybemex.esim.presenter.UiPresenter;
import com.cybemex.esim.util.EsimLog;

/*****
 * 
 *
 * This class extends from WearableListenerService and receives the messages from the
 * wearable device. All the messages received from wearable are handed to the UiPresenter for processing.
 * 
 */
public class WearService extends WearableListenerService {
	
	private UiPresenter mUiPresenter;
	private static final String TAG = "WearService";
	
	@Override
	public void onMessageReceived(MessageEvent event) {
        if(event == null)
            return;
	    // The path is the message type. The data bytes are passed on without decoding.
	    String message = event.getPath();
	    EsimLog.d(TAG, "Message received from wear : "+ message);
	    EsimLog.d(TAG, "Message data received from wear : "+ event.getData());
	   getUiPresenter().processWearMessage(this, event.getPath(),event.getData());
	}
	
	/**
	 * Returns Uipresenter instance
	 * @return Uipresenter instance
	 */
	private UiPresenter getUiPresenter(){
		// Created on the first message, with this service as the context.
		if(mUiPresenter == null){
			mUiPresenter = UiPresenter.getInstance(this);
		}
		return mUiPresenter;
	}

    @Override
    public void onPeerDisconnected(Node peer) {
        EsimLog.d(TAG, "onPeerDisconnected: " + peer);
    }

    @Override
    public void onPeerConnected(Node peer) {
        EsimLog.d(TAG, "onPeerConnected: " + peer);
    }
}
