/*
 * Gives prepay activities BaseActivity's exception handling, except that the flight-mode dialog
 * built by the error command is the prepay retry dialog.
 */
package com.cybemex.mobilefirst.prepay.home.views.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.events.OnExceptionEvent;

import unnamed.ErrorCommand;
import unnamed.NetworkErrorDialogs;
import unnamed.NoNetworkDialogFragment;

public abstract class PrepayBaseActivity extends BaseActivity {

	@Override
	public ErrorCommand getDisplayExceptionCommand(OnExceptionEvent event) {
		// Builds the command from the event's exception and the inherited log, activity reference
		// and event bus.
		return new ErrorCommand(event.getException(), log, weakReferenceActivity, eventBus) {

			@Override
			public NoNetworkDialogFragment createFlightModeDialog(AppCompatActivity activity) {
				return NetworkErrorDialogs.createPrepayRetryDialog(activity);
			}
		};
	}

}
