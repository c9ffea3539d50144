/*
 * Builds a VersionInfo from a JSON string describing the FIDO agent. It returns null for null or
 * empty input and throws IllegalArgumentException for malformed JSON or an unknown
 * sdkImplementation.
 */
package com.dorrotro.android.client.fidoagentapi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionInfoHelper {
    private static final String TAG = "VersionInfoHelper";

    public static VersionInfo deserializeVersionInfo(String versionInfoJson) {
        if (versionInfoJson == null || versionInfoJson.isEmpty()) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(versionInfoJson);
            // sdkImplementation is the only required key, and it must match an enum constant name
            // exactly.
            VersionInfo.SdkImplementation sdkImplementation = VersionInfo.SdkImplementation.valueOf(root.getString("sdkImplementation"));
            // optString gives an empty string rather than null for missing keys, and a missing
            // version code becomes -1.
            String fidoAgentVersionName = root.optString("fidoAgentVersionName");
            int fidoAgentVersionCode = root.optInt("fidoAgentVersionCode", -1);
            String fidoAgentPackageName = root.optString("fidoAgentPackageName");
            String vendorSdkVersion = root.optString("productVersionName");
            List<String> features = null;
            // Without a features array the list stays null, and the VersionInfo constructor turns
            // that into an empty list.
            JSONArray jsonFeatures = root.optJSONArray("features");
            if (jsonFeatures != null) {
                features = new ArrayList<>(jsonFeatures.length());
                for (int i = 0; i < jsonFeatures.length(); i++) {
                    features.add(jsonFeatures.getString(i));
                }
            }
            // The client SDK version code and name are fixed here rather than read from the JSON.
            // productVersionName supplies the vendor SDK version.
            return new VersionInfo(sdkImplementation, 17, "6.0.3.5", fidoAgentVersionCode, fidoAgentVersionName, fidoAgentPackageName, vendorSdkVersion, features);
        } catch (JSONException | IllegalArgumentException e) {
            throw new IllegalArgumentException("error deserializing VersionInfo", e);
        }
    }
}
