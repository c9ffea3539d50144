// Stand-in for com.google.android.gms.cast.framework.OptionsProvider (Play services cast): only the members this app calls.
// The app class named in the manifest meta-data that configures casting.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
