/*
 * Applies a freshly constructed model with no fields set to a presale details view built on the
 * application context. It then checks that the view's root layout is left without a background.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.PresaleDetailsListMoleculeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A presale details row whose model has no container background color is styled without a crash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresaleDetailsListMoleculeViewTest {

    @Test
    public void modelWithoutBackgroundColorIsStyled() {
        PresaleDetailsListMoleculeView view = new PresaleDetailsListMoleculeView(RuntimeEnvironment.getApplication());
        view.applyStyle(new PresaleDetailsListMoleculeModel());
        // A null background shows the missing color was skipped rather than turned into a
        // drawable.
        assertNull(view.getRootLayout().getBackground());
    }
}
