/*
 * Holds one bill-details reply as Gson maps it from JSON: a ResponseInfo block, a PageButtons map,
 * display strings about the bill's total, cycle, standing and changes, payment-confirmation fields
 * and an unbilled-usage entry. No field has a setter, so values come only from deserialization
 * through the empty constructor. Keys absent from the JSON leave objects null and booleans false.
 * equals and hashCode walk the same twenty fields, while toString reflects over every field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class BillDetailsResponse  {
    /**
     * ResponseInfo has no getter here; it matters only to equals and hashCode, so two replies with
     * identical readable content but different ResponseInfo compare unequal.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ButtonMap")
    private PageButtons buttonMap;

    public String getBillDiscount() {
        return billDiscount;
    }

    @SerializedName("billDiscount")
    private String billDiscount;

    public PageButtons getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
		return title;
	}

	public String getBillTotal() {
		return billTotal;
	}

	public String getBillCycle() {
		return billCycle;
	}

	public String getBillStanding() {
		return billStanding;
	}

	public String getChngIndicator() {
		return chngIndicator;
	}

	public String getChngExplanationMsg1() {
		return chngExplanationMsg1;
	}

	public String getChngExplanationMsg2() {
		return chngExplanationMsg2;
	}

	public String getChngExplanationMsg3() {
		return chngExplanationMsg3;
	}

	public String getMemberDisclaimerTxt() {
		return memberDisclaimerTxt;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getImageName() {
		return imageName;
	}

	public boolean isPaymentSuccess() {
		return paymentSuccess;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public String getLateFeeMsg() {
		return lateFeeMsg;
	}

	public String getApoDiscountMsg() {
		return apoDiscountMsg;
	}

	public String getManagePaymentArrangementLabel() {
		return managePaymentArrangementLabel;
	}

	public ActionButtonInfo getUnBilledUsage() {
		return unBilledUsage;
	}

	@SerializedName("title")
    private String title;

    @SerializedName("billTotal")
    private String billTotal;

    @SerializedName("billCycle")
    private String billCycle;

    @SerializedName("chngIndicator")
    private String chngIndicator;

    @SerializedName("chngExplanationMsg1")
    private String chngExplanationMsg1;

    @SerializedName("chngExplanationMsg2")
    private String chngExplanationMsg2;

    @SerializedName("chngExplanationMsg3")
    private String chngExplanationMsg3;


    @SerializedName("billStanding")
    private String billStanding;

    @SerializedName("memberDisclaimerTxt")
    private String memberDisclaimerTxt;

    /**
     * role has no getter, yet it takes part in equals and hashCode, so it still tells apart
     * replies whose readable fields all match.
     */
    @SerializedName("role")
    private String role;

    @SerializedName("colorCode")
    private String colorCode;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("paymentSuccess")
    private boolean paymentSuccess;

    @SerializedName("confirmationNumber")
    private String confirmationNumber;

    @SerializedName("lateFeeMsg")
    private String lateFeeMsg;


    /**
     * apoDiscountMsg is readable but left out of equals and hashCode, so replies differing only in
     * it compare equal.
     */
    @SerializedName("apoDiscountMsg")
    private String apoDiscountMsg;


    @SerializedName("unBilledUsage")
    private ActionButtonInfo unBilledUsage;

    @SerializedName("managePaymentArrangementLabel")
    private String managePaymentArrangementLabel;

    /**
     * The six fields from header through autoPay are likewise outside equals and hashCode: two
     * replies with different headers, payment dates or autoPay flags but the same other content
     * are equal and hash alike.
     */
    @SerializedName("header")
    private String header;

    @SerializedName("footer")
    private String footer;

    @SerializedName("caption")
    private String caption;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("paymentDate")
    private String paymentDate;

    @SerializedName("autoPay")
    private boolean autoPay;

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public String getCaption() {
        return caption;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public boolean getAutoPay() {
        return autoPay;
    }


    public BillDetailsResponse() {
    }

    @Override
    public String toString() {
        // Builds the text by reflection, so it lists every field, including those that equality
        // ignores.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Appends the twenty compared fields one by one; keeping this list in step with equals is
        // what makes equal replies hash alike, so a field added to one must be added to the other.
        return new HashCodeBuilder().append(responseInfo).append(buttonMap).append(
                title).append(billTotal).append(billCycle).append(chngIndicator).append(
                chngExplanationMsg1).append(chngExplanationMsg2).append(
                chngExplanationMsg3).append(billStanding).append(memberDisclaimerTxt)
                .append(role).append(colorCode).append(imageName).append(paymentSuccess)
                .append(confirmationNumber).append(lateFeeMsg).append(unBilledUsage)
                .append(managePaymentArrangementLabel).append(billDiscount).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument is never equal; there is no identity shortcut, but an object still
        // equals itself because every field pair matches.
        if (obj == null) {
            return false;
        }
        // Exact class match, so an instance of any subclass never equals a BillDetailsResponse
        // even with the same field values.
        if (obj.getClass() != getClass()) {
            return false;
        }
        BillDetailsResponse rhs = (BillDetailsResponse) obj;
        // Field pairs are compared with their own equals, two nulls counting as a match;
        // EqualsBuilder stops testing once a pair differs.
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(
                buttonMap, rhs.buttonMap).append(title, rhs.title).append(billTotal,
                rhs.billTotal).append(billCycle, rhs.billCycle).append(chngIndicator,
                rhs.chngIndicator).append(chngExplanationMsg1,
                rhs.chngExplanationMsg1).append(chngExplanationMsg2,
                rhs.chngExplanationMsg2).append(chngExplanationMsg3,
                rhs.chngExplanationMsg3).append(billStanding, rhs.billStanding)
                .append(memberDisclaimerTxt, rhs.memberDisclaimerTxt)
                .append(role, rhs.role).append(colorCode, rhs.colorCode).append(imageName,
                        rhs.imageName).append(paymentSuccess,
                        rhs.paymentSuccess).append(confirmationNumber,
                        rhs.confirmationNumber).append(lateFeeMsg,
                        rhs.lateFeeMsg).append(unBilledUsage, rhs.unBilledUsage)
                .append(managePaymentArrangementLabel, rhs.managePaymentArrangementLabel)
                .append(billDiscount,rhs.billDiscount).isEquals();
    }
}
