/*
 * Puts two different BillTab subclasses into one settings page, writes it, rewinds and reads it
 * back. After the trip each tab must still be its own concrete class, in the same order, and keep
 * its page type.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A settings page saved with its screen (parcelled) comes back with the same kinds of tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageBillSettingsPageTest {

    @Test
    public void settingsPageKeepsItsTabsThroughAParcel() {
        // The explicit type argument makes this a List<BillTab> even though its two elements are
        // different subclasses.
        List<BillTab> tabs = Arrays.<BillTab>asList(
                new NextBillTab("Next bill", "nextBill", "openPage", "mobileFirstSS", "push"),
                new NextBillPunchOutTab("Next bill", "nextBillWeb", "openPage", "mobileFirstSS", "push"));
        // One constructor argument is null, so the parcel code must handle it.
        ManageBillSettingsPage page = new ManageBillSettingsPage("billSettings", "Settings", "Bill settings", null, tabs);

        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ManageBillSettingsPage back = ManageBillSettingsPage.CREATOR.createFromParcel(parcel);

        // Checking the exact class, not instanceof, catches tabs that come back as a parent type.
        assertEquals(NextBillTab.class, back.getBillTabs().get(0).getClass());
        assertEquals(NextBillPunchOutTab.class, back.getBillTabs().get(1).getClass());
        // The second tab must keep its own page type, "nextBillWeb", not take the first tab's.
        assertEquals("nextBillWeb", back.getBillTabs().get(1).getPageType());
    }
}
