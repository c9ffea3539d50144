// Stand-in for com.contentsquare.android.internal.features.clientmode.ui.fab.FabService
// (Contentsquare SDK, client mode): only the members this app calls.
package com.contentsquare.android.internal.features.clientmode.ui.fab;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import unnamed.SnapshotWidget;
import unnamed.Tracker2;

/**
 * Service behind the client-mode floating button; its collaborators are injected into these
 * fields. It is started, not bound.
 */
public class FabService extends Service {

    public WindowManager windowManager;

    public SnapshotWidget fabView;

    public Tracker2 fabModel;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
