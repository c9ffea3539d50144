/*
 * Feeds the choose-payment-method converter a JSON string whose Page has only a page type and
 * heading and whose ModuleMap is empty, and checks that the parsed model still has that page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTChoosePaymentMethodResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The choose-payment-method page that the server sends without 3-D Secure data keeps its page. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePaymentMethodConverterTest {

    @Test
    public void aPageWithoutThreeDSecureDataIsKept() {
        KTChoosePaymentMethodResponseModel model = new ChoosePaymentMethodConverter().convert(
                "{\"Page\":{\"pageType\":\"choosePaymentMethodPR\",\"screenHeading\":\"Payment method\"},\"ModuleMap\":{}}");

        // Reading the heading through getPage() also shows the page itself was not dropped, since
        // a null page would throw here.
        assertEquals("Payment method", model.getPage().getScreenHeading());
    }
}
