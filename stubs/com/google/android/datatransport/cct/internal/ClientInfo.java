// Stand-in for com.google.android.datatransport.cct.internal.ClientInfo (transport backend CCT): the abstract value type
// that the app's generated ClientInfoValue class extends; only the members it overrides.
package com.google.android.datatransport.cct.internal;

public abstract class ClientInfo {
    public abstract ClientType getClientType();
    public abstract AndroidClientInfo getAndroidClientInfo();

    public abstract static class Builder {
        public abstract Builder setClientType(ClientType clientType);
        public abstract Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo);
        public abstract ClientInfo build();
    }

    public enum ClientType {
        UNKNOWN, ANDROID_FIREBASE
    }
}
