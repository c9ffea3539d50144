/*
 * Sends the selected MTN, an "isGC" flag and a list of MtnItem, all marked @Expose. isGc is a
 * primitive, so it is written as false when never set.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProcessMtnParams {

    @Expose
    @SerializedName("selectedMtn")
    private String selectedMtn;

    @Expose
    @SerializedName("isGC")
    private boolean isGc;

    @Expose
    @SerializedName("mtnList")
    private List<MtnItem> mtnList;

    public void setIsGc(boolean isGc) {
        this.isGc = isGc;
    }

    public void setMtnList(List<MtnItem> mtnList) {
        this.mtnList = mtnList;
    }

    public void setSelectedMtn(String selectedMtn) {
        this.selectedMtn = selectedMtn;
    }
}
