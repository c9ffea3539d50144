// Stand-in for com.contentsquare.android.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
// (Contentsquare SDK, client mode): only the members this app calls.
package com.contentsquare.android.internal.features.clientmode.ui.deactivationdialog;

import android.app.Activity;

/**
 * Dialog activity that turns client mode off. Nothing in this app calls into it beyond starting it and injecting it.
 */
public class DeactivationActivity extends Activity {
}
