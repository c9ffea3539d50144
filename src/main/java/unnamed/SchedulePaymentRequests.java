package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.EditScheduledPmtViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SchedulePaymentViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.ScheduledPmtDetails;

/**
 * Builds the request bodies of the scheduled payment screens: cancelling one payment of the list,
 * or removing the payment shown on the edit page.
 */
public final class SchedulePaymentRequests {

    private SchedulePaymentRequests() {
    }

    /**
     * The payment at index identifies the one to cancel by its confirmation number, date and
     * amount. The index must be within the model's payment list.
     */
    public static ScheduledPaymentWrapper buildCancelRequest(int index, SchedulePaymentViewModel model) {
        ScheduledPmtDetails payment = model.getScheduledPayments().get(index);
        ScheduledPaymentParams params = new ScheduledPaymentParams();
        params.setConfirmationNumber(payment.getConfirmationNumber());
        params.setSchedDate(payment.getDate());
        params.setSchedAmount(payment.getAmount());
        ScheduledPaymentWrapper wrapper = new ScheduledPaymentWrapper();
        wrapper.setRequestParams(params);
        return wrapper;
    }

    /**
     * Copies the account and the amount and date of the edited payment; parts missing from the
     * model are left out.
     */
    public static DetailsWrapper buildRemoveRequest(EditScheduledPmtViewModel model) {
        ScheduledPaymentDetails details = new ScheduledPaymentDetails();
        if (model.getAccountInfo() != null) {
            details.setAcctNumber(model.getAccountInfo().getAccountNumber());
            details.setNickName(model.getAccountInfo().getNickName());
            details.setImageName(model.getAccountInfo().getImageName());
            details.setLabel(model.getAccountInfo().getLabel());
            details.setDisable(model.getAccountInfo().getDisable());
            details.setType(model.getAccountInfo().getAccountType());
        }
        if (model.getAmountDateInfo() != null) {
            details.setPaymentAmount(model.getAmountDateInfo().getAmount());
            details.setPaymentDate(model.getAmountDateInfo().getPaymentDate());
        }
        DetailsWrapper wrapper = new DetailsWrapper();
        wrapper.setRequestParams(details);
        return wrapper;
    }
}
