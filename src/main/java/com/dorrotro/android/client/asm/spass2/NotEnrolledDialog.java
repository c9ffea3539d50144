/*
 * Dialog fragment telling the user that no fingerprint is enrolled. Its only button dismisses it,
 * and pausing reports USER_NOT_ENROLLED to the hosting FpActivity, which ends the registration
 * flow.
 */
package com.dorrotro.android.client.asm.spass2;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrotro.android.client.asm.sdk.IMatcher;

import unnamed.BaseDialogFragment;

public class NotEnrolledDialog extends BaseDialogFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Material light dialog theme is applied only above API 21.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
			setStyle(0,
					android.R.style.Theme_Material_Light_Dialog);

		// Kept across configuration changes.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.nnl_sm_spass2_dialog_container,
				container, false);
		View fpContainer = view.findViewById(R.id.fingerprint_container);
		TextView tv2 = (TextView) fpContainer
				.findViewById(R.id.fingerprint_status);
		tv2.setText(R.string.nnl_asm_spass2_no_fp_template);

		Dialog dlg = getDialog();
		dlg.setTitle(getString(R.string.nnl_asm_spass2_fp_title));

		Button cnclBtn = (Button) view.findViewById(R.id.ok_button);

		cnclBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});		
		return view;
	}

	/**
	 * Any pause, whether from the OK button's dismiss or the user leaving, reports the same
	 * USER_NOT_ENROLLED result; the cast requires the host to be FpActivity.
	 */
	@Override
	public void onPause() {
		((FpActivity)getActivity()).onCompleted(IMatcher.RESULT.USER_NOT_ENROLLED);
		dismiss();
		super.onPause();
	}
}
