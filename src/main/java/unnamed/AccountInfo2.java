/*
 * Carries the account-information module: agreement, title and subtitle text, a port-in number
 * string, a list of AccountForm entries and a list of StatePRS items. Gson fills each field from
 * its named key with no validation, so any getter can return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.StatePRS;

import java.util.List;

public class AccountInfo2 {
    @SerializedName("agreement")
    private String agreement;

    /**
     * A list, so one payload can hold several forms; a missing key gives null, not an empty list.
     */
    @SerializedName("accountFields")
    private List<AccountForm> accountFields;

    @SerializedName("states")
    private List<StatePRS> states;

    @SerializedName("portInNumber")
    private String portInNumber;

    @SerializedName("entryTitle")
    private String entryTitle;

    @SerializedName("subtitle")
    private String subtitle;

    public String getEntryTitle() {
        return entryTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPortInNumber() {
        return portInNumber;
    }

    public String getAgreement() {
        return agreement;
    }

    public List<StatePRS> getStates() {
        return states;
    }

    public List<AccountForm> getAccountFields() {
        return accountFields;
    }
}
