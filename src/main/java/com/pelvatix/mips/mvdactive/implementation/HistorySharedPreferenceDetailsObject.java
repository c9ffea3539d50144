/*
 * Holds one history entry for display: the raw preference key, that key formatted as a date and
 * time, and the test case entries parsed from its stored value.
 */
package com.pelvatix.mips.mvdactive.implementation;

import java.util.ArrayList;

import unnamed.RemoteConfig;

public class HistorySharedPreferenceDetailsObject
{
    /**
     * Raw preference key: the save time in milliseconds, in double text form.
     */
    private String keyvalue;

    private String                       stringFormatKeyValue;
    /**
     * One RemoteConfig for each "id#port#host" entry of the stored value.
     */
    private ArrayList<RemoteConfig> arraylistTestcaseDetails;

    public String getKeyvalue() {
        return keyvalue;
    }

    public void setKeyvalue(String keyvalue) {
        this.keyvalue = keyvalue;
    }

    public String getStringFormatKeyValue() {
        return stringFormatKeyValue;
    }

    public void setStringFormatKeyValue(String stringFormatKeyValue) {
        this.stringFormatKeyValue = stringFormatKeyValue;
    }

    public ArrayList<RemoteConfig> getArraylistTestcaseDetails() {
        return arraylistTestcaseDetails;
    }

    public void setArraylistTestcaseDetails(ArrayList<RemoteConfig> arraylistTestcaseDetails) {
        this.arraylistTestcaseDetails = arraylistTestcaseDetails;
    }
}
