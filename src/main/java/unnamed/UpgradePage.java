/*
 * Gson-bound container of optional page models, one per JSON key, where any key absent from the
 * response leaves its field null. Three keys map to UpgradeActionPage, so callers choose a page by
 * its getter, not by its type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpgradePage {

    @SerializedName("verizonUpMiniGuide")
    private HelpInterceptInfo verizonUpMiniGuide;

    /**
     * Several field names drop a prefix found in their JSON keys; only the annotated keys must
     * match the response.
     */
    @SerializedName("vzupMakeGoodCareConfirmationPage")
    private RewardMessage makeGoodCareConfirmationPage;

    @SerializedName("vzupPostDDMigrationPage")
    private UpgradeActionPage postDDMigrationPage;

    @SerializedName("error")
    private ScreenModel2 error;

    @SerializedName("apolloInterstitialPage")
    private PageModel4 apolloInterstitialPage;

    @SerializedName("vzupPostMoreRedeemOptions")
    private UpgradeActionPage postMoreRedeemOptions;

    @SerializedName("vzUpUpdateAppPage")
    private UpgradeActionPage updateAppPage;

    public RewardMessage getMakeGoodCareConfirmationPage() {
        return makeGoodCareConfirmationPage;
    }

    public ScreenModel2 getError() {
        return error;
    }

    public HelpInterceptInfo getVerizonUpMiniGuide() {
        return verizonUpMiniGuide;
    }

    public UpgradeActionPage getPostDDMigrationPage() {
        return postDDMigrationPage;
    }

    public PageModel4 getApolloInterstitialPage() {
        return apolloInterstitialPage;
    }

    public UpgradeActionPage getPostMoreRedeemOptions() {
        return postMoreRedeemOptions;
    }

    public UpgradeActionPage getUpdateAppPage() {
        return updateAppPage;
    }
}
