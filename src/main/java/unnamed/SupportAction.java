/*
 * Carries an action name and an optional map of extra values, one of which may hold a support
 * model under the SupportResponse key.
 */
package unnamed;

import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;

import java.util.HashMap;

public class SupportAction {
    private String mAction;
    private HashMap<String, Object> extraParam;

    public SupportAction(String action) {
        this.mAction = action;
    }

    public SupportAction(String action, HashMap<String, Object> extraParam) {
        this.mAction = action;
        this.extraParam = extraParam;
    }

    public String getAction() {
        return mAction;
    }

    public HashMap<String, Object> getExtraParam() {
        return extraParam;
    }

    public Object getExtraParamValue(String key) {
        // Requires a non-null extraParam, which only the two-argument constructor supplies; a
        // missing key gives null.
        if (this.extraParam.containsKey(key)) {
            return this.extraParam.get(key);
        }
        return null;
    }

    public MFSupportModel getSupportResponse() {
        if (this.extraParam.containsKey("SupportResponse")) {
            // The stored value must be an MFSupportModel, or the cast throws ClassCastException.
            return (MFSupportModel) this.extraParam.get("SupportResponse");
        }
        return null;
    }


}
