/*
 * Gson target for one option; every field comes from the key named in its annotation, and nothing
 * is derived or checked.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

/**
 * One trade-in credit option as sent by the server: its title, value and buttons.
 */
public class CreditOptionPayload {

    /**
     * Each option carries its own ResponseInfo beside its title and value.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    /**
     * Buttons keyed by name, each parsed as an ActionMap; the map is returned as parsed, so it is
     * null when the JSON has no ButtonMap.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName("optionTitle")
    private String optionTitle;

    @SerializedName("optionValue")
    private String optionValue;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
