/*
 * Puts a setup-complete model in a Bundle under its fragment's key, parcels the whole bundle,
 * reads it back and checks the page type.
 */
package com.cybemex.mobilefirst.gemini.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The setup-complete screen keeps its model in its arguments, which Android parcels when it saves the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeminiSetupCompleteModelTest {

    @Test
    public void modelComesBackFromTheParcelledArguments() {
        Bundle args = new Bundle();
        // The key must match the one used in the read below.
        args.putParcelable("GeminiSetupCompleteFragment", new GeminiSetupCompleteModel("geminiSetupComplete", "Done"));

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // readBundle gets the model's class loader, because without it unparcelling the model can
        // fail with a class-not-found error.
        Bundle restored = parcel.readBundle(GeminiSetupCompleteModel.class.getClassLoader());
        // The model is only unparcelled at this point, when its key is first read from the
        // restored bundle.
        GeminiSetupCompleteModel read = restored.getParcelable("GeminiSetupCompleteFragment");

        assertEquals("geminiSetupComplete", read.getPageType());
    }
}
