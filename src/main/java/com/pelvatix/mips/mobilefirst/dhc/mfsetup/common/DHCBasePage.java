/*
 * Common data shared by the JSON-backed pages: a screen heading plus keyed maps of result titles,
 * result messages, buttons and plain strings, on top of the response fields from
 * DHCMobileFirstBaseResponseInfo. In a Parcel the parent fields come first, then the heading, then
 * one Bundle holding the four maps as Serializable values. Subclasses call super first in both
 * directions and then append their own fields.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import unnamed.DiagLog;

@SuppressWarnings("serial")
public class DHCBasePage extends DHCMobileFirstBaseResponseInfo implements Parcelable {

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * Maps use the JSON keys as they arrive; lookups return null for absent keys or when the whole
     * map was absent.
     */
    @SerializedName("resultTitles")
    private HashMap<String, String> resultTitles;

    @SerializedName("resultMessages")
    private HashMap<String, String> resultMessages;

    @SerializedName("ButtonMap")
    private HashMap<String, ButtonDetails> buttonMap;

    @SerializedName("strings")
    private HashMap<String, String> strings;

    public String getScreenHeading() {
        return screenHeading;
    }

    public HashMap<String, String> getResultTitles() {
        return resultTitles;
    }

    public HashMap<String, String> getResultMessages() {
        return resultMessages;
    }

    public HashMap<String, ButtonDetails> getButtonMap() {
        return buttonMap;
    }

    public HashMap<String, String> getStrings() {
        return strings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Bundle keys ("titles", "messages", "buttons", "strings") differ from the JSON names and
     * must match writeToParcel.
     */
    protected DHCBasePage(Parcel in) {
        super(in);
        // A read failure is logged and swallowed, leaving later maps null; subclass constructors
        // then keep reading from wherever the Parcel stopped.
        try {
            screenHeading = in.readString();
            Bundle mBundle = in.readBundle();
            resultTitles = (HashMap<String, String>) mBundle.getSerializable("titles");
            resultMessages = (HashMap<String, String>) mBundle.getSerializable("messages");
            buttonMap = (HashMap<String, ButtonDetails>) mBundle.getSerializable("buttons");
            strings = (HashMap<String, String>) mBundle.getSerializable("strings");
        } catch (Throwable ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        try {
            dest.writeString(screenHeading);
            // All four maps share one Bundle, so a null map is stored as a null entry and comes
            // back null.
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("titles", resultTitles);
            mBundle.putSerializable("messages", resultMessages);
            mBundle.putSerializable("buttons", buttonMap);
            mBundle.putSerializable("strings", strings);
            dest.writeBundle(mBundle);
        } catch (Throwable ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    public static final Parcelable.Creator<DHCBasePage> CREATOR = new Parcelable.Creator<DHCBasePage>() {
        public DHCBasePage createFromParcel(Parcel source) {
            return new DHCBasePage(source);
        }

        public DHCBasePage[] newArray(int size) {
            return new DHCBasePage[size];
        }
    };
}
