/*
 * Shows a session-terminated notice with one OK button and closes when that button is pressed.
 */
package com.pelvatix.mips.remote.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cybemex.hss.myverizon.rdd.views.RoundRectButton;

import unnamed.ResourceIds2;

public class SessionTerminatedActivity extends Activity {
	
	private RoundRectButton buttonok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds2.LayoutRes.rssessionterminated);
        buttonok = (RoundRectButton) this.findViewById(ResourceIds2.ViewIdRes.buttonok);
   }
    
    /**
     * Public and taking a View, yet nothing in this class registers it as a listener. It finishes
     * only for the view whose id is buttonok.
     */
    public void onButtonClick(View v) {
        
       
        if (v.getId() == ResourceIds2.ViewIdRes.buttonok ) {
           finish();
        }
       
    }
   
    
}
