/*
 * Describes a passcode-verified authenticator to the SDK. The constructor fills the inherited
 * mAAIDInfoList with five AAID entries, each keyed by its label. The overrides supply the resource
 * ids for description, icon and title, the single verification method, a settings flag, and the
 * selector and matcher classes paired with this authenticator.
 */
package com.dorrotro.android.client.asm.descriptor.pin;

import android.content.Context;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.authui.pin.PINMatcher;
import com.dorrotro.android.client.asm.authui.pin.R;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.util.EnumSet;

public class pinAuthDescriptor extends IAuthenticatorDescriptor {
    public pinAuthDescriptor(Context context)
    {
        // Each entry is put under its label rather than its AAID string, so lookups into
        // mAAIDInfoList go by label; the five labels here are distinct.
        AAIDInfo aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "565a#0003";
        aaidInfo.label = "NNL_KS_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        // A fresh AAIDInfo is made before each put, so every entry is its own object; mutating the
        // first instance instead would leave all entries sharing one object's fields.
        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "565a#0004";
        aaidInfo.label = "NNL_KS_SFT_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "565a#0005";
        aaidInfo.label = "NNL_KS_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "565a#0006";
        aaidInfo.label = "NNL_KS_SE_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "565a#0007";
        aaidInfo.label = "NNL_KS_SE_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);
    }

    @Override
    public int getDescription() {
        return R.string.nnl_asm_pin_description;
    }

    @Override
    public int getIcon() {
        return R.drawable.nnl_asm_pin_launcher_icon;
    }

    @Override
    public int getTitle() {
        return R.string.nnl_asm_pin_title;
    }

    @Override
    public EnumSet<UserVerification> getUserVerification() {
        // A one-element set: passcode is the only verification method this authenticator declares.
        return EnumSet.of(UserVerification.USER_VERIFY_PASSCODE);
    }

    @Override
    public boolean hasSettings() {
        return true;
    }

    @Override
    public Class<? extends IAKSelector> getAuthenticatorSelectorClass() {
        // Key selection uses the generic selector, while matching uses the PIN-specific class
        // returned below.
        return GenericAKSelector.class;
    }

    @Override
    public Class<? extends IMatcher> getMatcherClass() {
        return PINMatcher.class;
    }
}
