// Stand-in for com.google.android.datatransport.cct.internal.QosTier (transport backend CCT): the quality-of-service level of a log request.
package com.google.android.datatransport.cct.internal;

public enum QosTier {
    DEFAULT, UNMETERED_ONLY, UNMETERED_OR_DAILY, FAST_IF_RADIO_AWAKE, NEVER
}
