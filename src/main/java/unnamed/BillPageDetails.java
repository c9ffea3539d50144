/*
 * Gathers the detail pages a bill screen can open, one field per JSON key, and Gson fills it when
 * it parses the response. Several keys reuse the same page type: four of them map to
 * PlanChargePage, and two map to PageWithWarning. Callers pick the sub-page they need through its
 * getter and get null when the response left that key out. equals and hashCode take every field
 * into account, in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillPageDetails {

    @SerializedName("planChargeDetails")
    private PlanChargePage planChargeDetails;

    @SerializedName("deviceChargeDetails")
    private LevelDetailsPage deviceChargeDetails;

    @SerializedName("pastDueDetails")
    private PastDuePage pastDueDetails;

    @SerializedName("acChargeDetails")
    private ChargeDetailsPage acChargeDetails;

    @SerializedName("acCreditDetails")
    private CreditDetailsPage acCreditDetails;

    @SerializedName("surchargeDetails")
    private SurchargeDetailsPage surchargeDetails;

    @SerializedName("taxesFeesDetails")
    private TaxesFeesDetailsPage taxesFeesDetails;

    @SerializedName("billChanges")
    private BillChangesPage billChanges;

    /**
     * paymentOptionsPage and deviceBuyoutDetails both use the PageWithWarning type, so only the
     * field tells them apart.
     */
    @SerializedName("paymentOptionsPage")
    private PageWithWarning paymentOptionsPage;

    @SerializedName("oneTimeChargeDetails")
    private OneTimeChargePage oneTimeChargeDetails;

    @SerializedName("helpInterceptBill")
    private HelpInterceptInfo helpInterceptBill;

    @SerializedName("deviceBuyoutDetails")
    private PageWithWarning deviceBuyoutDetails;

    /**
     * sharedPlanDetails reuses the PlanChargePage type, so code that renders plan charges can take
     * this page as it is.
     */
    @SerializedName("sharedPlanDetails")
    private PlanChargePage sharedPlanDetails;

    /**
     * A Java identifier cannot start with a digit, so the key 5GHomeDetailsPage is bound through
     * SerializedName to a field with a spelled-out name. Renaming the field is safe, but changing
     * the annotation breaks parsing.
     */
    @SerializedName("5GHomeDetailsPage")
    private PlanChargePage fiveGHomeDetailsPage;

    /**
     * The same digit rule applies here: the key 5GVoiceDetailsPage maps to fiveGVoiceDetailsPage.
     */
    @SerializedName("5GVoiceDetailsPage")
    private PlanChargePage fiveGVoiceDetailsPage;

    /**
     * This is the only page field typed PlanChargeInfo rather than a page class, so it holds a
     * different shape than the plan charge pages above.
     */
    @SerializedName("hybridPlanLandingPage")
    private PlanChargeInfo hybridPlanLandingPage;

    public PlanChargePage getPlanChargeDetails() {
        return planChargeDetails;
    }

    public LevelDetailsPage getDeviceChargeDetails() {
        return deviceChargeDetails;
    }

    public PastDuePage getPastDueDetails() {
        return pastDueDetails;
    }

    public ChargeDetailsPage getAcChargeDetails() {
        return acChargeDetails;
    }

    public CreditDetailsPage getAcCreditDetails() {
        return acCreditDetails;
    }

    public SurchargeDetailsPage getSurchargeDetails() {
        return surchargeDetails;
    }

    public TaxesFeesDetailsPage getTaxesFeesDetails() {
        return taxesFeesDetails;
    }

    public BillChangesPage getBillChanges() {
        return billChanges;
    }

    public PageWithWarning getPaymentOptionsPage() {
        return paymentOptionsPage;
    }

    public OneTimeChargePage getOneTimeChargeDetails() {
        return oneTimeChargeDetails;
    }

    public HelpInterceptInfo getHelpInterceptBill() {
        return helpInterceptBill;
    }

    public PageWithWarning getDeviceBuyoutDetails() {
        return deviceBuyoutDetails;
    }

    public PlanChargePage getSharedPlanDetails() {
        return sharedPlanDetails;
    }

    public PlanChargePage getFiveGHomeDetailsPage() {
        return fiveGHomeDetailsPage;
    }

    public PlanChargeInfo getHybridPlanLandingPage() {
        return hybridPlanLandingPage;
    }

    public PlanChargePage getFiveGVoiceDetailsPage() { return fiveGVoiceDetailsPage; }

    /**
     * The output is built by reflection, so it lists every sub-page, and each one uses its own
     * toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hash and equals cover every page field, fiveGVoiceDetailsPage included.
        return new HashCodeBuilder()
                .append(planChargeDetails)
                .append(deviceChargeDetails)
                .append(pastDueDetails)
                .append(acChargeDetails)
                .append(acCreditDetails)
                .append(surchargeDetails)
                .append(taxesFeesDetails)
                .append(billChanges)
                .append(paymentOptionsPage)
                .append(oneTimeChargeDetails)
                .append(helpInterceptBill)
                .append(deviceBuyoutDetails)
                .append(sharedPlanDetails)
                .append(fiveGHomeDetailsPage)
                .append(fiveGVoiceDetailsPage)
                .append(hybridPlanLandingPage)
                .toHashCode();
    }

    /**
     * Fields are compared in the same order they are hashed. An object with all sixteen fields
     * null equals another all-null object.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class check keeps subclasses from ever comparing equal to this type.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final BillPageDetails rhs = (BillPageDetails) obj;
        return new EqualsBuilder()
                .append(planChargeDetails, rhs.planChargeDetails)
                .append(deviceChargeDetails, rhs.deviceChargeDetails)
                .append(pastDueDetails, rhs.pastDueDetails)
                .append(acChargeDetails, rhs.acChargeDetails)
                .append(acCreditDetails, rhs.acCreditDetails)
                .append(surchargeDetails, rhs.surchargeDetails)
                .append(taxesFeesDetails, rhs.taxesFeesDetails)
                .append(billChanges, rhs.billChanges)
                .append(paymentOptionsPage, rhs.paymentOptionsPage)
                .append(oneTimeChargeDetails, rhs.oneTimeChargeDetails)
                .append(helpInterceptBill, rhs.helpInterceptBill)
                .append(deviceBuyoutDetails, rhs.deviceBuyoutDetails)
                .append(sharedPlanDetails, rhs.sharedPlanDetails)
                .append(fiveGHomeDetailsPage, rhs.fiveGHomeDetailsPage)
                .append(fiveGVoiceDetailsPage, rhs.fiveGVoiceDetailsPage)
                .append(hybridPlanLandingPage, rhs.hybridPlanLandingPage)
                .isEquals();
    }
}
