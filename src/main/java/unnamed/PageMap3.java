/*
 * Gson model of the page map: each key names a related page, five read as plain PrepayPage and
 * myFeedPR as MyFeedPage, all marked @Expose and each null when absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageMap3 {

    @Expose
    @SerializedName("confirmSignOutPR")
    private PrepayPage confirmSignOut;

    @Expose
    @SerializedName("leavingAppPR")
    private PrepayPage leavingApp;
    @Expose
    @SerializedName("spanishSupportWarningPR")
    private PrepayPage spanishSupportWarning;

    /**
     * The only entry typed as MyFeedPage, so its feed fields are bound; the other entries bind
     * just the PrepayPage fields.
     */
    @Expose
    @SerializedName("myFeedPR")
    private MyFeedPage myFeed;

    @Expose
    @SerializedName("declineFirstTimeTnCPR")
    private PrepayPage declineFirstTimeTnc;

    @Expose
    @SerializedName("reviewAlertPopUpPage")
    private PrepayPage reviewAlertPopUp;

    public PrepayPage getConfirmSignOut() {
        return confirmSignOut;
    }

    public PrepayPage getLeavingApp() {
        return leavingApp;
    }

    public PrepayPage getDeclineFirstTimeTnc() {
        return declineFirstTimeTnc;
    }

    public MyFeedPage getMyFeed() {
        return myFeed;
    }

    public PrepayPage getSpanishSupportWarning() {
        return spanishSupportWarning;
    }

    public PrepayPage getReviewAlertPopUp() {
        return reviewAlertPopUp;
    }
}
