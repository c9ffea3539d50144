package com.dorrotro.android.client.asm.silent;

import android.content.Context;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Descriptor for the silent authenticator. It uses the same labels as the presence descriptor but
 * different AAIDs, and it claims no user verification.
 */
public class MyAuthenticatorDescriptor extends IAuthenticatorDescriptor {

    /**
     * This class fills its own map in the constructor and returns it from getAAIDInfo. A capacity
     * of 3 only sizes the HashMap at first; it grows to hold all six entries.
     */
    public final Map<String, AAIDInfo> mAAIDInfoList = new HashMap<String, AAIDInfo>(3);

    public MyAuthenticatorDescriptor(Context context) {

        // Keyed by label, so putting a repeated label would replace the earlier AAID.
        IAuthenticatorDescriptor.AAIDInfo aaidInfo = new IAuthenticatorDescriptor.AAIDInfo();
        aaidInfo.aaid = "4e4e#4090";
        aaidInfo.label = "NNL_KS_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);


        aaidInfo = new IAuthenticatorDescriptor.AAIDInfo();
        aaidInfo.aaid = "4e4e#4091";
        aaidInfo.label = "NNL_KS_SFT_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new IAuthenticatorDescriptor.AAIDInfo();
        aaidInfo.aaid = "4e4e#4092";
        aaidInfo.label = "NNL_KS_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new IAuthenticatorDescriptor.AAIDInfo();
        aaidInfo.aaid = "4e4e#40a5";
        aaidInfo.label = "NNL_KS_SFT_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new IAuthenticatorDescriptor.AAIDInfo();
        aaidInfo.aaid = "4e4e#403f";
        aaidInfo.label = "NNL_KS_SE_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new IAuthenticatorDescriptor.AAIDInfo();
        aaidInfo.aaid = "4e4e#4040";
        aaidInfo.label = "NNL_KS_SE_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

    }

    /**
     * Returns a user-friendly title of the Authenticator which will be presented to the
     * user.
     */
    @Override
    public int getTitle() {
        return R.string.nnl_asm_silent_title;
    }

    /**
     * Returns a user-friendly description of the Authenticator which will be presented to the
     * user
     */
    @Override
    public int getDescription() {
        return R.string.nnl_asm_silent_description;
    }

    /**
     * Return a user friendly icon that can be presented to the user
     */
    @Override
    public int getIcon() {
        return R.drawable.nnl_asm_silent_launcher_icon;
    }

    /**
     * Return the user verification methods that this Authenticator supports
     */
    @Override public EnumSet<UserVerification> getUserVerification() {
        // USER_VERIFY_NONE matches MyMatcher, which returns SUCCESS without asking the user
        // anything.
        return EnumSet.of(UserVerification.USER_VERIFY_NONE);
    }



    /**
     * Return the class that can process UAF Ops
     *
     * @return is a class derived from IMatcher
     */
    @Override
    public Class<? extends IMatcher> getMatcherClass() {
        return MyMatcher.class;
    }


    /**
     * Return the class that can select specific Authenticators
     *
     * @return is a class derived from IAKSelector
     */
    @Override
    public Class<? extends IAKSelector> getAuthenticatorSelectorClass() {
        return GenericAKSelector.class;
    }

    /**
     * Returns the map filled by this constructor, so callers see exactly the six AAIDs above.
     */
    @Override
    public Map<String, AAIDInfo> getAAIDInfo() {
        return mAAIDInfoList;
    }

}
