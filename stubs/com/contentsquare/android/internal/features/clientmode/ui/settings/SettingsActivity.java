// Stand-in for com.contentsquare.android.internal.features.clientmode.ui.settings.SettingsActivity
// (Contentsquare SDK, client mode): only the members this app calls.
package com.contentsquare.android.internal.features.clientmode.ui.settings;

import androidx.fragment.app.FragmentActivity;

import unnamed.ActivationState;
import unnamed.PreferenceStore;

/**
 * Host of the client-mode settings screen; the settings fragment reads the injected store and
 * activation state from it.
 */
public class SettingsActivity extends FragmentActivity {

    public PreferenceStore preferenceStore;

    public ActivationState activationState;
}
