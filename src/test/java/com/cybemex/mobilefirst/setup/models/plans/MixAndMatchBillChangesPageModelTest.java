/*
 * Parcels a bill changes page whose items list mixes a header and a plain item under one base
 * type, then checks that two rows come back in order, each as its own class and with its text, and
 * that every byte was read.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bill changes rows come back as the same rows, with their texts, after a restore. */
@RunWith(RobolectricTestRunner.class)
public class MixAndMatchBillChangesPageModelTest {

    @Test
    public void parcelRoundTripKeepsEachRowAndItsTexts() {
        // The page wraps a base page model; only the items list is checked here.
        MixAndMatchBillChangesPageModel page = new MixAndMatchBillChangesPageModel(
                new MixAndMatchBasePageModel("billChanges", "Bill changes", null));
        MixAndMatchBillChangesHeaderModel header = new MixAndMatchBillChangesHeaderModel();
        header.setTitle("Your new bill");
        MixAndMatchBillChangesItemModel item = new MixAndMatchBillChangesItemModel("item");
        item.setLabelText("Unlimited plan");
        ArrayList<MixAndMatchBillChangesBaseItemModel> items = new ArrayList<>();
        items.add(header);
        // Header first, item second: the casts below depend on the read keeping this order and
        // each row's concrete class.
        items.add(item);
        page.setItems(items);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page, 0);
        parcel.setDataPosition(0);
        // Rewound above, so the read starts at the page's class name.
        MixAndMatchBillChangesPageModel back =
                parcel.readParcelable(MixAndMatchBillChangesPageModel.class.getClassLoader());

        assertEquals(2, back.getItems().size());
        // The cast throws ClassCastException if the restored row comes back as another class, so
        // this checks that the list keeps each element's subtype.
        assertEquals("Your new bill", ((MixAndMatchBillChangesHeaderModel) back.getItems().get(0)).getTitle());
        assertEquals("Unlimited plan", ((MixAndMatchBillChangesItemModel) back.getItems().get(1)).getLabelText());
        // Matching size and position means the mixed list was read as completely as it was
        // written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
