/*
 * Seeds the preferences singleton's stored in-app notification list with one payload for each of
 * two random users, then asks for a notification by user and destination. Each payload nests its
 * content as a JSON string, as the stored list holds it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app lookup that the Engage SDK runs when a screen shows or a notification arrives. */
@RunWith(RobolectricTestRunner.class)
public class EngagePreferencesTest {

    /**
     * The content object is stored as its string form, not as a nested object; the device id is
     * random, so only user, transaction and destination decide a match.
     */
    private static JSONObject payload(UUID userId, String transactionId, String destination) throws Exception {
        JSONObject content = new JSONObject().put("inAppNotificationType", "Banner").put("title", "Hello")
                .put("text", "Your bill is ready").put("destination", destination);
        return new JSONObject().put("client", "mf").put("transactionId", transactionId).put("application", "mf")
                .put("deviceInstanceId", UUID.randomUUID().toString()).put("userId", userId.toString())
                .put("sentDate", "2026-12-01 10:00:00.000 +0000").put("type", "InApp").put("content", content.toString());
    }

    @Test
    public void aUsersLookupFindsItsOwnPayloadForTheDestinationAndNoneOfAnotherUser() throws Exception {
        UUID alice = UUID.randomUUID();
        UUID bob = UUID.randomUUID();
        EngagePreferences preferences = EngagePreferences.getInstance(RuntimeEnvironment.getApplication());
        // The stored list is written straight into the backing preferences under its key; commit
        // is synchronous, so the lookups below see it.
        preferences.preferences.edit().putString("inAppNotifications", new JSONArray()
                .put(payload(alice, "T1", "usage")).put(payload(bob, "T2", "")).toString()).commit();

        // The first user with destination "usage" matches T1; asking the same user with a null
        // destination finds nothing, because that user's only payload names a destination. The
        // second user's payload has an empty destination, so a null lookup returns T2.
        assertEquals("T1", preferences.getInAppNotification(alice, "usage").transactionId);
        assertNull(preferences.getInAppNotification(alice, null));
        assertEquals("T2", preferences.getInAppNotification(bob, null).transactionId);
    }
}
