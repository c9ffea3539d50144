/*
 * Builds a cloud carousel from a page model and a single item that holds a module list entry and a
 * see-details model. It passes the carousel through writeParcelable and readParcelable and checks
 * the page heading and the first item's title on the result.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cloud carousel, rebuilt from its bundle, still has its page and its items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayCloudCarouselModelTest {

    @Test
    public void parcelRoundTripKeepsPageAndItems() {
        // The second PrepayPageModel argument, Cloud storage, is what the test expects from
        // getScreenHeading, and the module's first argument, 50 GB, is what it expects from the
        // item's getModel().getTitle().
        PrepayCloudCarouselModel model = new PrepayCloudCarouselModel(new PrepayPageModel("cloudCarousel", "Cloud storage"),
                Collections.singletonList(new PrepayCloudCarouselItem(new ModuleListModel("50 GB", "$5"),
                        new PrepayAddOnsSeeDetailsModel("seeAddonDetailsPR", "Details"))));
        Parcel parcel = Parcel.obtain();
        // writeParcelable stores the class name ahead of the fields, so readParcelable needs a
        // class loader that can load PrepayCloudCarouselModel.
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        PrepayCloudCarouselModel back = parcel.readParcelable(PrepayCloudCarouselModel.class.getClassLoader());
        assertEquals("Cloud storage", back.getPageModel().getScreenHeading());
        // Index 0 is the only item in the singleton list.
        assertEquals("50 GB", back.getCarouselItems().get(0).getModel().getTitle());
    }
}
