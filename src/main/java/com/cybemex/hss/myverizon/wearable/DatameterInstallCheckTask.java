package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.service.WorkerService;

/**
 * Checks off the main thread whether the data meter is activated on the phone. While it is not,
 * the phone is asked again for its data meter status and usage; its answer is stored and makes the
 * data meter screen switch to the activated view.
 */
class DatameterInstallCheckTask extends AsyncTask<Void, Void, Boolean> {

    private final Context context;

    DatameterInstallCheckTask(DataMeterDeActivatedFragment fragment) {
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return WearablePreference.getDataMeterActivationStatus(context);
    }

    @Override
    protected void onPostExecute(Boolean activated) {
        if (!activated) {
            WorkerService.startSyncDataMeter(context);
        }
    }
}
