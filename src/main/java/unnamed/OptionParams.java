/*
 * Three strings, selectedMdn, option and id, that Gson writes as a flat object. OptionRequest
 * nests it under "RequestParams", and unset fields are omitted by default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OptionParams {

    @SerializedName("selectedMdn")
    private String selectedMdn;
    @SerializedName("option")
    private String option;
    @SerializedName("id")
    private String id;

    public void setOption(String option) {
        this.option = option;
    }

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setId(String id) {
        this.id = id;
    }
}
