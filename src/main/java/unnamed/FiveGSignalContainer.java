/*
 * Gson wrapper for the signal readings found under the JSON key "5GSignal".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FiveGSignalContainer {

    @SerializedName("5GSignal")
    @Expose
    private SignalMetrics fiveGSignal;

    public SignalMetrics getFiveGSignal() {
        return fiveGSignal;
    }
}
