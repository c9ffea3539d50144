/*
 * Checks two static SmartLinkService entry points: version strings compared through parseVersion,
 * and handleDeferredDeeplink storing a link's tracking data in the app's settings. The second test
 * reads the stored extra back from the deep_linking map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SmartLink version check and the deferred deeplink that a SmartLink leaves for the next start. */
@RunWith(RobolectricTestRunner.class)
public class SmartLinkServiceTest {

    @Test
    public void aFourPartVersionBelowTheMinimumIsOlder() {
        // A four-part version with a lower first part must still parse below a three-part one, so
        // the extra part cannot outweigh the leading number.
        assertTrue(SmartLinkService.parseVersion("10.2.1.5") < SmartLinkService.parseVersion("11.0.0"));
    }

    @Test
    public void aDeferredDeeplinkJoinsItsCampaignWithAnAmpersand() throws Exception {
        // The SmartLink is built from a JSON string that holds a transaction id, a deeplink,
        // fallback fields and a campaign with a trackingId.
        SmartLink link = new SmartLink(new JSONObject().put("transactionId", "T1").put("shortUrl", "https://sl.example/a")
                .put("deeplink", "usage").put("fallback", "web").put("fallbackUrl", "https://www.example/usage")
                .put("campaign", new JSONObject().put("trackingId", "C1")).toString());
        MvmSettings settings = MvmSettings.getInstance(RuntimeEnvironment.getApplication());

        SmartLinkService.handleDeferredDeeplink(RuntimeEnvironment.getApplication(), link, null);

        // The expected value joins the source, the campaign id and the transaction id with
        // ampersands; C1 appears both after the tilde and as campaignId.
        assertEquals("sourceID=SmartLink~C1&campaignId=C1&extSystemTransactionId=T1",
                settings.getMap("deep_linking").get("deep_linking_extra"));
    }
}
