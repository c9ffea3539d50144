package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.myverizon.wearable.service.WorkerService;

/**
 * Sends a request to every connected phone, off the main thread: by default the customer's name
 * on "/requesthelp" (the phone asks the store for a specialist and answers on
 * "/requesthelpResponse").
 */
public class SendRequestTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final String path;
    private final String payload;

    public SendRequestTask(RequestHelpConfirmSignInFragment fragment, Context context, String customerName) {
        this(context, "/requesthelp", customerName);
    }

    public SendRequestTask(Context context, String path, String payload) {
        this.context = context;
        this.path = path;
        this.payload = payload;
    }

    @Override
    protected Void doInBackground(Void... params) {
        WorkerService.sendToPhone(context, new String[] {path}, WorkerService.toBytes(payload));
        return null;
    }
}
