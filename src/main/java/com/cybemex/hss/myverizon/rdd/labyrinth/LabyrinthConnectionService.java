/*
 * An IntentService that logs each incoming intent and passes it, together with this service, to a
 * new LabyrinthConnectionServiceCore created for that intent.
 */
package com.cybemex.hss.myverizon.rdd.labyrinth;

import android.app.IntentService;
import android.content.Intent;

import unnamed.LabyrinthConnectionServiceCore;
import unnamed.Logger;

public class LabyrinthConnectionService extends IntentService {

    public LabyrinthConnectionService() {
        super("LabyrinthConnectionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.debug("OnHandle Intent Service");
        new LabyrinthConnectionServiceCore().handleIntent(intent, this);
    }
}
