/*
 * Shows transaction content for the user to confirm and reports an Outcome through
 * ActivityStarter: SUCCESS from the confirm button, CANCELED from back, SYSTEM_CANCELED from
 * onPause. The TRANSACTION extra holds URL-safe Base64 without padding or line wraps. With
 * TRANSACTION_TYPE "image/png" it is shown as a bitmap, and with any other or missing type it is
 * decoded as UTF-8 text. Views and the button listener are set up only in the New state of
 * onCreate. Started and Completed only rebind the activity or finish it.
 */
package com.dorrotro.android.client.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.ActivityStarter.State;
import com.dorrotro.android.client.fidoagentapi.Charsets;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.fidoagentapi.Outcome;
import com.dorrotro.android.client.utils.ShowWhenLocked;

import unnamed.R;

public class TransactionActivity extends Activity implements OnClickListener {
	public final static String TAG = TransactionActivity.class.getSimpleName();
	
	public final static String TRANSACTION = "TRANSACTION";
	public final static String TRANSACTION_TYPE = "TRANSACTION_TYPE";
	public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";
	/**
	 * Set in onAttachedToWindow; from then on every pause writes SYSTEM_CANCELED.
	 */
	public boolean windowAttached = false;
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		windowAttached = true;
	}

	@Override
	public void onBackPressed() {
		Logger.i(TAG, "BACK button is pressed");
        final Intent activityStarterIntent = getIntent();
        ActivityStarter.setResult(activityStarterIntent, Outcome.CANCELED);
        finish();
	}

	@Override
	public void onClick(View v) {
		// Any click finishes the activity, but only the confirm button in the Started state writes
		// SUCCESS. The New state throws because setActivity never ran.
		final State currentState = ActivityStarter.getState(getIntent());
		if(currentState == State.Started) {
			if (v.getId() == R.id.id_confirm_btn) {
				ActivityStarter.setResult(getIntent(), Outcome.SUCCESS);
			}
		}
		else if(currentState == State.New) {
			throw new IllegalStateException("Illegal AsctivityStarter state, should call AsctivityStarter.setActivity first");
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.v(TAG, "onCreate");
		// ShowWhenLocked and the layout are applied before the state check, so they apply in every
		// state.
		if(getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
			ShowWhenLocked.enable(this);
		}
		setContentView(R.layout.nnl_asmsdk_core_conf_transaction);
		
		final Intent activityStarterIntent = getIntent();
        final State currentState = ActivityStarter.getState(activityStarterIntent);
        switch (currentState) {
            case New:
                ActivityStarter.setActivity(this, activityStarterIntent);
            	final Intent mIntent = getIntent();
            	final String transaction;
            	byte[] transaction_decoded = new byte[0];
        
            	final String transaction_type = mIntent.getStringExtra(TRANSACTION_TYPE);
            	// The PNG check is made twice on the same type string: first to decode the bytes,
            	// then to choose which view to show.
            	if((transaction_type != null) && (transaction_type.equals("image/png"))) {
            		transaction = mIntent.getStringExtra(TRANSACTION);
            		// The same flags are used for text below. Four Base64 characters decode to
            		// three bytes.
            		transaction_decoded = Base64.decode(transaction, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            		// With no image bytes the method stops here. The views keep their layout
            		// defaults and the confirm button gets no listener.
            		if(transaction_decoded.length == 0) {
            			Logger.e(TAG, "Nothing to display");
            			break;
            		}
            	}
            	else {
            		transaction = mIntent.getStringExtra(TRANSACTION);
            	}
            	
            	final ImageView transaction_content = (ImageView)findViewById(R.id.transaction_content);
            	final TextView transaction_text = (TextView)findViewById(R.id.transaction_text);
            
        		if((transaction_type != null) && (transaction_type.equals("image/png"))) {
        			//Transaction content, picture png-format
        			transaction_content.setImageBitmap(BitmapFactory.decodeByteArray(transaction_decoded, 0, transaction_decoded.length));
        			transaction_content.setVisibility(View.VISIBLE);
        			transaction_text.setVisibility(View.INVISIBLE);
        		}
        		else {
        			// For text, the decoded bytes are read as UTF-8.
        			final byte[] trans_text = Base64.decode(transaction, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        			transaction_text.setText(new String(trans_text,Charsets.utf8Charset));
        			transaction_text.setVisibility(View.VISIBLE);
        			transaction_content.setVisibility(View.INVISIBLE);
        		}
        		final Button confirm_btn = (Button)findViewById(R.id.id_confirm_btn);
        		confirm_btn.setOnClickListener(this);
                break;
            case Started:
                ActivityStarter.setActivity(this, activityStarterIntent);
                break;
            case Completed:
                Logger.e(TAG, "Activity had been recreated in Completed state and will be finished.");
                finish();
                break;
        }
	}
	
	@Override
	public void onPause() {
		Logger.i(TAG, "onPause called");
		super.onPause();
		// This runs for any pause once the window is attached, and for the pause of a finishing
		// activity. That includes finishes started by onClick and onBackPressed, so
		// ActivityStarter.setResult is then called a second time with SYSTEM_CANCELED.
		if(isFinishing() || windowAttached) {
	        final Intent activityStarterIntent = getIntent();
	        ActivityStarter.setResult(activityStarterIntent, Outcome.SYSTEM_CANCELED);
			finish();
		}
	}
}
