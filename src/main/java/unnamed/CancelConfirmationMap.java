/*
 * Gson holder for two cancel confirmation pages: the appointment page also carries parameters, the
 * workshop page does not. Neither field has @Expose, so a Gson limited to exposed fields skips
 * both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CancelConfirmationMap 
{

    public PayConfirmationPageWithParams getConfirmCancelAppointment()
    {
        return confirmCancelAppointment;
    }

    public PayConfirmationPage getConfirmCancelWorkshop()
    {
        return confirmCancelWorkshop;
    }


    @SerializedName( "confirmCancelAppointment" )
    private PayConfirmationPageWithParams confirmCancelAppointment;

    @SerializedName( "confirmCancelWorkshop" )
    private PayConfirmationPage confirmCancelWorkshop;
}
