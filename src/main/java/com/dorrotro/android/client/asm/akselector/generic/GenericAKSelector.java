package com.dorrotro.android.client.asm.akselector.generic;

import android.content.Context;

import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.utils.Logger;

import java.security.KeyStore;
import java.util.Map;

/**
 * Picks the kernel by preference: the platform key store ("NNL_KS_UAF") when the device has one,
 * then the software key store ("NNL_KS_SFT_UAF"), then any other listed label (secure element
 * and RSA kernels are not available through this selector and come last).
 */
public class GenericAKSelector implements IAKSelector {

    public static final String TAG = GenericAKSelector.class.getSimpleName();

    public static final String AK_KEYSTORE = "NNL_KS_UAF";
    public static final String AK_SOFTWARE = "NNL_KS_SFT_UAF";

    public GenericAKSelector() {
    }

    @Override
    public IAuthenticatorDescriptor.AAIDInfo selectAK(Context context, Map<String, IAuthenticatorDescriptor.AAIDInfo> aaidInfo) {
        if (aaidInfo == null || aaidInfo.isEmpty()) {
            return null;
        }
        if (aaidInfo.containsKey(AK_KEYSTORE) && isPlatformKeyStoreAvailable()) {
            return aaidInfo.get(AK_KEYSTORE);
        }
        if (aaidInfo.containsKey(AK_SOFTWARE)) {
            return aaidInfo.get(AK_SOFTWARE);
        }
        if (aaidInfo.containsKey(AK_KEYSTORE)) {
            return aaidInfo.get(AK_KEYSTORE);
        }
        for (IAuthenticatorDescriptor.AAIDInfo info : aaidInfo.values()) {
            if (info.label != null && !info.label.contains("_SE_") && !info.label.contains("RSA")) {
                return info;
            }
        }
        return aaidInfo.values().iterator().next();
    }

    public static boolean isPlatformKeyStoreAvailable() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return true;
        } catch (Exception e) {
            Logger.d(TAG, "Platform key store not available: " + e);
            return false;
        }
    }
}
