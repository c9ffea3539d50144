/*
 * Builds a prepay page with a card BIN, a disclaimer and one plan feature, passes it through
 * writeParcelable and readParcelable, and checks all three on the result.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A prepay page, rebuilt from its bundle, still has its card BIN, disclaimer and plan features. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayPageModelTest {

    @Test
    public void parcelRoundTripKeepsBinDisclaimerAndFeatures() {
        PrepayPageModel page = new PrepayPageModel("addCard", "Add a card");
        // The BIN is a six-character string, so its digits and length are compared exactly.
        page.setCreditCardBIN("411111");
        page.setDisclaimer("Fees may apply.");
        PrepayExplorePlanModel.PlanFeatureModel feature = new PrepayExplorePlanModel.PlanFeatureModel();
        feature.setTitle("Unlimited talk");
        // A one-element list is enough to check that both the feature list and its element's title
        // are written.
        page.setPlanFeatures(Collections.singletonList(feature));
        Parcel parcel = Parcel.obtain();
        // writeParcelable puts the class name before the page's fields.
        parcel.writeParcelable(page, 0);
        parcel.setDataPosition(0);
        // The class loader lets readParcelable find PrepayPageModel by the name written before its
        // fields.
        PrepayPageModel back = parcel.readParcelable(PrepayPageModel.class.getClassLoader());
        assertEquals("411111", back.getCreditCardBIN());
        assertEquals("Fees may apply.", back.getDisclaimer());
        assertEquals("Unlimited talk", back.getPlanFeatures().get(0).getTitle());
    }
}
