/*
 * Shows a yes/no consent dialog for starting a remote view session, using the s, t and r query
 * parameters of the launching intent's data URI. onCreate parses the URI through handleIntent,
 * which also picks the decline URL. It then wires both buttons to onClick, chooses the consent
 * text and posts a one-minute timeout. Yes hands site, token and trigger to the RemoteViewShell
 * singleton. No and the timeout both report a decline through the same singleton with the chosen
 * URL. On Android Q and above without overlay permission, the screen stays open after Yes until a
 * session-initialized broadcast closes it.
 */
package com.pelvatix.mips.remote.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.pelvatix.mips.remote.receiver.RemoteWAPMessageReceiver;
import com.cybemex.hss.myverizon.rdd.views.MFTextView;
import com.cybemex.hss.myverizon.rdd.views.RoundRectButton;

import unnamed.DeviceUtils5;
import unnamed.RemoteConfig2;
import unnamed.RemoteLog;
import unnamed.RemoteUtils;
import unnamed.RemoteViewShell;
import unnamed.ResourceIds2;

public class DataUsageActivity extends Activity implements View.OnClickListener {
	
	private RoundRectButton buttonyes;
	private RoundRectButton buttonno;

    private MFTextView messageTextView;
    private MFTextView messageTextView2;
    
    /**
     * Static, so it keeps its value across instances. handleIntent only sets it to RMT-E or RMT-W,
     * and it keeps its earlier value when s is neither e nor w.
     */
    static String mSitevalue = "";
    String mSite = "";

    String mTokenvalue = "";
    String mdn = "";
    String mTrigger = "" ;
    
    /**
     * Sent with every decline report. handleIntent resets it and leaves it empty when the site
     * matches none of the known values.
     */
    String declineUrl = "";
    Context mContext;
    
    private RemoteViewShell  remotviewcontroller = null ;
    
    private Handler handler;
    private DeclineRequestRunnable declineRequestRunnable;

    /**
     * Closes the dialog once the remote session reports it has started. It unregisters itself
     * first, so it fires at most once. The Throwable catch also covers a null action, which would
     * throw on equals.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (intent.getAction().equals(RemoteUtils.sessionInitializedAction)) {
					RemoteLog.debug("Received :" + RemoteUtils.sessionInitializedAction);
					unregisterReceiver(mBroadcastReceiver);
					finish();
				}
			} catch (Throwable th) {
				RemoteLog.debug("DataUsageActivity onReceive error: " + th.getMessage());
			}

		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds2.LayoutRes.rsdatausage);
        this.mContext = this ;
        // Must run before any click or timeout can happen, because both read mSite, mTokenvalue
        // and declineUrl.
        handleIntent(getIntent());
        buttonyes = (RoundRectButton) this.findViewById(ResourceIds2.ViewIdRes.btn_right);
        buttonno = (RoundRectButton) this.findViewById(ResourceIds2.ViewIdRes.btn_left);
        // Alerting Yes or No button.
        buttonyes.setOnClickListener(this);
        buttonno.setOnClickListener(this);
        
        messageTextView  = (MFTextView) this.findViewById(ResourceIds2.ViewIdRes.messageTextView);
        messageTextView2 = (MFTextView) this.findViewById(ResourceIds2.ViewIdRes.messageTextView2);
        
        // A consent type of d selects the standard message; every other value gets the restricted
        // wording.
        if(RemoteWAPMessageReceiver.getConsentType().equals("d")){
			messageTextView2.setText(getResources().getString(ResourceIds2.StringRes.rv_consent_message));
		}else{
			messageTextView2.setText(getResources().getString(ResourceIds2.StringRes.rv_consent_message_restricted));
		}
              
		// Registered only when Yes will not close the screen itself, that is on Q or above without
		// overlay permission. In that case the session-initialized action closes it instead.
		if (DeviceUtils5.isAndroidQOrAbove() && !RemoteUtils.canDrawOverlays(mContext)) {
			try {
				IntentFilter filter = new IntentFilter();
				filter.addAction(RemoteUtils.sessionInitializedAction);
				registerReceiver(mBroadcastReceiver, filter);
				RemoteLog.debug("Created session broadcast receiver");
			} catch (Throwable th) {
				RemoteLog.debug("DataUsageActivity broadcast receiver creation error: " + th.getMessage());
			}
		}
		// Treat the request as timed out if the user does not answer within a minute.
		handler = new Handler(getMainLooper());
		declineRequestRunnable = new DeclineRequestRunnable();
		// 1 * 60 * 1000 = 60000 ms. Both onClick branches and onDestroy remove this callback, so
		// no timeout is reported once the user has answered or the screen is gone.
		handler.postDelayed(declineRequestRunnable, 1 * 60 * 1000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(declineRequestRunnable);
        }
        // unregisterReceiver throws when the receiver is not registered. That happens when it was
        // never registered (below Q, or overlays allowed) or when it already unregistered itself
        // in onReceive; the catch only logs it.
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Throwable th) {
            RemoteLog.debug("DataUsageActivity receiver not registered: " + th.getMessage());
        }
        super.onDestroy();
    }
    /**
     * Reads s, t and r from the data URI; each is null when its parameter is absent. It then maps
     * the site to a decline URL: RDD-W, RMT-W or w give the west URL, RDD-E, RMT-E or e the east
     * one, with the long forms compared case-insensitively. For example, s=w gives mSitevalue
     * RMT-W and declineUrl RemoteConfig2.declineUrlWest.
     */
    private void handleIntent(Intent intent) {
       
           
       if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                mSite = uri.getQueryParameter("s");
				mTokenvalue = uri.getQueryParameter("t");
				mTrigger = uri.getQueryParameter("r");

                if (mSite != null) {
                    if ("e".equals(mSite)) {
                        mSitevalue = "RMT-E";
                    } else if ("w".equals(mSite)) {
                        mSitevalue = "RMT-W";
                    }
                }
              
            } else {
                RemoteLog.debug("URI is null");
                
            }
        }
       
        // Reset first, so a null or unmatched site, or a missing URI, leaves the URL empty instead
        // of a value from an earlier call.
        declineUrl = "";
		if ("RDD-W".equalsIgnoreCase(mSite)) {
			declineUrl = RemoteConfig2.declineUrlWest;
		} else if ("RDD-E".equalsIgnoreCase(mSite)) {
			declineUrl = RemoteConfig2.declineUrlEast;
		}else if ("RMT-W".equalsIgnoreCase(mSite) || "w".equals(mSite)) {
			declineUrl = RemoteConfig2.declineUrlWest;
		} else if ("RMT-E".equalsIgnoreCase(mSite) || "e".equals(mSite)) {
			declineUrl = RemoteConfig2.declineUrlEast;
		}
		
		

    }
    
    /**
     * Accepts any non-null sequence of exactly 10 characters. The characters themselves are not
     * checked.
     */
    private boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() != 10) {
            return false;
        } else {
            return true;
        }
    }

	@Override
	public void onClick(View v) {
	  
	    RemoteLog.debug("onButtonClick start");
		// Yes starts the remote view with the parsed values and cancels the timeout. It finishes
		// at once below Q or when overlays are allowed; otherwise the session broadcast finishes
		// the screen.
		if(v.getId() == ResourceIds2.ViewIdRes.btn_right ){
			remotviewcontroller = RemoteViewShell.getInstance();
			remotviewcontroller.initRemoteView(mSite, mTokenvalue, this.getApplicationContext(),mTrigger);
			handler.removeCallbacks(declineRequestRunnable);
			if(!DeviceUtils5.isAndroidQOrAbove()){
				finish();
			}else if(RemoteUtils.canDrawOverlays(mContext)){
				finish();
			}
		}else if(v.getId() == ResourceIds2.ViewIdRes.btn_left ){
		    // No reports Declined with the URL and token chosen in handleIntent, cancels the
		    // timeout, then closes.
		    RemoteLog.debug(" DataUsageActivity onButtonClick button no" );
			remotviewcontroller = RemoteViewShell.getInstance();
			remotviewcontroller.processDeclineRequest("Declined", declineUrl, mTokenvalue, mContext);
			handler.removeCallbacks(declineRequestRunnable);
			finish(); 
		}
    }
    
    /**
     * Timeout path, run on the main looper one minute after onCreate unless removed. It finishes
     * the dialog, then reports TimedOut through the same decline call that No uses, with the same
     * URL and token.
     */
    class DeclineRequestRunnable implements Runnable {

		private DeclineRequestRunnable() {}

		@Override
		public void run() {
			DataUsageActivity.this.finish();
			RemoteLog.debug("running DeclineRequestRunnable");
			remotviewcontroller = RemoteViewShell.getInstance();
			remotviewcontroller.processDeclineRequest("TimedOut", declineUrl, mTokenvalue, mContext);
		}

	}
	
    
}
