/*
 * Round-trips a self-install model through a Bundle written to a Parcel and read back, as fragment
 * arguments are when saved and restored. It checks that the button text set on the nested page
 * model comes back. The write, the rewind and the read with the model's class loader must happen
 * in that order.
 */
package com.cybemex.mobilefirst.homesetup.model.NewCustAuth;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The self-install page model, as it travels in SelfInstallFragment's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewCustSelfInstallModelTest {

    @Test
    public void pageModelComesBackFromTheParcelledArguments() {
        // The nested page model is built from a setup page of type selfInstall.
        NewCustAuthPageModel page = new NewCustAuthPageModel(new SetupPageModel("selfInstall", "Setup", "push"));
        // This button text is the value the test expects to survive the round trip.
        page.setButtonText("Start");
        Bundle args = new Bundle();
        // The key matches the one the test name ties to the fragment's arguments. The other
        // constructor arguments are null, so writing must cope with null fields.
        args.putParcelable("BUNDLE_SCREEN_INFO", new NewCustSelfInstallModel(null, page, null, null, null));

        // A Parcel is taken from the platform pool, and the Bundle is written into it as a whole.
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // Rewinds to the start. Without it, the read would begin at the end of the written data
        // and find nothing.
        parcel.setDataPosition(0);
        // The model's class loader lets the Bundle find NewCustSelfInstallModel's creator when the
        // entry is unpacked.
        Bundle restored = parcel.readBundle(NewCustSelfInstallModel.class.getClassLoader());
        NewCustSelfInstallModel read = restored.getParcelable("BUNDLE_SCREEN_INFO");

        // The button text is reached through getPageModel11 on the restored model.
        assertEquals("Start", read.getPageModel11().getButtonText());
    }
}
