package com.dorrotro.android.client.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.UserSelectionUI;

import java.util.ArrayList;

import unnamed.R;

/**
 * Opens SelectFromDialogActivity so the user picks one entry from a list.
 */
public class DefaultUserSelectionUI extends UserSelectionUI {

	@Override
	public int openUI(Context context, ArrayList<String> aDialogListString, boolean isShowWhenLocked) {
		final Intent dialogIntent = new Intent(context,
				SelectFromDialogActivity.class);
		if (!(context instanceof Activity)) {
			//If we want to run our Activity from the intent outside the app task
			//we need to add the following flag
			//If context is not an Activity, then we need to supply FLAG_ACTIVITY_NEW_TASK to be able to start the activity
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		dialogIntent.putStringArrayListExtra("DIALOGLIST", aDialogListString);
		dialogIntent.putExtra("DIALOGTITLEID", context.getString(R.string.nnl_asmsdk_uaf_select_user));
		dialogIntent.putExtra(SelectFromDialogActivity.KEY_SHOW_WHEN_LOCKED, isShowWhenLocked);
		// Returns what the dialog activity sets: the picked index (0 or more), -1 on back or
		// cancel, or -2 when paused by the system.
		return (Integer) ActivityStarter.startActivityForResult(context, dialogIntent, null, 0);
	}

}
