/*
 * Places a pre-order express config response, with a page model and one link page, into a Bundle,
 * then writes the whole Bundle to a Parcel and reads it back. This is the same trip fragment
 * arguments take when they are saved and restored. It then checks the page title and the link
 * page's type.
 */
package com.cybemex.mobilefirst.preorder.models;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The express configuration page comes back whole when its fragment's arguments are restored. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderExpressConfigResponseModelTest {

    @Test
    public void pageAndLinkPagesSurviveTheArguments() {
        PreOrderExpressConfigResponseModel response = new PreOrderExpressConfigResponseModel("preOrderExpressConfigPage", "Pre-order", "");
        PreOrderExpressConfigPageModel page = new PreOrderExpressConfigPageModel();
        page.setTitle("Choose your phone");
        response.setPageModel(page);
        // The page map holds one entry, seeMore, and that entry's page type is checked after the
        // trip.
        response.setPageMap(Collections.singletonMap("seeMore", new PreOrderPageCacheResponseModel("preOrderLinkPage", "", "")));
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_PRE_ORDER_CONFIG_INFO", response);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle instead of the model alone also covers the model nested under the
        // argument key.
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // Without a class loader that knows the model classes, unparceling inside getParcelable
        // could fail to find them.
        restored.setClassLoader(PreOrderExpressConfigResponseModel.class.getClassLoader());

        PreOrderExpressConfigResponseModel back = restored.getParcelable("BUNDLE_PRE_ORDER_CONFIG_INFO");
        assertEquals("Choose your phone", back.getPage().getTitle());
        assertEquals("preOrderLinkPage", back.getPageMap().get("seeMore").getPageType());
    }
}
