/*
 * Checks that parsing a foreground message fills the payload's content with JSON whose body params
 * carry the data pairs and two ids. The Bundle keys play the message's fields, and parse writes
 * into the payload that was handed to the parser's constructor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.cybemex.android.lib.vns.receiver.GcmBroadcastReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A foreground push whose body opens a page carries its data, transaction id and source id in the body's params. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundPushParserTest {

    @Test
    public void bodyParamsHoldDataAndIds() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("_mId", "42");
        bundle.putString("_dId", "7");
        bundle.putString("body.action", "deeplink");
        bundle.putString("data", "offer=5G,plan=unlimited");
        // PushPayload is an inner class, so a receiver instance is needed to create it.
        GcmBroadcastReceiver.PushPayload payload = new GcmBroadcastReceiver().new PushPayload();

        new ForegroundPushParser(new RemoteMessage(bundle), payload).parse();

        JSONObject params = new JSONObject(payload.content).getJSONObject("body").getJSONObject("params");
        // The data string is split on commas into pairs, and each pair is split on the equals
        // sign, so offer=5G becomes the param offer with the value 5G.
        assertEquals("5G", params.getString("offer"));
        assertEquals("unlimited", params.getString("plan"));
        // The transaction id joins _mId and _dId with a hyphen, so 42 and 7 give 42-7. The source
        // id is a fixed value, not one taken from the bundle.
        assertEquals("42-7", params.getString("extSystemTransactionId"));
        assertEquals("mvmrcrp~AdobePush", params.getString("sourceID"));
    }
}
