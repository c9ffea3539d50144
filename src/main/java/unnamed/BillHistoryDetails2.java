package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Bill History Details.
 */
public class BillHistoryDetails2 {
    /**
     * Gson fills each field from the JSON key in its annotation. A key missing from the JSON
     * leaves its field, and its getter, null. Changing an annotation string changes which key is
     * read.
     */
    @SerializedName("planChargeDetailsHistory")
    private PlanChargePage planChargeDetailsHistory;
    @SerializedName("deviceChargeDetailsHistory")
    private LevelDetailsPage deviceChargeDetailsHistory;
    @SerializedName("pastDueDetailsHistory")
    private PastDuePage pastDueDetailsHistory;
    @SerializedName("acChargeDetailsHistory")
    private ChargeDetailsPage acChargeDetailsHistory;
    @SerializedName("acCreditDetailsHistory")
    private CreditDetailsPage acCreditDetailsHistory;
    @SerializedName("surchargeDetailsHistory")
    private SurchargeDetailsPage surchargeDetailsHistory;
    @SerializedName("taxesFeesDetailsHistory")
    private TaxesFeesDetailsPage taxesFeesDetailsHistory;
    @SerializedName("billChanges")
    private BillChangesPage billChanges;
    @SerializedName("paymentOptionsPage")
    private PageWithWarning paymentOptionsPage;
    @SerializedName("oneTimeChargeDetailsHistory")
    private OneTimeChargePage oneTimeChargeDetailsHistory;
    @SerializedName("deviceBuyoutDetails")
    private PageWithWarning deviceBuyoutDetails;
    @SerializedName("hybridPlanLandingPage")
    private PlanChargeInfo hybridPlanLandingPage;
    /**
     * The JSON key begins with a digit, which a Java field name cannot do. The field therefore has
     * its own name and keeps the key in the annotation.
     */
    @SerializedName("5GHomeDetailsPage")
    private PlanChargePage fiveGHomeDetailsPage;
    @SerializedName("5GVoiceDetailsPage")
    private PlanChargePage fiveGVoiceDetailsPage;

    /**
     * Gets the plan charge details history.
     *
     * @return the plan charge details history
     */
    public PlanChargePage getPlanChargeDetailsHistory() {
        return planChargeDetailsHistory;
    }


    /**
     * Gets the device charge details history.
     *
     * @return the device charge details history
     */
    public LevelDetailsPage getDeviceChargeDetailsHistory() {
        return deviceChargeDetailsHistory;
    }

    /**
     * Gets the past due details history.
     *
     * @return the past due details history
     */
    public PastDuePage getPastDueDetailsHistory() {
        return pastDueDetailsHistory;
    }

    /**
     * Gets the ac charge details history.
     *
     * @return the ac charge details history
     */
    public ChargeDetailsPage getAcChargeDetailsHistory() {
        return acChargeDetailsHistory;
    }

    /**
     * Gets the ac credit details history.
     *
     * @return the ac credit details history
     */
    public CreditDetailsPage getAcCreditDetailsHistory() {
        return acCreditDetailsHistory;
    }


    /**
     * Gets the surcharge details history.
     *
     * @return the surcharge details history
     */
    public SurchargeDetailsPage getSurchargeDetailsHistory() {
        return surchargeDetailsHistory;
    }

    /**
     * Gets the tax fees details history.
     *
     * @return the taxfees details history
     */
    public TaxesFeesDetailsPage getTaxesFeesDetailsHistory() {
        return taxesFeesDetailsHistory;
    }

    /**
     * Gets the bill changes.
     *
     * @return the bill changes
     */
    public BillChangesPage getBillChanges() {
        return billChanges;
    }

    /**
     * Gets the one time charge details history.
     *
     * @return the one time charge details history
     */
    public OneTimeChargePage getOneTimeChargeDetailsHistory() {
        return oneTimeChargeDetailsHistory;
    }

    /**
     * Gets the payment options page.
     *
     * @return the payment options page
     */
    public PageWithWarning getPaymentOptionsPage() {
        return paymentOptionsPage;
    }

    /**
     * Gets device buyout details.
     *
     * @return the buyout details
     */
    public PageWithWarning getDeviceBuyoutDetails() {
        return deviceBuyoutDetails;
    }

    /**
     * Gets the hybridPlanLandingPage.
     *
     * @return hybridPlanLandingPage
     */
    public PlanChargeInfo getHybridPlanLandingPage() {
        return hybridPlanLandingPage;
    }

    /**
     * Gets the fiveGHomeDetailsPage.
     *
     * @return fiveGHomeDetailsPage
     */
    public PlanChargePage getFiveGHomeDetailsPage() {
        return fiveGHomeDetailsPage;
    }

    /**
     * Gets the fiveGVoiceDetailsPage.
     *
     * @return fiveGVoiceDetailsPage
     */
    public PlanChargePage getFiveGVoiceDetailsPage() {
        return fiveGVoiceDetailsPage;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Covers the same eleven fields as equals, in the same order; the hybrid plan page and both 5G
     * pages take no part. Keep both lists in step so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(planChargeDetailsHistory)
                .append(deviceChargeDetailsHistory)
                .append(pastDueDetailsHistory)
                .append(acChargeDetailsHistory)
                .append(acCreditDetailsHistory)
                .append(surchargeDetailsHistory)
                .append(taxesFeesDetailsHistory)
                .append(billChanges)
                .append(paymentOptionsPage)
                .append(oneTimeChargeDetailsHistory)
                .append(deviceBuyoutDetails)
                .toHashCode();
    }

    /**
     * Objects of a different runtime class, subclasses included, are never equal. Two instances
     * that differ only in the hybrid plan page or the 5G pages compare equal.
     */
    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (object.getClass() != getClass()) {
            return false;
        }
        final BillHistoryDetails2 rhs = (BillHistoryDetails2) object;
        return new EqualsBuilder()
                .append(planChargeDetailsHistory, rhs.planChargeDetailsHistory)
                .append(deviceChargeDetailsHistory, rhs.deviceChargeDetailsHistory)
                .append(pastDueDetailsHistory, rhs.pastDueDetailsHistory)
                .append(acChargeDetailsHistory, rhs.acChargeDetailsHistory)
                .append(acCreditDetailsHistory, rhs.acCreditDetailsHistory)
                .append(surchargeDetailsHistory, rhs.surchargeDetailsHistory)
                .append(taxesFeesDetailsHistory, rhs.taxesFeesDetailsHistory)
                .append(billChanges, rhs.billChanges)
                .append(paymentOptionsPage, rhs.paymentOptionsPage)
                .append(oneTimeChargeDetailsHistory, rhs.oneTimeChargeDetailsHistory)
                .append(deviceBuyoutDetails, rhs.deviceBuyoutDetails)
                .isEquals();
    }
}
