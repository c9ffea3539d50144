/*
 * Three strings, selectedMdn, cpniIndicator and cdiIndicator, that Gson writes as a flat object.
 * Any left unset stay null and are omitted under Gson's default settings. CdiRequest nests it
 * under "RequestParams".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CdiParams {

    @SerializedName("selectedMdn")
    private String selectedMdn;
    @SerializedName("cpniIndicator")
    private String cpniIndicator;
    @SerializedName("cdiIndicator")
    private String cdiIndicator;

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setCpniIndicator(String cpniIndicator) {
        this.cpniIndicator = cpniIndicator;
    }

    public void setCdiIndicator(String cdiIndicator) {
        this.cdiIndicator = cdiIndicator;
    }
}
