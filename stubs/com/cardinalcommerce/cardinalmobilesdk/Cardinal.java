// Stand-in for com.cardinalcommerce.cardinalmobilesdk.Cardinal (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalProcessBinService;

/**
 * The 3-D Secure SDK entry point. This stand-in has no Cardinal service behind it: set-up never
 * completes, init answers through onValidated with ERROR, and no BIN is ever processed, so
 * processBin does not call back.
 */
public class Cardinal {

    private static final String TAG = "Cardinal";
    private static Cardinal instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private CardinalConfigurationParameters configurationParameters;

    private Cardinal() {
    }

    public static synchronized Cardinal getInstance() {
        if (instance == null) {
            instance = new Cardinal();
        }
        return instance;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.context = context == null ? null : context.getApplicationContext();
        this.configurationParameters = parameters;
    }

    /**
     * Answers, on the main thread, onValidated with ERROR: the 3-D Secure service is not
     * available.
     */
    public void init(String serverJwt, final CardinalInitService initService) {
        if (initService == null) {
            return;
        }
        final ValidateResponse response = configurationParameters == null
                ? new ValidateResponse(false, CardinalActionCode.ERROR, 10001, "Cardinal.configure was not called")
                : new ValidateResponse(false, CardinalActionCode.ERROR, 10002, "The 3-D Secure service is not available");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                initService.onValidated(response, "");
            }
        });
    }

    /**
     * Set-up never completes here, so the BIN is not sent and onComplete is not called.
     */
    public void processBin(String creditCardNumber, CardinalProcessBinService processBinService) {
        Log.w(TAG, "processBin: the 3-D Secure service is not available");
    }
}
