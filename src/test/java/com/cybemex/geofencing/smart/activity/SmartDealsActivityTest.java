package com.cybemex.geofencing.smart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.hss.myverizon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * RT9: the in-store deals link opens the in-store hub (its drawer lists the on-entry cards, its
 * buttons carry the on-entry labels), which opens the deals screen listing the deals' devices
 * (SmartDealsActivityFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SmartDealsActivityTest {

    @After
    public void clearResponses() {
        SMARTResponse.INSTANCE.clearAll();
    }

    @Test
    public void dealsLinkShowsTheDeals() {
        SMARTResponse.INSTANCE.putResponse(1, "{\"response\":{\"config\":{\"app\":{},\"buttons\":["
                + "{\"type\":\"TalkToSpecialist\",\"text\":\"Ask an expert\",\"enabled\":true}]},"
                + "\"cards\":[[{\"cardid\":1,\"cardname\":\"workshop\",\"displaytitle\":\"Photo workshop\",\"templateid\":\"bannerCard\"},"
                + "{\"cardid\":2,\"cardname\":\"appointment\",\"displaytitle\":\"Book a visit\",\"templateid\":\"bannerCard\"}]]}}");
        SMARTResponse.INSTANCE.putResponse(15, "{\"response\":{\"cards\":[[{\"displaysubtitle\":\"Weekend deals\","
                + "\"displaydescription\":\"Two phones on sale\",\"iteminfo\":[{\"skus\":["
                + "{\"itemname\":\"Phone A\"},{\"itemname\":\"Phone B\"}]}]}]]}}");
        Intent link = new Intent().putExtra("launchType", "URL_Deals");
        SmartAppActivity app = Robolectric.buildActivity(SmartAppActivity.class, link).setup().get();
        assertEquals("Ask an expert", ((TextView) app.findViewById(R.id.btnRquest_specialist)).getText().toString());
        List<String> drawer = new ArrayList<>();
        collect(app.findViewById(R.id.drawerList), R.id.item_name, drawer);
        assertEquals(Arrays.asList("My Verizon Mobile", "Photo workshop", "Book a visit"), drawer);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartDealsActivity.class.getName(), started.getComponent().getClassName());

        SmartDealsActivity deals = Robolectric.buildActivity(SmartDealsActivity.class, started).setup().get();
        View root = deals.getWindow().getDecorView();
        assertEquals("Two phones on sale", ((TextView) root.findViewById(R.id.card_display_description)).getText().toString());
        List<String> names = new ArrayList<>();
        collect(root, R.id.productfullname, names);
        assertTrue(String.valueOf(names), names.contains("Phone A") && names.contains("Phone B"));
    }

    private static void collect(View view, int id, List<String> names) {
        if (view.getId() == id) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, names);
            }
        }
    }
}
