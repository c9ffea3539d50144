/*
 * Provides a small settings form for wear testing. It fills an MDN field, a checkbox and a server
 * spinner from the "WEAR_MDN", "5percen" and "Wear_url" values in PrefSettings. The save button is
 * handled by WearSaveListener, which gets the field, the url_array strings and the checkbox. The
 * spinner starts on the url_array entry that matches the stored URL, ignoring case, and on index 1
 * otherwise.
 */
package com.cybemex.vva.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import unnamed.LayoutIds;
import unnamed.PrefSettings;
import unnamed.StringArrayIds;
import unnamed.ViewIds;
import unnamed.WearSaveListener;

public class WearTestActivity extends Activity {
    public Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_activity_wear);
        spinner = (Spinner) findViewById(ViewIds.EnterMdnTestScreen_Server);
        CheckBox isFiveCent = (CheckBox) findViewById(ViewIds.pay_option);
        String[] test_gr_array = getResources().getStringArray(StringArrayIds.url_array);
        EditText saveMnnString = (EditText) findViewById(ViewIds.mdn_edit_text);
        findViewById(ViewIds.save_wear_cred).setOnClickListener(new WearSaveListener(this, saveMnnString, test_gr_array, isFiveCent));
        saveMnnString.setText(PrefSettings.getInstance(this).getString("WEAR_MDN", ""));
        isFiveCent.setChecked(PrefSettings.getInstance(this).getBoolean("5percen", false));
        String chosenUrl = PrefSettings.getInstance(this).getString("Wear_url", null);

        if (chosenUrl != null) {
            // Index 1 is the fallback. For example, a stored URL equal to entry 3 selects 3, and a
            // URL absent from the array leaves 1.
            int spinnerPos = 1;
            for (int i = 0; i < test_gr_array.length; i++) {
                if (test_gr_array[i].equalsIgnoreCase(chosenUrl)) {
                    spinnerPos = i;
                    break;
                }
            }
            spinner.setSelection(spinnerPos);
        } else {
            spinner.setSelection(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
