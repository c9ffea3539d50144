package com.cybemex.mobilefirst.mfsupport.models.atomic;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bot reply without bot items can be saved with the support page and read back. */
@RunWith(RobolectricTestRunner.class)
public class BotResponseModelTest {

    @Test
    public void botReplyWithoutItemsSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new BotResponseModel().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BotResponseModel back = BotResponseModel.CREATOR.createFromParcel(parcel);
        assertTrue(back.getWidgets().isEmpty());
    }
}
