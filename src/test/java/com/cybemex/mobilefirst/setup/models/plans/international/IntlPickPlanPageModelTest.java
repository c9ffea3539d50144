/*
 * Round-trips an IntlPickPlanPageModel built from a SetupPageModel through a Parcel and checks
 * that the restored page returns the page type and header given to the SetupPageModel.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pick plan page restored from a parcel keeps its page type and heading. */
@RunWith(RobolectricTestRunner.class)
public class IntlPickPlanPageModelTest {

    @Test
    public void parcelRoundTripKeepsThePageFields() {
        // The first two SetupPageModel arguments are the values the assertions below expect from
        // getPageType and getPageHeader.
        IntlPickPlanPageModel model = new IntlPickPlanPageModel(
                new SetupPageModel("intlPickPlan", "Pick a plan", "push"));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        IntlPickPlanPageModel back = parcel.readParcelable(IntlPickPlanPageModel.class.getClassLoader());
        assertEquals("intlPickPlan", back.getPageType());
        assertEquals("Pick a plan", back.getPageHeader());
        // A reader that skipped or missed a field would stop short of dataSize.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
