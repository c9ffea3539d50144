/*
 * Parcels a review new owner page that carries a confirmation operation and checks that the
 * confirmation's title comes back, so the nested ConfirmOperation is written and read along with
 * the page.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The review new owner page, rebuilt from its bundle, is itself again and keeps its confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepayReviewNewOwnerModelTest {

    @Test
    public void parcelRoundTripKeepsConfirmOperation() {
        PrepayReviewNewOwnerModel model = new PrepayReviewNewOwnerModel("reviewNewOwner", "Review");
        // The two trailing nulls mean the confirmation has to parcel with those fields empty.
        model.setConfirmOperation(new ConfirmOperation("confirmTransfer", "Transfer ownership?", null, null));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        parcel.setDataPosition(0);
        // The class name written first picks PrepayReviewNewOwnerModel's CREATOR, so the result is
        // assigned without a cast to a parent type.
        PrepayReviewNewOwnerModel back = parcel.readParcelable(PrepayReviewNewOwnerModel.class.getClassLoader());
        // getConfirmOperation must be non-null, or the call on it throws before the title is
        // compared.
        assertEquals("Transfer ownership?", back.getConfirmOperation().getTitle());
    }
}
