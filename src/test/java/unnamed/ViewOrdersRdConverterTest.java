/*
 * Feeds a JSON page with two orders, the first with an empty Shipments array, to the converter. It
 * checks that both orders are kept and that the second takes the status of its shipment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdOrderDetails;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewOrdersRdConverterTest {

    @Test
    public void anOrderWithNoShipmentsKeepsTheOtherOrders() {
        List<ViewOrdersRdOrderDetails> orders = new ViewOrdersRdConverter().toRdModel(
                "{\"Page\":{\"pageType\":\"viewOrders\",\"tabs\":[]},\"ModuleMap\":{\"rdOrderLanding\":{\"Links\":["
                        + "{\"orderNumber\":\"A1\",\"Shipments\":[]},"
                        + "{\"orderNumber\":\"B2\",\"Shipments\":[{\"status\":\"Shipped\"}]}]}}}")
                .getOrderLandingModel().getOrderDetails();
        // The order without shipments must neither be dropped nor stop the conversion, so the
        // count stays 2.
        assertEquals(2, orders.size());
        assertEquals("Shipped", orders.get(1).getStatus());
    }
}
