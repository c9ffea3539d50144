package com.dorrotro.android.client.asm.presence;

import android.content.Context;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.util.EnumSet;

/**
 * This class contains descriptive information about the credentials handled by this matcher.
 */

public class PresenceAuthDescriptor extends IAuthenticatorDescriptor {
    /**
     * Registers the AAIDs supported by this Authenticator.
     *
     * @param context is the application's context
     */
    public PresenceAuthDescriptor(Context context) {
        // Entries are put under their label as key, so each label below should stay distinct to
        // keep all six AAIDs.
        AAIDInfo aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "4e4e#400d";
        aaidInfo.label = "NNL_KS_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);


        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "4e4e#4017";
        aaidInfo.label = "NNL_KS_SFT_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "4e4e#401b";
        aaidInfo.label = "NNL_KS_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "4e4e#40a4";
        aaidInfo.label = "NNL_KS_SFT_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "4e4e#4030";
        aaidInfo.label = "NNL_KS_SE_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);

        aaidInfo = new AAIDInfo();
        aaidInfo.aaid = "4e4e#4032";
        aaidInfo.label = "NNL_KS_SE_RSA_UAF";
        mAAIDInfoList.put(aaidInfo.label, aaidInfo);
    }

    /**
     * Returns a user-friendly title of the Authenticator which will be presented to the
     * user.
     *
     * @return the title for this Authenticator
     */
    @Override
    public int getTitle() {
        return R.string.nnl_asm_presence_title;
    }

    /**
     * Returns a user-friendly description of the Authenticator which will be presented to the
     * user
     *
     * @return the description of the Authenticator
     */
    @Override
    public int getDescription() {
        return R.string.nnl_asm_presence_description;
    }

    /**
     * Return the type of UI that will be used during UV
     *
     * @return is of {@link TransactionUI}
     */
    @Override
    public TransactionUI getTransactionUIType() {
        // This matches PresenceMatcher, which shows the transaction text on its own
        // PresenceActivity screen.
        return TransactionUI.Custom;
    }

    /**
     * Return a user friendly icon that can be presented to the user
     */
    @Override
    public int getIcon() {
        return R.drawable.nnl_asm_presence_icon;
    }

    /**
     * Return the user verification methods that this Authenticator supports
     *
     * @return EnumSet containing supported UserVerification
     */
    @Override
    public EnumSet<UserVerification> getUserVerification() {
        // Only presence is claimed. The user just presses Authorize or Decline, and no PIN or
        // biometric is checked.
        return EnumSet.of(UserVerification.USER_VERIFY_PRESENCE);
    }

    /**
     * Return the matcher class of this Authenticator
     *
     * @return A class that extends IMatcher
     */
    @Override
    public Class<? extends IMatcher> getMatcherClass() {
        // Pairs these AAIDs with the Authorize/Decline flow of PresenceMatcher.
        return PresenceMatcher.class;
    }

    /**
     * Return the class that selects the Authenticator's keys
     */
    @Override
    public Class<? extends IAKSelector> getAuthenticatorSelectorClass() {
        return GenericAKSelector.class;
    }
}
