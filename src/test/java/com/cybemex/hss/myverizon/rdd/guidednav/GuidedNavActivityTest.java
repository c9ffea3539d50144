/*
 * Opens the guided-navigation prompt and the data-usage consent screen from intents carrying xid
 * and cmd extras, and checks the Yes and No labels on the right and left buttons. It then taps No,
 * which must finish the activity. For the prompt, the response object must also serialize with a
 * Declined user action and error GN003.
 */
package com.cybemex.hss.myverizon.rdd.guidednav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.cybemex.hss.myverizon.R;
import com.cybemex.hss.myverizon.rdd.datausage.RDDDataUsageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agent's guided-navigation prompt and the RDD data-usage consent screen open from their RDD intents, and a decline closes them with the decline recorded. */
@RunWith(RobolectricTestRunner.class)
public class GuidedNavActivityTest {

    @Test
    public void guidedNavDeclineRecordsGN003AndCloses() {
        // Built as PersistentConnection builds it after a valid assistive validation.
        GuidedNavResponseDto response = new GuidedNavResponseDto(1, 1, true, "success", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuidedNavActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("xid", "x1");
        intent.putExtra("cmd", "1700000000");
        intent.putExtra("response", response);
        // setup() takes the activity through create, start and resume, so the buttons exist before
        // they are read.
        GuidedNavActivity activity = Robolectric.buildActivity(GuidedNavActivity.class, intent).setup().get();
        assertEquals("Yes", ((Button) activity.findViewById(R.id.btn_right)).getText().toString());
        assertEquals("No", ((Button) activity.findViewById(R.id.btn_left)).getText().toString());

        // The left button is the No button whose label was checked above.
        activity.findViewById(R.id.btn_left).performClick();

        assertTrue("a decline closes the prompt", activity.isFinishing());
        // The decline is read back from the response object the test built, serialized by toJson2
        // with argument 1.
        JsonObject sent = JsonParser.parseString(response.toJson2(1)).getAsJsonObject();
        assertEquals("Declined", sent.get("userAction").getAsString());
        assertEquals("GN003", sent.get("error").getAsString());
    }

    @Test
    public void dataUsageConsentShowsYesNoAndNoCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RDDDataUsageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("xid", "x2");
        // The consent screen gets no response extra, unlike the prompt.
        intent.putExtra("cmd", "DU");
        RDDDataUsageActivity activity = Robolectric.buildActivity(RDDDataUsageActivity.class, intent).setup().get();

        Button yes = activity.findViewById(R.id.btn_right);
        Button no = activity.findViewById(R.id.btn_left);
        assertEquals("Yes", yes.getText().toString());
        assertEquals("No", no.getText().toString());
        no.performClick();
        assertTrue("No declines and closes the consent screen", activity.isFinishing());
    }
}
