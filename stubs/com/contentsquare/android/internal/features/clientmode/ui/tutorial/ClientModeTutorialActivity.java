// Stand-in for com.contentsquare.android.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
// (Contentsquare SDK, client mode): only the members this app calls.
package com.contentsquare.android.internal.features.clientmode.ui.tutorial;

import android.app.Activity;

/**
 * Activity that shows the client-mode tutorial. Nothing in this app calls into it beyond starting it and injecting it.
 */
public class ClientModeTutorialActivity extends Activity {
}
