/*
 * Sign-in error screen. It shows the "account_owener_signin" page message, or a local string when
 * that is empty, as plain text. Cancel closes the screen, while the other button sets EsimState to
 * 1, starts the login through LaunchAppPresenter and closes.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.esim.PageManager;
import com.cybemex.esim.R;
import com.cybemex.esim.presenter.LaunchAppPresenter;
import com.cybemex.esim.util.EsimLog;

import unnamed.EsimState;

public class AuthenticationErrorActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "AuthenticationErrorActivity";

	private Button backBtn;

	private Button cancelBtn;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.authentication_error);

		EsimLog.d(TAG);
		EsimLog.d(TAG, "Launching AuthenticationErrorActivity");
		backBtn = (Button)findViewById(R.id.back_btn);
		backBtn.setOnClickListener(this);

		cancelBtn = (Button)findViewById(R.id.cancel_btn);
		cancelBtn.setOnClickListener(this);
		TextView msgText = (TextView)findViewById(R.id.msg_text);
		String msgString = PageManager.getInstance().getPhonePageMessage("account_owener_signin");
		if (TextUtils.isEmpty(msgString)) {
			msgString = getResources().getString(R.string.account_owner_signin);
		}
		msgText.setText(msgString);
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Only cancel_btn is checked by id, so every other view registered here, namely back_btn,
		// takes the login path.
		if(v.getId() == R.id.cancel_btn) {
			finish();
		} else {
			// The state is set before the login is launched.
			EsimState.getInstance().setState(1);
			LaunchAppPresenter.getInstance(this).launchMFLogin();
			finish();
		}


	}

}
