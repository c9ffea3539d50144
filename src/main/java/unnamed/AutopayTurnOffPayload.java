/*
 * Gson model of an autopay PageMap that maps three page keys to typed pages: a turn-off
 * confirmation page with an image, a turn-off confirmation modal page and a taxes-and-fees page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayTurnOffPayload
{

    @SerializedName("turnOffAutoPayConfirmPR")
    private PageImagePayload turnOffAutoPayConfirmPR;

    @SerializedName("turnOffAutoPayConfirmModalPR")
    PrepayPage turnOffAutoPayConfirmModalPR;

    @SerializedName("taxesAndFeesPR")
    private PrepayPage taxesAndFeesPR;

    public PrepayPage getTaxesAndFeesPR()
    {
        return taxesAndFeesPR;
    }

    public PageImagePayload getTurnOffAutoPayConfirmPR()
    {
        return turnOffAutoPayConfirmPR;
    }

    /**
     * Output comes from ToStringHelper.reflectionToString.
     */
    @Override
    public String toString()
    {
        return ToStringHelper.reflectionToString(this);
    }

    public PrepayPage getTurnOffAutoPayConfirmModalPR()
    {
        return turnOffAutoPayConfirmModalPR;
    }
}
