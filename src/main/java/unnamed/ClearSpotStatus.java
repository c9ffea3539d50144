/*
 * Holds polling settings parsed from the "ClearSpotStatusCheck" object: a ping count, the seconds
 * before a ping, a fallback duration in seconds and an action to run. Instances compare and hash
 * by value over all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ClearSpotStatus {
    @SerializedName("numberOfPings")
    private int numberOfPings;
    /**
     * The JSON key is "ActionMap", but the field holds a single ButtonAction, which getAction
     * returns.
     */
    @SerializedName("ActionMap")
    private ButtonAction actionMap;
    @SerializedName("secondsBeforePing")
    private int secondsBeforePing;
    @SerializedName("secondsFallbackDuration")
    private int secondsFallbackDuration;

    public int getSecondsFallbackDuration() {
        return secondsFallbackDuration;
    }

    public int getNumberOfPings() {
        return numberOfPings;
    }

    public int getSecondsBeforePing() {
        return secondsBeforePing;
    }

    public ButtonAction getAction() {
        return actionMap;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a ClearSpotStatus.
     * actionMap is compared through ButtonAction's own equals.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClearSpotStatus that = (ClearSpotStatus) o;
        return new EqualsBuilder().append(this.secondsFallbackDuration, that.secondsFallbackDuration).append(this.numberOfPings, that.numberOfPings).append(this.secondsBeforePing, that.secondsBeforePing).append(this.actionMap, that.actionMap).isEquals();
    }

    /**
     * Uses the same four fields that equals compares, so equal instances produce equal hash codes.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(this.secondsFallbackDuration).append(this.numberOfPings).append(this.secondsBeforePing).append(this.actionMap).toHashCode();
    }
}
