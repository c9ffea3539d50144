package com.pelvatix.mips.mvdactive.devicetradein;

import android.app.Activity;
import android.os.Bundle;

/**
 * The trade-in flow's device verification step. MVDActiveDeviceTradeSaveQuoteActivity's Finish returns to it
 * with CLEAR_TOP and "finish_flow" set, which ends the trade-in flow here.
 */
public class DeviceTradeInVerifyDeviceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("finish_flow", false)) {
            finish();
        }
    }
}
