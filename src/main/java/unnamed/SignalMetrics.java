/*
 * Gson model of a signal reading: the RSRP value and LED colour, each accepted under several JSON
 * key spellings. The LED colour may arrive as a full word or a one-letter code.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignalMetrics {
    /**
     * Word forms of the LED colour; the one-letter forms below mean the same three colours.
     */
    public static final String SIGNAL_GREEN_OLD = "green";
    public static final String SIGNAL_YELLOW_OLD = "yellow";
    public static final String SIGNAL_RED_OLD = "red";

    public static final String SIGNAL_GREEN = "G";
    public static final String SIGNAL_YELLOW = "Y";
    public static final String SIGNAL_RED = "R";

    /**
     * Gson takes the first key present among "RSRP", "SS-RSRP" and "rsrp"; the value is kept as
     * the raw string.
     */
    @SerializedName(value = "RSRP", alternate = {"SS-RSRP", "rsrp"})
    @Expose
    private String rsrp;

    @SerializedName(value = "LED", alternate = {"LEDColor", "led"})
    @Expose
    private String ledColor;

    public String getRsrp() {
        return rsrp;
    }

    public String getLedColor() {
        return ledColor;
    }
}
