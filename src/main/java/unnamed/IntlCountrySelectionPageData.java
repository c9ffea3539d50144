package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request data of the international country selection page: the line selection plus the values
 * of the extra params of the effective date the user picked, in the order they were added.
 */
public class IntlCountrySelectionPageData extends MtnSelection {

    @Expose
    @SerializedName("extraParams")
    private List<String> extraParams;

    public void addExtraParamValue(String value) {
        if (extraParams == null) {
            extraParams = new ArrayList<>();
        }
        extraParams.add(value);
    }

    public List<String> getExtraParams() {
        return extraParams;
    }
}
