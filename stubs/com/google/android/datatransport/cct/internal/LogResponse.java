// Stand-in for com.google.android.datatransport.cct.internal.LogResponse (transport backend CCT): the abstract value type
// that the app's generated LogResponseValue class extends; only the members it overrides.
package com.google.android.datatransport.cct.internal;

public abstract class LogResponse {
    public abstract long getNextRequestWaitMillis();
}
