// Stand-in for com.google.android.gms.common.api.Result (Play services base): the outcome a PendingResult gives.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
