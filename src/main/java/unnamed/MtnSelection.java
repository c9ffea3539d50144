/*
 * Groups the values for an MTN choice: the selected MTN string, two separate MtnItem lists under
 * "ApplyMtnList" and "mtnList", an effective-date string and a list of country ids. Every field is
 * marked @Expose, so all of them survive a Gson that writes only marked fields. The setters store
 * the given lists themselves, so later edits to those lists show in the output.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parameters related to selecting an MTN, sent through {@link MtnSelectionRequest}.
 */
public class MtnSelection {

    @Expose
    @SerializedName("ApplyMtnList")
    private List<MtnItem> applyMtnList;

    @Expose
    @SerializedName("selectedMtn")
    private String selectedMtn;
    @Expose
    @SerializedName("mtnList")
    private List<MtnItem> mtnList;

    @Expose
    @SerializedName("chosenEffectiveDate")
    private String chosenEffectiveDate;
    @Expose
    @SerializedName("countriesId")
    private List<String> countriesId;

    public void setSelectedMtn(String selectedMtn) {
        this.selectedMtn = selectedMtn;
    }

    public void setApplyMtnList(List<MtnItem> applyMtnList) {
        this.applyMtnList = applyMtnList;
    }

    public void setMtnList(List<MtnItem> mtnList) {
        this.mtnList = mtnList;
    }

    public void setChosenEffectiveDate(String chosenEffectiveDate) {
        this.chosenEffectiveDate = chosenEffectiveDate;
    }

    public void setCountriesId(List<String> countriesId) {
        this.countriesId = countriesId;
    }
}
