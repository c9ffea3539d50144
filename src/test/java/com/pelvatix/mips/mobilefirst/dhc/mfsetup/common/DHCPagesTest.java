/*
 * Parses one canned server response into page objects with PageParser, passes each page through an
 * Android Parcel, and checks the fields the screens read on the copy that comes back. The overview
 * page comes from the response's top-level Page, and the battery page from the PageMap entry keyed
 * "battery". The second test checks that an absent PageMap key, or an altered top-level pageType,
 * gives null instead of a page.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection.DHCMobileFirstBatteryFragmentPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.OverviewFragmentPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PageParser;

/** DHC pages read from the server's overview response survive being handed to their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DHCPagesTest {

    /**
     * Holds one top-level Page with a button, a string, a link with testCases and a tab, plus a
     * PageMap with a single battery page. It has no newLinks key. The battery category's
     * "2DayAlert" key is read back through getTwoDayAlert.
     */
    private static final String RESPONSE = "{\"Page\":{\"pageType\":\"DHCMobileFirstOverview\",\"screenHeading\":\"Device health\","
            + "\"ButtonMap\":{\"PrimaryButton\":{\"pageType\":\"runAllTests\",\"title\":\"Run tests\"}},"
            + "\"strings\":{\"scanning\":\"Scanning...\"},"
            + "\"Links\":[{\"pageType\":\"battery\",\"title\":\"Battery\",\"testCases\":{\"batteryHealth\":1}}],"
            + "\"tab\":[{\"itemName\":\"overview\",\"title\":\"Overview\",\"pageType\":\"DHCMobileFirstOverview\"}]},"
            + "\"PageMap\":{\"battery\":{\"pageType\":\"battery\",\"screenHeading\":\"Battery\","
            + "\"categories\":{\"usage\":{\"title\":\"Usage\",\"id\":3,\"2DayAlert\":\"Charge soon\"}},"
            + "\"Links\":[{\"pageType\":\"batteryApps\",\"title\":\"Apps\"}]}}}";

    private static <T extends Parcelable> T handOver(T page, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start after writing; otherwise createFromParcel would begin
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void overviewAndSectionPagesKeepTheirContentAcrossAParcel() {
        // Each page is parsed and then round-tripped before any assertion, so every check covers
        // both the parser and the parcel write and read code.
        OverviewFragmentPage overview = handOver(
                PageParser.parseOverviewPage(OverviewFragmentPage.class, RESPONSE, null), OverviewFragmentPage.CREATOR);
        assertEquals("Device health", overview.getScreenHeading());
        assertEquals("runAllTests", overview.getButtonMap().get("PrimaryButton").getPageType());
        assertEquals("Scanning...", overview.getStrings().get("scanning"));
        assertEquals("Battery", overview.getLinks()[0].getTitle());
        // The testCases map holds boxed values, so the expected value is an Integer.
        assertEquals(Integer.valueOf(1), overview.getLinks()[0].getTestCases().get("batteryHealth"));
        assertEquals("Overview", overview.getTabs()[0].getTitle());
        // No newLinks key is in the response, so this requires the parcel round trip to keep the
        // absent links null rather than turn them into an empty array.
        assertNull(overview.getNewLinks());

        DHCMobileFirstBatteryFragmentPage battery = handOver(PageParser.parseFromPageMap(
                DHCMobileFirstBatteryFragmentPage.class, RESPONSE, "battery"), DHCMobileFirstBatteryFragmentPage.CREATOR);
        assertEquals("battery", battery.getPageType());
        assertEquals("Charge soon", battery.getCategories().get("usage").getTwoDayAlert());
        assertEquals(3, battery.getCategories().get("usage").getId());
        assertEquals("batteryApps", battery.getLinks()[0].getPageType());
    }

    @Test
    public void pagesThatTheResponseDoesNotHoldAreNull() {
        // "storage" is not a PageMap key, since the map holds only "battery".
        assertNull(PageParser.parseFromPageMap(DHCMobileFirstBatteryFragmentPage.class, RESPONSE, "storage"));
        // The replaced text occurs only in the top-level Page, because it is the one pageType
        // followed by screenHeading. The tab's pageType of DHCMobileFirstOverview, which is
        // followed by a closing brace, stays unchanged.
        assertNull(PageParser.parseOverviewPage(OverviewFragmentPage.class,
                RESPONSE.replace("\"DHCMobileFirstOverview\",\"screenHeading\"", "\"other\",\"screenHeading\""), null));
    }
}
