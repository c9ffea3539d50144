/*
 * Runs a background job that compares the MDN saved at registration with the current SIM's MDN,
 * and deregisters the saved MDN from Engage when they differ. enqueueSimSwapJob posts a "simSwap"
 * intent under a fixed job id, and onHandleWork acts only on that action.
 */
package com.cybemex.mobilefirst.ubiquitous.engage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.hss.mvm.common.datameter.MMGReceiver;

import java.util.Locale;

import unnamed.MvmSettings;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.EngageRegistrationHelper;

public class SimSwapJobIntentService extends VzwJobIntentService {
    public static void enqueueSimSwapJob(Context context) {
        Intent intent = new Intent();
        intent.setAction("simSwap");
        // JobIntentService expects the same job id every time work is queued for a given service
        // class.
        enqueueWork(context, SimSwapJobIntentService.class, 50505, intent);
        FileLogger2.debug("ENGAGE-SimSwapJob", "Enqueuing sim swap de-registration job");
    }

    @Override
    public void onHandleWork(Intent intent) {
        final String action = intent.getAction();
        FileLogger2.debug("ENGAGE-SimSwapJob", String.format(Locale.US, "Handling Action=%s", action));
        if ("simSwap".equals(action)) {
            String registeredMdn = MvmSettings.getInstance(this).getString("registeredSimMdn");
            // The current MDN is passed through MMGReceiver.getPhoneNumber before it is compared
            // with the stored value.
            String currentSimMdn = MMGReceiver.getPhoneNumber(this, DeviceUtils5.getMDN(SimSwapJobIntentService.this));

            // An empty current MDN means nothing is done. A missing stored MDN, or one equal to
            // the current MDN, also does nothing. For example, stored "A" with current "B"
            // deregisters "A".
            if (TextUtils.isEmpty(currentSimMdn)) {
                FileLogger2.debug("ENGAGE-SimSwapJob", "Current MDN is empty. Not attempting a de-registration");
            } else if (!TextUtils.isEmpty(registeredMdn) && !currentSimMdn.equals(registeredMdn)) {
                FileLogger2.debug("ENGAGE-SimSwapJob", String.format(Locale.US, "User swapped SIM card and new MDN=%s is different from old MDN=%s", currentSimMdn, registeredMdn));
                EngageRegistrationHelper.getInstance().deregisterUser(registeredMdn);
            }
        }
    }
}
