/*
 * Binds the top-level modules of a bill screen response to typed holders. The JSON keys mostly
 * start with a capital letter, and SerializedName maps them to lower-camel fields. equals and
 * hashCode cover six fields: the overview, details, PDF link, both intercept slides and the
 * dynamic button module. accountInfo and paymentReminder do not affect either one.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillPageLayout {

    /**
     * The key BillOverview fills a BillDetailsResponse, while BillDetails fills a
     * BillItemsResponse, so each type follows its key rather than its name.
     */
    @SerializedName("BillOverview")
    private BillDetailsResponse billOverview;

    @SerializedName("BillDetails")
    private BillItemsResponse billDetails;

    /**
     * The JSON key is PDFBillLink. This field has no getter, but it still takes part in equals,
     * hashCode and toString.
     */
    @SerializedName("PDFBillLink")
    private ButtonMapResponse pdfBillLink;

    /**
     * Two separate fields hold the two intercept slides. A third slide would need its own key and
     * field.
     */
    @SerializedName("BillInterceptSlide1")
    private MiniGuideSlide billInterceptSlide1;

    @SerializedName("BillInterceptSlide2")
    private MiniGuideSlide billInterceptSlide2;

    @SerializedName("DynamicButtonModule")
    private ButtonMapHolder dynamicButtonModule;

    @SerializedName("accountInfo")
    private AccountInfo3 accountInfo;

    @SerializedName("paymentReminder")
    private EventBannerResponse paymentReminder;

    public EventBannerResponse getPaymentReminder() {
        return paymentReminder;
    }

    public BillDetailsResponse getBillOverview() {
        return billOverview;
    }

    public BillItemsResponse getBillDetails() {
        return billDetails;
    }

    public MiniGuideSlide getBillInterceptSlide1() {
        return billInterceptSlide1;
    }

    public MiniGuideSlide getBillInterceptSlide2() {
        return billInterceptSlide2;
    }


    public ButtonMapHolder getDynamicButtonModule() {
        return dynamicButtonModule;
    }

    public AccountInfo3 getAccountInfo() {
        return accountInfo;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The hash uses the same six fields that equals compares, so equal layouts hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(billOverview)
                .append(billDetails)
                .append(pdfBillLink)
                .append(billInterceptSlide1)
                .append(billInterceptSlide2)
                .append(dynamicButtonModule)
                .toHashCode();
    }

    /**
     * Two layouts that differ only in accountInfo or paymentReminder compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        BillPageLayout rhs = (BillPageLayout) obj;
        return new EqualsBuilder()
                .append(billOverview, rhs.billOverview)
                .append(billDetails, rhs.billDetails)
                .append(pdfBillLink, rhs.pdfBillLink)
                .append(billInterceptSlide1, rhs.billInterceptSlide1)
                .append(billInterceptSlide2, rhs.billInterceptSlide2)
                .append(dynamicButtonModule, rhs.dynamicButtonModule)
                .isEquals();

    }
}
