package com.vz.assisttouch.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assist Touch: a guided flow's bean reaches the assist service with its flow name, so the flow's analytics carry it. */
@RunWith(RobolectricTestRunner.class)
public class StartAssistanceTest {

    @Test
    public void flowNameSurvivesTheTripToTheAssistService() {
        AssistBean bean = new Gson().fromJson("{\"StartAssistance\":{\"flowName\":\"wifi calling\","
                + "\"targetPackageName\":\"com.android.settings\",\"selectedApplication\":\"Settings\"}}", AssistBean.class);
        // AssistLauncher puts the bean into the service intent; the system parcels it on the way.
        Intent sent = new Intent().putExtra("assistBean", bean);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(AssistBean.class.getClassLoader());

        StartAssistance start = ((AssistBean) received.getExtras().get("assistBean")).getStartAssistance();
        assertEquals("wifi calling", start.getFlowName());
        assertEquals("Settings", start.getSelectedApplication());
    }
}
