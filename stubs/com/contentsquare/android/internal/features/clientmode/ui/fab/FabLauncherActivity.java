// Stand-in for com.contentsquare.android.internal.features.clientmode.ui.fab.FabLauncherActivity
// (Contentsquare SDK, client mode): only the members this app calls.
package com.contentsquare.android.internal.features.clientmode.ui.fab;

import android.app.Activity;

/**
 * Activity that starts the client-mode floating button. Nothing in this app calls into it beyond starting it and injecting it.
 */
public class FabLauncherActivity extends Activity {
}
