/*
 * A request body that callers fill through setters before Gson serializes it. Under default Gson
 * settings, a null String is left out of the JSON, but blocked is always written and is false
 * unless set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddressBlockRequest {
    @SerializedName("saddr")
    private String saddr;
    @SerializedName("effectiveDateCycle")
    private String effectiveDateCycle;
    @SerializedName("blocked")
    private boolean blocked;

    public void setSaddr(String saddr) {
        this.saddr = saddr;
    }

    public void setEffectiveDateCycle(String effectiveDateCycle) {
        this.effectiveDateCycle = effectiveDateCycle;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
