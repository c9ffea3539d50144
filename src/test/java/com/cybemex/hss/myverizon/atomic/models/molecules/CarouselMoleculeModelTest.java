/*
 * Makes a selectable carousel of two items whose SelectableCarouselItemModel molecules both pass
 * false as their second argument, and checks that fieldValue returns null.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cybemex.atomic.models.molecules.SelectableCarouselItemModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A selectable carousel with no item picked gives the form no value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselMoleculeModelTest {

    @Test
    public void selectableCarouselWithNothingSelectedHasNoFieldValue() {
        CarouselItemModel first = new CarouselItemModel();
        // The two items differ only in planA and planB, so a non-null result would have to come
        // from one of them.
        first.setMolecule(new SelectableCarouselItemModel("#d52b1e", false, "planA", null, "#000000", null, null));
        CarouselItemModel second = new CarouselItemModel();
        second.setMolecule(new SelectableCarouselItemModel("#d52b1e", false, "planB", null, "#000000", null, null));
        CarouselMoleculeModel carousel = new CarouselMoleculeModel();
        // Only the selectable case is covered, so the flag is set before the check.
        carousel.setSelectable(true);
        carousel.setMolecules(Arrays.asList(first, second));

        assertNull(carousel.fieldValue());
    }
}
