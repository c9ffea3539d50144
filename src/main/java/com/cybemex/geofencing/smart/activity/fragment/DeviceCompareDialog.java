/*
 * Shows a cancellable dialog with a message and a single OK button. newInstance packs the dialog
 * type, title and message into the fragment arguments and stores the given listener in a static
 * field, so all instances share the listener from the latest call. onCreateView reads back only
 * the message.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;

import unnamed.DeviceCompareDialogOkClickListener;
import androidx.fragment.app.DialogFragment;
public class DeviceCompareDialog extends DialogFragment implements
		View.OnKeyListener {

	private static final String TAG = DeviceCompareDialog.class.getSimpleName();
	public static final String FRAG_DIALOG_TAG = "GeofencingDialog";
	/**
	 * Overwritten by every four-argument newInstance call, including with null when the back-key
	 * variant delegates.
	 */
	static DeviceCompareDialog$OnGeofencingFinishDialogListener mListener = null;
	String[] items = null;


	public static String getLogTag() {
		return TAG;
	}

	/**
	 * Set only by the back-key newInstance and kept across later calls until that variant runs
	 * again.
	 */
	static DeviceCompareDialog$OnBackKeyListiner mBackkeyListener = null;

	public static DeviceCompareDialog newInstance(int dialogType, String title,
			DeviceCompareDialog$OnBackKeyListiner listener) {

		mBackkeyListener = listener;
		// Delegating with a null listener clears mListener, and the null message leaves the dialog
		// text empty.
		return DeviceCompareDialog.newInstance(dialogType, title, null, null);
	}

	/**
	 * Creates the dialog and keeps the given listener.
	 * 
	 * @param dialogType
	 * @param title
	 * @param message
	 * @param listener
	 * @return
	 */
	public static DeviceCompareDialog newInstance(int dialogType, String title,
			String message, DeviceCompareDialog$OnGeofencingFinishDialogListener listener) {

		mListener = listener;
		DeviceCompareDialog frag = new DeviceCompareDialog();
		Bundle args = new Bundle();
		args.putInt("dialogtype", dialogType);
		args.putString("title", title);
		args.putString("message", message);
		frag.setArguments(args);
	
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments().getInt("dialogtype");
		
		// Dialog without a title (style 1), using the ProgressDialog theme.
		setStyle(1, R.style.ProgressDialog);

		// Lets the back key dismiss the dialog.
		setCancelable(true);

	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.smart_devicecompare_footer_view,
				container, false);
		TextView messageTextView = (TextView)root.findViewById(R.id.messageTextView);
		messageTextView.setText(getArguments().getString("message"));

		// The positive button serves as the OK button and the negative one is hidden, so only one
		// button shows.
		Button mFilterNoSelectButton = (Button) root
				.findViewById(R.id.positiveButton);
		Button mFilterYesSelectButton = (Button) root
				.findViewById(R.id.negativeButton);
		mFilterYesSelectButton.setVisibility(View.GONE);

		mFilterNoSelectButton.setText("OK");

		mFilterNoSelectButton.setOnClickListener(new DeviceCompareDialogOkClickListener(this));

		return root;
	}

	@Override
	public boolean onKey(View arg0, int arg1, KeyEvent arg2) {

		// Returning false leaves every key event unconsumed, so default key handling goes on.
		return false;
	}

}
