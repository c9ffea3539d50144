/*
 * Asks the user to confirm ending the remote view session. Yes tells NotificationService to stop,
 * stops the remote view through the RemoteViewShell singleton's manager, and closes the screen; No
 * only closes it.
 */
package com.pelvatix.mips.remote.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cybemex.hss.myverizon.rdd.views.MFTextView;
import com.cybemex.hss.myverizon.rdd.views.RoundRectButton;

import unnamed.RemoteLog;
import unnamed.RemoteViewShell;
import unnamed.ResourceIds2;

public class TerminateRequestActivity extends Activity implements View.OnClickListener {
	
	private RoundRectButton buttonyes;
	private RoundRectButton buttonno;

    private MFTextView messageTextView;
   
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds2.LayoutRes.rsterminaterequest);
     
        buttonyes = (RoundRectButton) this.findViewById(ResourceIds2.ViewIdRes.btn_right);
        buttonno = (RoundRectButton) this.findViewById(ResourceIds2.ViewIdRes.btn_left);
        // Alerting Yes or No button.
        buttonno.setOnClickListener(this);
        buttonyes.setOnClickListener(this);
        // Labels are set in code, replacing whatever text the layout gives these buttons.
        buttonyes.setText("Yes");
        buttonno.setText("No");
        messageTextView  = (MFTextView) this.findViewById(ResourceIds2.ViewIdRes.messageTextView);
              
    }
    
	@Override
	public void onClick(View v) {
	  
	    if(v.getId() == ResourceIds2.ViewIdRes.btn_right){
	    
	    
		    // Action 1 makes NotificationService stop itself, which removes the foreground
		    // terminate notification it started for action 2.
		    Intent in = new Intent(this, NotificationService.class);
	        in.putExtra("action", 1);
	        startService(in);
	        RemoteLog.debug("Stopping Remote View through notification");
	        // Runs after the service request and before finish, so the session stops even though
	        // the screen is closing.
	        RemoteViewShell.getInstance().getRemoteViewManager().stopRemoteView();
	        finish();
	        
	    }else if (v.getId() == ResourceIds2.ViewIdRes.btn_left){
	    	finish();
	    }
    }
}
