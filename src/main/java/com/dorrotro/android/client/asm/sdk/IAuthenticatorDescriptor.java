package com.dorrotro.android.client.asm.sdk;

import com.dorrotro.android.client.asm.api.UserVerification;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes one authenticator to the ASM: its AAIDs (one per authenticator kernel label, chosen
 * by the authenticator's IAKSelector), its title, description and icon resources, the user
 * verification it offers, and the matcher class that verifies the user.
 */
public abstract class IAuthenticatorDescriptor {

    /** How the transaction text of an authentication is shown. */
    public enum TransactionUI {
        /** The ASM shows no transaction text itself; the matcher gets it. */
        Default,
        /** The matcher draws its own transaction screen. */
        Custom,
        /** Transactions are not supported. */
        None
    }

    /** One AAID and the authenticator kernel label it belongs to. */
    public static class AAIDInfo {
        public String aaid;
        public String label;
    }

    /** AAIDs of this authenticator, keyed by kernel label. */
    public final Map<String, AAIDInfo> mAAIDInfoList = new HashMap<String, AAIDInfo>();

    public abstract int getTitle();

    public abstract int getDescription();

    public abstract int getIcon();

    public abstract EnumSet<UserVerification> getUserVerification();

    public abstract Class<? extends IMatcher> getMatcherClass();

    public abstract Class<? extends IAKSelector> getAuthenticatorSelectorClass();

    public Map<String, AAIDInfo> getAAIDInfo() {
        return mAAIDInfoList;
    }

    public TransactionUI getTransactionUIType() {
        return TransactionUI.Default;
    }

    /** Whether the matcher has a settings screen (settings requests are passed to it). */
    public boolean hasSettings() {
        return false;
    }
}
