/*
 * Parses one fixed edit-checking-account page JSON through BillEditAchConverter and checks the
 * resulting screen model. Each test parses the constant on its own, so neither depends on the
 * other's result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditAchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The edit checking account page (bill settings) is read into its screen model. */
@RunWith(RobolectricTestRunner.class)
public class BillEditAchConverterTest {

    /**
     * Carries a button map, three field maps and an empty PageMap; the first test relies on that
     * empty PageMap for a null confirmation operation.
     */
    private static final String PAGE = "{\"Page\": {\"pageType\": \"editCheckingPmt\", \"screenHeading\": \"Checking account\","
            + " \"ButtonMap\": {\"PrimaryButton\": {\"title\": \"Save\", \"pageType\": \"updateCheckingPmt\", \"actionType\": \"openPage\"},"
            + " \"SecondaryButton\": {\"title\": \"Cancel\", \"pageType\": \"cancel\", \"actionType\": \"back\"}},"
            + " \"accountNumberMap\": {\"value\": \"****6789\", \"label\": \"Account number\"},"
            + " \"nickNameMap\": {\"value\": \"Checking\", \"label\": \"Nickname\"},"
            + " \"routingNumberMap\": {\"value\": \"021000021\", \"label\": \"Routing number\"}},"
            + " \"PageMap\": {}}";

    @Test
    public void pageWithoutRemoveConfirmationOpens() {
        BillEditAchResponse response = new BillEditAchConverter().parseBillEditAch(PAGE);
        assertEquals("editCheckingPmt", response.getPage().getPageType());
        // With nothing in the page to build a confirm operation from, the model must leave it null
        // rather than fail to parse.
        assertNull(response.getConfirmOperation());
    }

    @Test
    public void saveButtonSavesAndCancelButtonCancels() {
        BillEditAchResponse response = new BillEditAchConverter().parseBillEditAch(PAGE);
        // EditCheckingAccountFragment titles the save button from the next action and the other
        // button from the back action.
        assertEquals("Save", response.getPage().getNextAction().getTitle());
        // PrimaryButton maps to the next action and SecondaryButton to the back action; checking
        // the page type shows the action keeps its own target as well as its title.
        assertEquals("updateCheckingPmt", response.getPage().getNextAction().getPageType());
        assertEquals("Cancel", response.getPage().getBackAction().getTitle());
    }
}
