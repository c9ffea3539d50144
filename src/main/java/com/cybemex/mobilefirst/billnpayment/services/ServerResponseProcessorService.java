/*
 * Runs as a background worker that rebuilds a server response for each queued intent and passes
 * it, with the intent, to a cache handler picked by the intent's repository type. onStartCommand
 * injects dependencies before the base class queues the intent, so the logger is ready when
 * onHandleIntent runs. The response comes either parceled inside the intent or from the session
 * store by its uuid.
 */
package com.cybemex.mobilefirst.billnpayment.services;

import android.app.IntentService;
import android.content.Intent;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.Lazy;

import unnamed.CacheFactory;
import unnamed.EventBus2;
import unnamed.SessionStore2;

public class ServerResponseProcessorService extends IntentService {

    public CacheRepository cacheRepository;

    public LogHandler logHandler;

    public Lazy<EventBus2> eventBus;

    /**
     * Overwritten for every intent; IntentService handles intents one at a time on a single worker
     * thread, so two calls never share these values.
     */
    private BaseResponse baseResponse;

    private String operation;

    public ServerResponseProcessorService() {
        super("ServerResponseProcessorService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Injection has to happen before super.onStartCommand, which queues the intent for
        // onHandleIntent, and that method needs logHandler in its catch block.
        MobileFirstApplication.dependencyGraphOf(getApplicationContext()).inject(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            try {
                String repositoryType = intent.getStringExtra("repositoryType");
                this.operation = intent.getStringExtra("operation");
                String responseId = intent.getStringExtra("uuid");

                // Either the response travels in the intent or it is looked up by its id
                if (responseId == null) {
                    baseResponse = intent.getParcelableExtra("modelResponse");
                } else {
                    baseResponse = SessionStore2.getInstance().getResponse(responseId).getResponse();
                }

                CacheFactory.create(repositoryType).handleResponse(intent, baseResponse);
            } catch(RuntimeException re) {
                // Only runtime failures are caught; they are logged and the intent is dropped, so
                // the service goes on to the next intent.
                logHandler.e("ServerResponseProcessorService", " Exception in service ", re);
            }
        }
    }

}
