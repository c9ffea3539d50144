// Stand-in for com.google.android.datatransport.cct.internal.BatchedLogRequest (transport backend CCT): the abstract value type
// that the app's generated BatchedLogRequestValue class extends; only the members it overrides.
package com.google.android.datatransport.cct.internal;

import java.util.List;

public abstract class BatchedLogRequest {
    public abstract List<LogRequest> getLogRequests();
}
