/*
 * Activity with no screen of its own: in onCreate it takes the data URI from the launching intent,
 * passes it to LaunchAppPresenter.launchMemberActivationOnWear and finishes immediately.
 */
package com.cybemex.esim.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cybemex.esim.presenter.LaunchAppPresenter;
import com.cybemex.esim.util.EsimLog;

public class HandleMmgNotification extends BaseActivity  {

    private static final String TAG = HandleMmgNotification.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EsimLog.d(TAG);
        EsimLog.i("onCreateZ");
        startActivationOnWear();
        finish();
    }

    private void startActivationOnWear() {
        EsimLog.i("startActivationOnWear");

        Intent intent = getIntent();
        // Null when the intent carries no data; it is passed on without a check.
        Uri deepLinkUri = intent.getData();
        LaunchAppPresenter.getInstance(this).launchMemberActivationOnWear(deepLinkUri);
    }
}
