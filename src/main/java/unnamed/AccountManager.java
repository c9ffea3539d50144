package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One current account manager of the account, as listed on the account manager page.
 */
public class AccountManager {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("email")
    private String email;

    public String getName() {
        return name;
    }

    public String getMdn() {
        return mdn;
    }

    public String getEmail() {
        return email;
    }
}
