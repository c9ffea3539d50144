/*
 * Wraps the object under "5GSignal", a key that cannot be a Java identifier, as a SignalStrength2.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignalWrapper{
    @Expose
    @SerializedName("5GSignal")
    private SignalStrength2 fiveGSignal;

    public SignalWrapper (){
        super();
    }

    public SignalStrength2 getFiveGSignal() {
        return fiveGSignal;
    }
}
