/*
 * Each key of the charge section lands in its own field, and its getter returns it as read, or
 * null when not sent. toString lists all fields by reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The charge pages sent with the next-bill page, one optional page per key. The keys are the page
 * types that the next-bill converter stores the built details under; any page not sent stays
 * null.
 */
public class ChargeEnvelope {

    /**
     * The plan charges, shared plan, 5G home and 5G voice pages all read into PlanChargePage. The
     * field, not the type, tells which page was sent.
     */
    @SerializedName("nextBillPlanChgs")
    private PlanChargePage planChargeDetails;

    @SerializedName("sharedPlanDetails")
    private PlanChargePage sharedPlanDetails;

    /**
     * The key, not the field name, says 5G home: getPlanDetailsPage returns the
     * nextBill5GHomeDetailsPage page.
     */
    @SerializedName("nextBill5GHomeDetailsPage")
    private PlanChargePage planDetailsPage;

    /**
     * Likewise, getAlternatePlanDetailsPage returns the nextBill5GVoiceDetailsPage page.
     */
    @SerializedName("nextBill5GVoiceDetailsPage")
    private PlanChargePage alternatePlanDetailsPage;

    @SerializedName("nextBillDevicesAndAddOnsChgs")
    private LevelDetailsPage deviceChargeDetails;

    @SerializedName("nextBillOneTimeChgs")
    private OneTimeChargePage oneTimeChargeDetails;

    @SerializedName("nextBillAccountChgs")
    private ChargeDetailsPage chargeDetails;

    /**
     * The hybrid landing page and the next-bill hybrid plan page both use PlanChargeInfo.
     */
    @SerializedName("hybridPlanLandingPage")
    private PlanChargeInfo hybridPlanLandingPage;

    @SerializedName("nextBillHybridPlanPage")
    private PlanChargeInfo nextBillHybridPlanPage;

    /**
     * The important bill information key is read as an OutageConfirmationPage.
     */
    @SerializedName("importantBillInformation")
    private OutageConfirmationPage importantBillInformation;

    public PlanChargePage getPlanChargeDetails() {
        return planChargeDetails;
    }

    public PlanChargePage getSharedPlanDetails() {
        return sharedPlanDetails;
    }

    public PlanChargePage getPlanDetailsPage() {
        return planDetailsPage;
    }

    public PlanChargePage getAlternatePlanDetailsPage() {
        return alternatePlanDetailsPage;
    }

    public LevelDetailsPage getDeviceChargeDetails() {
        return deviceChargeDetails;
    }

    public OneTimeChargePage getOneTimeChargeDetails() {
        return oneTimeChargeDetails;
    }

    public ChargeDetailsPage getChargeDetails() {
        return chargeDetails;
    }

    public PlanChargeInfo getHybridPlanLandingPage() {
        return hybridPlanLandingPage;
    }

    public PlanChargeInfo getNextBillHybridPlanPage() {
        return nextBillHybridPlanPage;
    }

    public OutageConfirmationPage getImportantBillInformation() {
        return importantBillInformation;
    }

    @Override
    public String toString() {
        // Reflection builds the text from every field, so added fields show up without changing
        // this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
