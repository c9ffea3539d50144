/*
 * Carries four values parsed from JSON: three integers for fallback duration, ping count and
 * seconds before a ping, plus a ButtonAction. SystemParams holds one under the key
 * "ClearSpotStatusCheck". Only getters are declared, so Gson reflection sets the fields and
 * callers read them.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PopDataProcessing {
    @SerializedName("secondsFallbackDuration")
    private int secondsFallbackDuration;
    @SerializedName("numberOfPings")
    private int numberOfPings;
    @SerializedName("secondsBeforePing")
    private int secondsBeforePing;
    /**
     * The key is the capitalised "ActionMap"; Gson matches keys by exact case, so a payload
     * sending "actionMap" would leave this null.
     */
    @SerializedName("ActionMap")
    private ButtonAction actionMap;


    public int getSecondsFallbackDuration() {
        return secondsFallbackDuration;
    }

    public int getNumberOfPings() {
        return numberOfPings;
    }

    public int getSecondsBeforePing() {
        return secondsBeforePing;
    }


    public ButtonAction getAction() {return actionMap;}

    /**
     * Equal only when all four fields match; a numeric key missing from the JSON parses to 0, so
     * two payloads that both omit it still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        PopDataProcessing that = (PopDataProcessing) obj;

        return new EqualsBuilder().
                append(secondsFallbackDuration, that.secondsFallbackDuration).
                append(numberOfPings, that.numberOfPings).
                append(secondsBeforePing, that.secondsBeforePing).
                append(actionMap, that.actionMap).
                isEquals();
    }

    /**
     * Uses the same four fields as equals, which keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).
                append(secondsFallbackDuration).
                append(numberOfPings).
                append(secondsBeforePing).
                append(actionMap).
                toHashCode();

    }


}
