/*
 * Groups four optional InformationItem entries, each read from its own JSON key
 * ("cpniInformation", "rmaInformation", "bmrInformation", "vzSelectInformation"). A key missing
 * from the payload leaves its getter returning null. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class to hold List Sections for information
 */
public class InformationSections {
    @Expose
    @SerializedName("cpniInformation")
    private InformationItem cpniInformation;

    @Expose
    @SerializedName("rmaInformation")
    private InformationItem rmaInformation;

    @Expose
    @SerializedName("bmrInformation")
    private InformationItem bmrInformation;

    @Expose
    @SerializedName("vzSelectInformation")
    private InformationItem vzSelectInformation;

    public InformationItem getCpniInformation() {
        return cpniInformation;
    }

    public InformationItem getBmrInformation() {
        return bmrInformation;
    }

    public InformationItem getRmaInformation() {
        return rmaInformation;
    }

    public InformationItem getVzSelectInformation() {
        return vzSelectInformation;
    }
}
