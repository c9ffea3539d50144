/*
 * Writes a molecule model holding two swatches to a Parcel and reads it back through its CREATOR.
 * The check is that fields set after construction survive the round trip and stay with the right
 * swatch.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AR color swatches restored from a parcel keep their 3D model and color id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ARRadioSwatchAtomModelTest {

    @Test
    public void swatchesKeepTheirModelThroughAParcel() {
        ARRadioSwatchAtomModel black = new ARRadioSwatchAtomModel("#000000", "Black");
        // Only black gets a model URL and only white a color id, so a swapped or dropped swatch
        // fails one of the checks.
        black.setModelUrl("black.glb");
        ARRadioSwatchAtomModel white = new ARRadioSwatchAtomModel("#FFFFFF", "White");
        white.setColorId("white");
        ARRadioSwatchesMoleculeModel model = new ARRadioSwatchesMoleculeModel(Arrays.asList(black, white));

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // The parcel is rewound before reading, because otherwise the read would start where the
        // writing ended.
        parcel.setDataPosition(0);
        ARRadioSwatchesMoleculeModel read = ARRadioSwatchesMoleculeModel.CREATOR.createFromParcel(parcel);

        assertEquals("black.glb", read.getSwatches().get(0).getModelUrl());
        assertEquals("white", read.getSwatches().get(1).getColorId());
    }
}
