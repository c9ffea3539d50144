/*
 * The JobIntentService counterpart of LabyrinthConnectionService. enqueue schedules work for this
 * class, and onHandleWork passes each intent, with this service, to a new
 * LabyrinthConnectionServiceCore.
 */
package com.cybemex.hss.myverizon.rdd.labyrinth;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import unnamed.LabyrinthConnectionServiceCore;
import unnamed.Logger;

public class LabyrinthConnectionServiceJobIntent extends JobIntentService {

    public static void enqueue(Context context, Intent work) {
        Logger.debug("enqueueJob Job Intent Service");
        // 3000 is the job ID; JobIntentService expects the same ID for all work enqueued to this
        // class.
        enqueueWork(context, LabyrinthConnectionServiceJobIntent.class, 3000, work);
    }

    @Override
    public void onHandleWork(Intent intent) {
        Logger.debug("OnHandle Job Intent Service");
        new LabyrinthConnectionServiceCore().handleIntent(intent, this);
    }

}
