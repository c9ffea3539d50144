/*
 * Shows one diagnostic test case in a dialog with its title, a description chosen by a key, an
 * optional image with caption, and one of three button setups. newInstance packs the settings into
 * the argument bundle and records the host activity in a static field shared by all instances;
 * onCreate reads the arguments back and logs an analytics event, and onCreateView builds the view
 * from them. A done text gives a single closing button, and a cancel and save pair gives two
 * buttons whose save path stores a user value through TestCaseExecution. With neither, a radio
 * group writes the system screen-off timeout. Test case data is looked up through
 * Utils.getListItem by the stored test case id.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;
import com.pelvatix.mips.selfdiagnostic.util.TestCaseExecution;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;

/*
 * Dialog showing the details of a diagnostic test case.
 */
@SuppressLint("NewApi")
public class CategoryDialogPopup extends DialogFragment {

	private TextView title;
	private TextView detailMessage;
	private Button done;
	private ImageView itemImage;
	private TextView imageText;
	private int testCaseID;
	private int imageID;
	private String itemImageText;
	private String doneButtonText;
	/**
	 * Key into the test case's description map; it selects which text resource the body shows.
	 */
	private String key;
	private Button cancel;
	private Button save;
	private String cancelButtonText;
	private String saveButtonText;
	/**
	 * Static, so it holds the activity from the most recent newInstance call for every dialog
	 * rather than one per instance, and it keeps that reference after the dialog is dismissed.
	 */
	private static Activity activity;

	/** Button texts of the dialog. */
	public static final String KEY_CANCEL = "Cancel";
	public static final String KEY_CONTINUE = "Continue";
	public static final String KEY_OK = "OK";

	/** Body texts shown before a setting is opened from a test row. */
	public static final String MESSAGE_ERROR_CAIS_SHARED_MESSAGE = "This setting is shared with other apps. Do you want to continue?";
	public static final String MESSAGE_ERROR_CAIS_EMAIL_SETUP = "Set up an email account on this device first.";
	public static final String MESSAGE_ERROR_CAIS_CHROME_SETUP = "Set up the web browser on this device first.";
	public static final String MESSAGE_ERROR_CAIS_MOBILE_NETWORKS = "Change this in the mobile network settings.";
	public static final String MESSAGE_ERROR_CAIS_NFC = "Change this in the NFC settings.";
	public static final String MESSAGE_ERROR_ONLY_ONE_ITEM_CAN_B_SHARED = "Only one item can be shared at a time.";

	/**
	 * These static accessors read fields of the given dialog, which are filled only once its
	 * onCreate has run; before that they hold 0 or null.
	 */
	public static int getTestCaseID(CategoryDialogPopup obj) {
		return obj.testCaseID;
	}

	public static String getCancelButtonText(CategoryDialogPopup obj) {
		return obj.cancelButtonText;
	}

	public static String getSaveButtonText(CategoryDialogPopup obj) {
		return obj.saveButtonText;
	}
	
	public static Activity getHostActivity(){
		return activity;
	}

	/**
	 * Every value except the activity goes into the argument bundle, and onCreate reads each one
	 * back under the same key; the activity bypasses the bundle through the static field.
	 */
	static CategoryDialogPopup newInstance(Activity act, int testCaseID,
			int imageID, String itemImageText, String doneButtonText,
			String cancelButtonText, String saveButtonText, String key) {
		CategoryDialogPopup f = new CategoryDialogPopup();
		CategoryDialogPopup.activity = act;
		// Supply input as an argument.
		Bundle args = new Bundle();
		args.putInt("testID", testCaseID);
		args.putInt("imageID", imageID);
		args.putString("doneButtonText", doneButtonText);
		args.putString("itemImageText", itemImageText);
		args.putString("cancelButtonText", cancelButtonText);
		args.putString("saveButtonText", saveButtonText);
		args.putString("key", key);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		testCaseID = getArguments().getInt("testID");
		imageID = getArguments().getInt("imageID");
		doneButtonText = getArguments().getString("doneButtonText");
		itemImageText = getArguments().getString("itemImageText");
		cancelButtonText = getArguments().getString("cancelButtonText");
		saveButtonText = getArguments().getString("saveButtonText");
		key = getArguments().getString("key");

		// STYLE_NO_TITLE with theme 0 removes the platform title bar; the layout's dialogTitle
		// view shows the title instead.
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);

		// start analytics 
		TestCaseDTO testInfo = Utils.getListItem(testCaseID);
		
		// Analytics is skipped when the id has no list item; the event name is the test title
		// followed by " Dialog".
		if(testInfo != null){

			AnalyticsTracker.getInstance().logActivityCreated(testInfo.getTitle() + " Dialog", null, "SELFDIAGNOSTICS", false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.dialogfragment, container, false);

		// set title
		try {
			// Everything up to the caption runs inside one try: any exception, such as a null list
			// item, is logged, the remaining steps are skipped, and the partly filled view is
			// still returned.
			title = (TextView) view.findViewById(R.id.dialogTitle);
			if (title != null) {

				title.setText(Utils.getListItem(testCaseID).getTitle());

			}

			// set detail
			detailMessage = (TextView) view.findViewById(R.id.dialogDetails);
			if (detailMessage != null) {

				// The description map holds string resource ids under each key; if key has no
				// entry, the null Integer fails to unbox, which lands in the outer catch and skips
				// the button and image setup.
				int strResource = (Integer) Utils.getListItem(testCaseID)
						.getDescription().get(key);
				
				if ((Utils.getListItem(testCaseID).getCategory() ==0))
				{
					detailMessage.setText(getResources().getString(strResource));
				}
				else{
					detailMessage.setText(getResources().getString(strResource));
				}
			}

			// for action button
			if (doneButtonText != null) {
				// The button mode depends on which texts are non-null: the done text is checked
				// first, then the cancel and save pair, and otherwise the screen timeout chooser
				// is shown.
				done = (Button) view.findViewById(R.id.dialogDoneButton);

				if (done != null) {
					doneButtOnClick(done);
				}

			} else if (cancelButtonText != null && saveButtonText != null) {
				RelativeLayout bottomButtonLayout = (RelativeLayout) view
						.findViewById(R.id.dialogButtonLayout);

				bottomButtonLayout.setVisibility(View.VISIBLE);
				cancel = (Button) view.findViewById(R.id.dialogCancelButton);

				if (cancel != null) {
					cancelButtOnClick(cancel);
				}

				save = (Button) view.findViewById(R.id.dialogSaveButton);
				if (save != null) {
					saveButtOnClick(save);
				}
			} else {
				RelativeLayout bottomButtonLayout = (RelativeLayout) view
						.findViewById(R.id.screenTimeOutLayout);
				bottomButtonLayout.setVisibility(View.VISIBLE);

				RadioGroup rg = (RadioGroup) view
						.findViewById(R.id.radioScreenTimeOut);
				// The check is cleared before the listener is attached, so clearing it does not
				// trigger a timeout write.
				rg.clearCheck();
				rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (checkedId == R.id.radioScreenTimeout15) {
							setScreenTimeoutSleep(view,"15", true);
						} else if (checkedId == R.id.radioScreenTimeout30) {
							setScreenTimeoutSleep(view,"30", true);
						} else if (checkedId == R.id.radioScreenTimeout60) {
							setScreenTimeoutSleep(view,"60", true);
						} else {
							setScreenTimeoutSleep(view,"never", true);
						}
					}

					// Maps the choice to milliseconds, writes it to SCREEN_OFF_TIMEOUT when isUser
					// is set, then updates the radio buttons. "15" gives 15000, and "never" gives
					// 1800 * 1000 = 1800000, thirty minutes, because it is written as a number.
					private void setScreenTimeoutSleep(View view, String value, boolean isUser) {

						int timeSleep = 0;

						if (value.equalsIgnoreCase("custom")) {
							return; // No changes required here since the dialog is already
									// open
						}

						if (value.equalsIgnoreCase("15")) {
							timeSleep = 15 * 1000;
						} else if (value.equalsIgnoreCase("30")) {
							timeSleep = 30 * 1000;
						} else if (value.equalsIgnoreCase("60")) {
							timeSleep = 60 * 1000;
						} else if (value.equalsIgnoreCase("never")) {
							timeSleep = 1800 * 1000;
						}

						if (isUser) {
							// Writing SCREEN_OFF_TIMEOUT needs permission to modify system
							// settings. A failed write is logged and skipped.
							try {
								Settings.System.putInt(getActivity().getContentResolver(),
										Settings.System.SCREEN_OFF_TIMEOUT, timeSleep);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
						// After the write, "never" is relabelled "custom" so that the switch below
						// reaches the custom branch.
						if(value.equalsIgnoreCase("never")){
							value = "custom";

						}

						switch (value) {
						// With no break, "custom" writes the same timeout a second time and then
						// falls into the "never" case. That case shows radioScreenTimeout0
						// labelled with the timeout read back from AppUtils in whole seconds, for
						// example "Custom : 1800 sec", and checks it.
						case "custom":

							try {
								Settings.System.putInt(getActivity().getContentResolver(),
										Settings.System.SCREEN_OFF_TIMEOUT, timeSleep);

							} catch (Exception ex) {
								ex.printStackTrace();
							}

						case "never":
							try {

								view.findViewById(R.id.radioScreenTimeout0).setVisibility(
										View.VISIBLE);
								((RadioButton) view.findViewById(R.id.radioScreenTimeout0))
										.setText("Custom : " + AppUtils.getScreenTimeout(getActivity())
												/ 1000 + " sec");
								((RadioButton) view.findViewById(R.id.radioScreenTimeout0))
										.setChecked(true);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							break;
						case "15":
							try {

								((RadioButton) view.findViewById(R.id.radioScreenTimeout15))
										.setChecked(true);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							break;
						case "30":

							try {

								((RadioButton) view.findViewById(R.id.radioScreenTimeout30))
										.setChecked(true);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							break;
						case "60":

							try {

								((RadioButton) view.findViewById(R.id.radioScreenTimeout60))
										.setChecked(true);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							break;
						default:
							((RadioButton) view.findViewById(R.id.radioScreenTimeout0))
									.setChecked(true);
							break;
						}

					}

				});
				// Cancel here only dismisses the dialog; a timeout already chosen stays written.
				Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
				btnCancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
			}

			itemImage = (ImageView) view.findViewById(R.id.dialogItemImage);
			if (itemImage != null) {
				// An image id of 0 hides the image but keeps its space, because INVISIBLE is used
				// rather than GONE.
				if (imageID == 0) {
					itemImage.setVisibility(View.INVISIBLE);

				} else {
					itemImage.setBackgroundResource(imageID);
					itemImage.setVisibility(View.VISIBLE);
				}
			}

			imageText = (TextView) view.findViewById(R.id.dialogItemText);
			if (imageText != null) {
				// A null caption leaves the caption view with whatever visibility the layout gives
				// it.
				if (itemImageText != null) {
					imageText.setText(itemImageText);
					imageText.setVisibility(View.VISIBLE);
				}
			}

		} catch (Exception ex) {
			LogUtil.e(ex.getMessage());
		}

		return view;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Dialog dialog = super.onCreateDialog(savedInstanceState);

		// The animation field is set on the window attributes before the dialog is shown, and a
		// touch outside the dialog does not cancel it.
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	// cancel button
	private void cancelButtOnClick(Button butt) {
		butt.setText(cancelButtonText);
		butt.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dismiss();

			}

		});

	}

	// done button
	private void doneButtOnClick(Button butt) {
		butt.setVisibility(View.VISIBLE);
		butt.setText(doneButtonText);

		butt.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dismiss();

			}

		});

	}

	// save button
	private void saveButtOnClick(Button butt) {
		// Save reads a value only for test 11 or 13; any other id leaves value empty, so nothing
		// is stored and the dialog stays open.
		butt.setText(saveButtonText);
		butt.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				TestCaseDTO testInfo = Utils.getListItem(testCaseID);

				String value = "";

				// The CPU limit must parse as an integer from 1 to 100. Otherwise the field is
				// cleared, its hint turns red, it takes focus and the click returns without
				// saving: "150" and "abc" are both rejected, while "80" passes.
				if (testCaseID == 11) {/* CPU Usage */
					TextView cpu = (TextView) getDialog().findViewById(
							R.id.limit);
					value = cpu.getText().toString();
					int num = 0;
					try {
						num = Integer.parseInt(value);
					} catch (NumberFormatException ex) {
						cpu.setText("");
						cpu.setHintTextColor(Color.RED);
						cpu.requestFocus();
						return;
					}
					if (num < 1 || num > 100) {
						cpu.setText("");
						cpu.setHintTextColor(Color.RED);
						cpu.requestFocus();
						return;
					}
				} else if (testCaseID == 13) {/* Battery Usage */
					RadioGroup rgSensitivity = (RadioGroup) getDialog()
							.findViewById(R.id.rgHighPrioApps);
					// With nothing checked the id is -1, no child matches, sel is -1 and the click
					// returns. Otherwise the stored value is the button's 1-based position, so the
					// third button gives "3".
					int id = rgSensitivity.getCheckedRadioButtonId();
					RadioButton rBtnSensitivity = (RadioButton) getDialog()
							.findViewById(id);
					int sel = rgSensitivity.indexOfChild(rBtnSensitivity);
					if (sel != -1) {
						value = sel + 1 + "";
					} else {
						return;
					}
				}

				// The saved DTO carries only the id, the value and the list item's group id; the
				// dialog is dismissed only after TestCaseExecution.setValue returns.
				if (testInfo != null && value.length() > 0) {
					TestCaseDTO info = new TestCaseDTO();
					info.setId(testCaseID);
					info.setValue(value);
					info.setGroupId(testInfo.getGroupId());
					TestCaseExecution.setValue(info);
					dismiss();
				}
			}
		});

	}

}
