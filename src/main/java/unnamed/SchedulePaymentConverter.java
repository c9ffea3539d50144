/*
 * Turns a scheduled payment JSON string into a SchedulePaymentResponseModel. After deserializing,
 * it reads page type and heading from the scheduled payment page. It builds a view model only when
 * scheduled payment data with a list is present, adding one details entry per scheduled payment,
 * and copies the page message when there is one.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.SchedulePaymentResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SchedulePaymentViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.ScheduledPmtDetails;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class SchedulePaymentConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return convertToSchedulePayment(jsonString);
    }

    public SchedulePaymentResponseModel convertToSchedulePayment(String jsonString) {
        SchedulePaymentResponse response = JsonHelper.deserializeObject(SchedulePaymentResponse.class, jsonString);

        // The scheduled payment page is dereferenced directly here, so it must be present.
        String pageType = response.getScheduledPaymentPage().getPageType();
        String screenHeading = response.getScheduledPaymentPage().getScreenHeading();

        ScheduledPaymentPage scheduledPaymentPage = response.getScheduledPaymentPage();
        SchedulePaymentViewModel schedulePaymentViewModel = null;

        // When the data or its list is missing, the view model stays null and is passed to the
        // response model as null.
        if (response.getScheduledPaymentData() != null && response.getScheduledPaymentData().getScheduledPmts() != null) {
            ScheduledPaymentList schedulePaymentList = response.getScheduledPaymentData().getScheduledPmts();
            // The edit action comes from the page button map's edit-scheduled-payment entry,
            // converted by ActionConverter.
            schedulePaymentViewModel = new SchedulePaymentViewModel(scheduledPaymentPage.getTitle(), schedulePaymentList.getAreYouSure(),
                    ActionConverter.toModel(scheduledPaymentPage.getButtonMap().getEditScheduledPmt()));
            addScheduledPayments(schedulePaymentViewModel, response.getScheduledPaymentData().getScheduledPmts());
        }
        SchedulePaymentResponseModel model = new SchedulePaymentResponseModel(pageType, screenHeading, schedulePaymentViewModel, BusinessErrorConverter.toModel(response.getResponseInfo()));
         
        if (scheduledPaymentPage != null && scheduledPaymentPage.getMessage() != null) {
        	model.setMessage(scheduledPaymentPage.getMessage());
        }
        
        return model;
    }

    /**
     * Appends entries in list order to the view model's own list. A null inner list adds nothing.
     */
    private void addScheduledPayments(SchedulePaymentViewModel schedulePaymentViewModel, ScheduledPaymentList scheduledPaymentList) {
        if (scheduledPaymentList.getScheduledPayments() == null) {
            return;
        }

        for (ScheduledPayment scheduledPayment : scheduledPaymentList.getScheduledPayments()) {
            schedulePaymentViewModel.getScheduledPayments().add(buildScheduledPmtDetails(scheduledPayment));
        }
    }

    /**
     * Starts from confirmation number, amount and date. A present bank account number then
     * replaces the confirmation number, the credit card number goes into status, and the card type
     * into method. So a payment with both numbers ends up holding the bank account number as its
     * confirmation number.
     */
    private ScheduledPmtDetails buildScheduledPmtDetails(ScheduledPayment schedulePayment) {
        ScheduledPmtDetails pmtDetails = new ScheduledPmtDetails(schedulePayment.getConfirmationNumber(),
                schedulePayment.getSchedAmount(), schedulePayment.getSchedDate());
        
        if (schedulePayment.getBankAccountNumber() != null) {
        	pmtDetails.setConfirmationNumber(schedulePayment.getBankAccountNumber());
        }
        
        if (schedulePayment.getCreditCardNumber() != null) {
            pmtDetails.setStatus(schedulePayment.getCreditCardNumber());
        }
        
        if (schedulePayment.getCreditCardType() != null) {
            pmtDetails.setMethod(schedulePayment.getCreditCardType());
        }
        
        return pmtDetails;
    }

}
