/*
 * Shows a list of strings as an AlertDialog and returns the chosen position through
 * ActivityStarter. Back or cancel returns -1, and an outside interruption returns -2. onCreate
 * binds the activity to its ActivityStarter intent, then needs DIALOGLIST with at least two items
 * and a non-empty DIALOGTITLEID, and throws IllegalStateException otherwise. windowAttached, set
 * in onAttachedToWindow, decides in onPause whether a pause counts as an interruption.
 */
package com.dorrotro.android.client.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.ActivityStarter.State;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ShowWhenLocked;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class SelectFromDialogActivity extends Activity {
	public final static String TAG = SelectFromDialogActivity.class
			.getSimpleName();
	public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

	public AlertDialog dialog = null;
	/**
	 * onPause reports -2 only after this is set, so a pause before the window attaches does not
	 * end the selection.
	 */
	public boolean windowAttached = false;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Logger.i(TAG, "onAttachedToWindow");
		windowAttached = true;
	}

	@Override
	public void onBackPressed() {
		Logger.i(TAG, "onBackPressed called");
        final Intent activityStarterIntent = getIntent();
        // -1 marks back or cancel. The dialog's key listener and cancel listener also route here.
        ActivityStarter.setResult(activityStarterIntent, -1);
        finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logger.i(TAG, "onConfigurationChanged called");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.v(TAG, "onCreate");
		// Runs before the state switch, so it also applies to a recreated instance that is about
		// to finish.
		if(getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
			ShowWhenLocked.enable(this);
		}
        final Intent activityStarterIntent = getIntent();
        final State currentState = ActivityStarter.getState(activityStarterIntent);
        switch (currentState) {
            case New:
                ActivityStarter.setActivity(this, activityStarterIntent);
                break;
            case Started:
                ActivityStarter.setActivity(this, activityStarterIntent);
                break;
            // Returns instead of breaking, so a recreated instance whose result was already
            // delivered does not rebuild the dialog.
            case Completed:
                Logger.e(TAG, "Activity had been recreated in Completed state and will be finished.");
                finish();
                return;
        }
		final Bundle extras = getIntent().getExtras();
		if (extras == null) {
			throw new IllegalStateException("Unexpected empty bundle.");
		}
		final ArrayList<String> items = extras.getStringArrayList("DIALOGLIST");
		Logger.v(TAG,"items="+items);
		// A one-item list is rejected as well as a missing one.
		if ((items == null) || (items.size() < 2)) {
			throw new IllegalStateException("DIALOGLIST is not set");
		}
		
		final String title = extras.getString("DIALOGTITLEID");
		Logger.v(TAG, "title="+title);
		if ((title == null) || "".equals(title)) {
			throw new IllegalStateException("DIALOGTITLEID is not set");
		}
		final CharSequence[] charSequenceItems = items.toArray(new CharSequence[] {});
		final AlertDialog.Builder builder = new AlertDialog.Builder(this)
			.setOnKeyListener(new DialogInterface.OnKeyListener() {
						
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					// While the dialog is showing it gets the key events, so back is caught here.
					// Only a key-up that was not canceled counts, and the key-down falls through.
					if(keyCode == KeyEvent.KEYCODE_BACK){
						if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
							onBackPressed();
							return true;
						}
					}
					return false;
				}
		});
		Logger.v(TAG, "AlertDialog.Builder="+builder);
		
		dialog = builder.setItems(charSequenceItems,
			new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int selectedItem) {
					Logger.i(TAG,"selectedItem = "+charSequenceItems[selectedItem]);
		            final Intent activityStarterIntent = getIntent();
		            // The result is the item's position in DIALOGLIST; the second entry gives 1.
		            ActivityStarter.setResult(activityStarterIntent, selectedItem);
		            finish();
				}
			}).create();
		Logger.v(TAG, "mAlert="+dialog);

		dialog.setTitle(title);
		dialog.setCancelable(false);
		// An outside touch cancels the dialog, and the cancel listener turns that into the -1 back
		// result.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				onBackPressed();
			}
		});
		
		dialog.show();
		
	}
	
	@Override
	public void onPause() {
		Logger.i(TAG, "onPause called");
		super.onPause();
		// Skipped while finishing, since the result is already set by the path that finished. In
		// the Started state a showing dialog is cancelled and -2 is written. The New state throws
		// because setActivity never ran.
		if(!isFinishing() && windowAttached) {
			final Intent activityStarterIntent = getIntent();
			final State currentState = ActivityStarter.getState(activityStarterIntent);
			if(currentState == State.Started) {
				if(dialog.isShowing()) {
					dialog.cancel();	
				}
				ActivityStarter.setResult(activityStarterIntent, -2);
			}
			else if(currentState == State.New) {
				throw new IllegalStateException("Illegal AsctivityStarter state, should call AsctivityStarter.setActivity first");
			}
			finish();
		}
	}
}
