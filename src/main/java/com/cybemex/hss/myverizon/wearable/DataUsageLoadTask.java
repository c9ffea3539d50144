package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;

import org.json.JSONObject;

/**
 * Reads the stored data usage off the main thread, then redraws the activated data meter when
 * usage is stored and the fragment is still shown.
 */
class DataUsageLoadTask extends AsyncTask<Void, Void, JSONObject> {

    private final DataMeterActivatedFragment fragment;
    private final Context context;

    DataUsageLoadTask(DataMeterActivatedFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        return WearablePreference.getDataMeterUsageModel(context);
    }

    @Override
    protected void onPostExecute(JSONObject usage) {
        if (usage != null && fragment.isAdded()) {
            fragment.updateUI();
        }
    }
}
