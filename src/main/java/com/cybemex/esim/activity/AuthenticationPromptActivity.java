/*
 * Prompt to sign in. It shows the "sign_into_mvm" page message, or a local helper string when that
 * is empty, and OK sets EsimState to 1, starts the login through LaunchAppPresenter and closes.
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

public class AuthenticationPromptActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = "AuthenticationPromptActivity";

	private TextView msgText;
	private Button okBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authentication1_prompt);

		EsimLog.d(TAG);

		msgText = (TextView)findViewById(R.id.msg_text);

		okBtn = (Button)findViewById(R.id.ok_btn);
		okBtn.setOnClickListener(this);
		String msgString = PageManager.getInstance().getPhonePageMessage("sign_into_mvm");
		if (TextUtils.isEmpty(msgString)) {
			msgString = getResources().getString(R.string.mvm_login_page_helper);
		}
		msgText.setText(msgString);
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// okBtn is the only view registered, so no id check is needed.
		EsimState.getInstance().setState(1);
		LaunchAppPresenter.getInstance(this).launchMFLogin();
		finish();
	}

}
