/*
 * Immutable description of the SDK implementation in use and of the client SDK, agent app and
 * vendor SDK versions. Every field is final and set once by the constructor. The feature list is
 * wrapped read-only, and a null list is replaced by an empty one.
 */
package com.dorrotro.android.client.fidoagentapi;

import java.util.Collections;
import java.util.List;

public class VersionInfo {
    public final int clientSdkVersionCode;
    public final String clientSdkVersionName;
    public final int fidoAgentVersionCode;
    public final String fidoAgentAppPackageName;
    public final String fidoAgentVersionName;
    public final List<String> features;
    public final SdkImplementation sdkImplementation;
    public final String vendorSdkVersionName;

    public enum SdkImplementation {
        FidoAgentApi,
        FidoByodApi
    }

    public VersionInfo(SdkImplementation sdkImplementation, int clientSdkVersionCode, String clientSdkVersionName, int fidoAgentVersionCode, String fidoAgentVersionName, String fidoAgentAppPackageName, String vendorSdkVersionName, List<String> features) {
        this.sdkImplementation = sdkImplementation;
        this.clientSdkVersionCode = clientSdkVersionCode;
        this.clientSdkVersionName = clientSdkVersionName;
        this.fidoAgentVersionCode = fidoAgentVersionCode;
        this.fidoAgentVersionName = fidoAgentVersionName;
        this.fidoAgentAppPackageName = fidoAgentAppPackageName;
        this.vendorSdkVersionName = vendorSdkVersionName;
        if (features == null) {
            features = Collections.emptyList();
        }
        // unmodifiableList is a view, so later changes the caller makes to the passed list still
        // show through.
        this.features = Collections.unmodifiableList(features);
    }
}
