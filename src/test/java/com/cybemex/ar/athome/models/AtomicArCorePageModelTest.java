package com.cybemex.ar.athome.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AR screens' page model, as it travels in a fragment's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtomicArCorePageModelTest {

    /** The watch screen keeps its page model in its arguments, which Android parcels when it saves the screen. */
    @Test
    public void pageModelComesBackFromTheParcelledArguments() {
        ArCoreThreeLayerTemplateModel template = new ArCoreThreeLayerTemplateModel();
        template.setCategory("watch");
        template.setSubCategory("View");
        AtomicArCorePageModel page = new AtomicArCorePageModel(
                template, "arWatchViewInSpace", "arCoreThreeLayer", "Watch", null, null, false);
        Bundle args = new Bundle();
        args.putParcelable("atomic_page_model", page);

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(AtomicArCorePageModel.class.getClassLoader());
        AtomicArCorePageModel read = restored.getParcelable("atomic_page_model");

        assertEquals("arWatchViewInSpace", read.getPageType());
        assertEquals("watch", read.getArCoreThreeLayerTemplateModel().getCategory());
        assertEquals("View", read.getArCoreThreeLayerTemplateModel().getSubCategory());
    }
}
