/*
 * Parses pollingNotification JSON with Gson into the NotificationMolecule transfer object,
 * converts it with NotificationMoleculeConverter, and checks that the model keeps the molecule
 * name, the headline and body label texts, and the polling interval.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationMoleculeModel;
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NotificationMolecule;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A polling notification without a nested notification shows its own headline and body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationMoleculeConverterTest {

    @Test
    public void pollingNotificationWithoutNestedOneKeepsItsOwnTexts() {
        // No nested notification key is given, so the converter has to take headline and body from
        // the top level, and pollingInterval 30 must come through as the int 30.
        NotificationMolecule molecule = new Gson().fromJson("{\"moleculeName\":\"pollingNotification\","
                + "\"headline\":{\"moleculeName\":\"label\",\"text\":\"Your order shipped\"},"
                + "\"body\":{\"moleculeName\":\"label\",\"text\":\"Arrives Friday\"},"
                + "\"pollingInterval\":30}", NotificationMolecule.class);

        NotificationMoleculeModel model = new NotificationMoleculeConverter().convert(molecule);

        assertEquals("pollingNotification", model.getMoleculeName());
        assertEquals("Your order shipped", model.getHeadline().getText());
        assertEquals("Arrives Friday", model.getBody().getText());
        assertEquals(30, model.getPollingInterval());
    }
}
