package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the saved cards of a payment list response to saved payment methods, each built as on the
 * pay screen, in server order.
 */
public class CardListMapper {

    /**
     * Returns null for a null list.
     */
    public static List<SavedPaymentMethod> toCardList(List<PaymentMethod2> cardList) {
        if (cardList == null) {
            return null;
        }
        List<SavedPaymentMethod> savedMethods = new ArrayList<>();
        for (PaymentMethod2 paymentMethod : cardList) {
            savedMethods.add(SavedPaymentMethods.buildSavedMethod(paymentMethod));
        }
        return savedMethods;
    }
}
