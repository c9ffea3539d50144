package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;

/**
 * Builds the request bodies that edit or remove a saved payment method. Each body names the
 * action to apply to the method and goes under "RequestParams" of an AltBaseRequestWrapper.
 */
public final class CreditCardRequests {

    /**
     * A body that names the saved method only by its number, with the action to apply to it.
     */
    public static AltBaseRequestWrapper createRequest(String methodNumber, String action) {
        CardActionRequest cardActionRequest = new CardActionRequest();
        cardActionRequest.setCardNumber(methodNumber);
        cardActionRequest.setAction(action);
        return wrap(cardActionRequest);
    }

    /**
     * A checking account becomes a bank account body; anything else is taken as a card, like
     * PaymentMethodMapper does. The action says what to do with the method, e.g. remove it.
     */
    public static AltBaseRequestWrapper createFromPaymentMethod(PaymentMethod method, String action) {
        if (method instanceof CheckingAccount) {
            CheckingAccount checkingAccount = (CheckingAccount) method;
            BankAccountAction bankAccountAction = new BankAccountAction();
            bankAccountAction.setAccountNumber(checkingAccount.getAccountNumber());
            bankAccountAction.setBankRoutingNumber(checkingAccount.getRoutingNumber());
            bankAccountAction.setNickName(checkingAccount.getNickName());
            bankAccountAction.setType(String.valueOf(checkingAccount.getType()));
            bankAccountAction.setAction(action);
            return wrap(bankAccountAction);
        }
        return buildEditRequest((CreditCard) method, action);
    }

    /**
     * For an encrypted card the number slot carries the expiration label and the CVC slot the
     * token, as in PaymentMethodMapper; a plain card sends its real number and CVC.
     */
    public static AltBaseRequestWrapper buildEditRequest(CreditCard creditCard, String action) {
        CardActionRequest cardActionRequest = new CardActionRequest();
        cardActionRequest.setAction(action);
        cardActionRequest.setTokenized(Boolean.toString(creditCard.isEncrypted()));
        if (creditCard.isEncrypted()) {
            cardActionRequest.setCardNumber(creditCard.getExpirationLabel());
            cardActionRequest.setCvc(creditCard.getToken());
        } else {
            cardActionRequest.setCardNumber(creditCard.getCardNumber());
            cardActionRequest.setCvc(creditCard.getCvc());
        }
        // getMonth() is 1-based, so month 3 reads getMonths()[2].
        if (creditCard.getMonth() > 0) {
            cardActionRequest.setExpiryMonth(String.valueOf(creditCard.getMonth()));
            cardActionRequest.setExpirationDate(String.format("%s/%d",
                    AddCreditCardViewModel.getMonths()[creditCard.getMonth() - 1], creditCard.getYear()));
        }
        cardActionRequest.setExpiryYear(String.valueOf(creditCard.getYear()));
        cardActionRequest.setZipCode(creditCard.getZipCode());
        cardActionRequest.setNickName(creditCard.getNickName());
        cardActionRequest.setType(String.valueOf(creditCard.getType()));
        cardActionRequest.setPieEncryptionError(creditCard.getDisplayName());
        return wrap(cardActionRequest);
    }

    private static AltBaseRequestWrapper wrap(BaseRequest3 requestParams) {
        AltBaseRequestWrapper wrapper = new AltBaseRequestWrapper();
        wrapper.setRequestParams(requestParams);
        return wrapper;
    }
}
