package com.cybemex.hss.myverizon.atomic.models.molecules;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A header with a headline and no buttons offers the form no actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadersH1ButtonMoleculeModelTest {

    @Test
    public void headerWithoutButtonsHasNoActions() {
        HeadersH1ButtonMoleculeModel header = new HeadersH1ButtonMoleculeModel(new HeadlineBodyMoleculeModel());

        assertTrue(header.getAction().isEmpty());
    }
}
