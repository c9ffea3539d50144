/*
 * Writes by hand the parcel layout that ProductsInConflictResponse reads, appends a marker string,
 * reads the response through CREATOR, and then expects the marker to come next. That proves the
 * reader takes exactly the base fields plus the view model, no more and no less.
 */
package com.cybemex.mobilefirst.addons.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The conflict response read from a parcel takes its view model, so what follows reads right. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductsInConflictResponseTest {

    @Test
    public void readingConsumesTheViewModel() {
        Parcel parcel = Parcel.obtain();
        // The layout writeToParcel writes: the base fields, then the view model.
        new BaseResponse("productsInConflict", "Conflict", "push").writeToParcel(parcel, 0);
        // The view model goes in as a Parcelable with its two actions, so the reader has to
        // consume the class name and both actions.
        parcel.writeParcelable(new ProductsInConflictViewModel("Conflict", "One replaces the other",
                new Action("openPage", "addonReview", "Continue"),
                new Action("back", "addons", "Cancel")), 0);
        // Marker string: if the reader took too few or too many bytes, the readString below would
        // return something other than "next".
        parcel.writeString("next");
        // Rewinds to the start; after writing, the position sits at the end.
        parcel.setDataPosition(0);

        // Called through the raw Creator type, so the result is only an Object until it is checked
        // below.
        Parcelable.Creator<?> creator = ProductsInConflictResponse.CREATOR;
        Object read = creator.createFromParcel(parcel);

        assertTrue(read instanceof ProductsInConflictResponse);
        assertEquals("next", parcel.readString());
    }
}
