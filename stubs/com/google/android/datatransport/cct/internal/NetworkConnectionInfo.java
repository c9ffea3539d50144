// Stand-in for com.google.android.datatransport.cct.internal.NetworkConnectionInfo (transport backend CCT): the abstract value type
// that the app's generated NetworkConnectionInfoValue class extends; only the members it overrides.
package com.google.android.datatransport.cct.internal;

public abstract class NetworkConnectionInfo {
    public abstract NetworkType getNetworkType();
    public abstract MobileSubtype getMobileSubtype();

    public abstract static class Builder {
        public abstract Builder setNetworkType(NetworkType networkType);
        public abstract Builder setMobileSubtype(MobileSubtype mobileSubtype);
        public abstract NetworkConnectionInfo build();
    }

    public enum NetworkType {
        MOBILE, WIFI, ETHERNET, NONE
    }

    public enum MobileSubtype {
        UNKNOWN_MOBILE_SUBTYPE, LTE, NR
    }
}
