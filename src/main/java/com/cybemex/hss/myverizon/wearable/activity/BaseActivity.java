/*
 * Abstract base activity: onCreate inflates the layout id that each subclass returns. Every Google
 * API client and Wearable data, message and peer callback is an empty body, so a subclass
 * overrides only the ones it needs.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;

public abstract class BaseActivity extends Activity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DataApi.DataListener,
        MessageApi.MessageListener, NodeApi.NodeListener {

    private GoogleApiClient mGoogleApiClient;

    /**
     * Read once in onCreate through setContentView, so a subclass that calls super.onCreate first
     * can use findViewById right after that call.
     */
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
    }
    /**
     * Left empty. The client field is never built or connected here, so these callbacks do nothing
     * unless a subclass adds that.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {

    }
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

    }

    @Override
    public void onPeerConnected(Node node) {

    }

    @Override
    public void onPeerDisconnected(Node node) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
