/*
 * Shows one of several dialogs, picked by an integer "dialogtype" that a static factory stores in
 * the fragment arguments together with a title and message. onCreate uses that type to choose a
 * style, and onCreateView inflates and wires the matching layout. Results go back through the
 * static finishDialogListener: onFinishDialogAction receives the type and a value, and the picker
 * uses onNumberPickerAction instead. onDismiss also calls onDialogDismissed whenever that listener
 * is set. Both listeners are static fields, so storing one replaces it for every instance. The
 * timed steps of the tutorial and of the added-to-cart dialog are posted to this instance's
 * Handlers.
 */
package com.cybemex.geofencing.smart.utils;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.CFeedback;
import com.cybemex.geofencing.smart.model.Option;
import com.cybemex.geofencing.smart.model.Question;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.payment.CartCheckout;
import com.cybemex.geofencing.smart.model.payment.Condition;
import com.cybemex.hss.mvm.common.custom.widgets.Typewriter2;
import com.cybemex.voice.vtt.view.SearchVoiceView;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import unnamed.VoiceManager;
import unnamed.VoiceRecResponse;

public class GeofencingDialog extends DialogFragment implements View.OnKeyListener {

	/**
	 * Tag string offered to callers; nothing in this class reads it.
	 */
	public static final String FRAG_DIALOG_TAG = "GeofencingDialog";
	/**
	 * Payment choices are reported as the value of onFinishDialogAction(5, ...), so callers
	 * compare that value with these Constants entries to learn which button was pressed.
	 */
	private static final String BTN_BTA = Constants.PAYMENT_BTA;
	private static final String BTN_SAVED_CREDITCARD = Constants.PAYMENT_STORECC;
	private static final String BTN_NEW_CREDITCARD = Constants.PAYMENT_NEWCC;
	/**
	 * Static and shared by all instances; the last factory that sets it decides who gets every
	 * callback. Each use checks it for null first.
	 */
	public static GeofencingDialog.OnGeofencingFinishDialogListener finishDialogListener;
	/**
	 * Set only by the back-key newInstance overload and never cleared, so a listener stored
	 * earlier still applies to later spinner dialogs.
	 */
	static GeofencingDialog.OnBackKeyListiner backKeyListener;
	/**
	 * Indicator inside the spinner layout; it stays null unless type 2 was built with a back-key
	 * listener, and onKey makes it visible.
	 */
	private View cancelling;
	/**
	 * Created in type 4; the Set button reads its current index after the dialog is laid out.
	 */
	private NumberPicker np;
	/**
	 * Strings shown by the picker; NumberPicker values are indices into this array, so Set maps
	 * np.getValue() back through it.
	 */
	public String[] pickerValues = null;
	private static final String TAG = GeofencingDialog.class.getSimpleName();

	/**
	 * Stores the back-key listener, then delegates with a null message and a null finish listener,
	 * so finishDialogListener is cleared as well.
	 */
	public static GeofencingDialog newInstance(int dialogType, String title,
			OnBackKeyListiner listener) {
		backKeyListener = listener;
		return newInstance(dialogType, title, null, null);
	}

	/**
	 * Writes the three argument keys that onCreate and onCreateView read, and replaces the shared
	 * finish listener even when the given one is null.
	 */
	public static GeofencingDialog newInstance(int dialogType, String title,
			String message,
			GeofencingDialog.OnGeofencingFinishDialogListener listener) {
		finishDialogListener = listener;
		GeofencingDialog frag = new GeofencingDialog();
		Bundle args = new Bundle();
		args.putInt("dialogtype", dialogType);
		args.putString("title", title);
		args.putString("message", message);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * The "type" key picks the picker's array ("month", "year", otherwise quantity) and
	 * "selectedValue" is the entry shown first; no message is stored.
	 */
	public static GeofencingDialog createNumberPickerInstance(int dialogType,
			String title, String type,
			GeofencingDialog.OnGeofencingFinishDialogListener listener,
			String selectedValue) {
		finishDialogListener = listener;
		GeofencingDialog frag = new GeofencingDialog();
		Bundle args = new Bundle();
		args.putInt("dialogtype", dialogType);
		args.putString("title", title);
		args.putString("type", type);
		args.putString("selectedValue", selectedValue);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Builds a type 7 dialog with fixed text and leaves finishDialogListener as it is, so its OK
	 * callback goes to whichever listener was stored last.
	 */
	public static GeofencingDialog showServerFialDailog() {
		GeofencingDialog frag = new GeofencingDialog();
		Bundle args = new Bundle();
		args.putInt("dialogtype", 7);
		args.putString("title", "Communication Error");
		args.putString("message",
				"Unable to process your request, Please try again after some time.");
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here, so the fragment has to come from one of the
		// factories above.
		switch (getArguments().getInt("dialogtype")) {
		case 2: // Spinner
		case 5: // payment option
		case 8: // In-store tutorial
		case 9: // App rating
		case 10: // Added to Cart
			setStyle(1, R.style.ProgressDialog);
			break;
		case 3: // Remove confirmation dialog
		case 6: // Confirmation dialog with message
		case 7: // Communication error
		default:
			break;
		}
		// Every type starts non-cancelable; the 3/6, 4, 5, 7 and 9 branches of onCreateView call
		// setCancelable(true) again.
		setCancelable(false);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		/* set view */
		View presenterView = null;
		// Null for dialogs whose factory stored no message, such as the picker and the back-key
		// spinner.
		final String msg = getArguments().getString("message");
		String title = getArguments().getString("title");
		final int type = getArguments().getInt("dialogtype");

		// Each case inflates its own layout and wires its buttons; a type with no case falls to
		// default and returns a null view.
		switch (type) {
		case 0:
			/* dialog layout */
			presenterView = inflater.inflate(R.layout.dialog_remove_confirm,
					container, false);
			/* reference to the view */
			TextView dialogTitleText = (TextView) presenterView
					.findViewById(R.id.messageTextView);
			Button buttonPositive = (Button) presenterView
					.findViewById(R.id.positiveButton);
			Button buttonNegative = (Button) presenterView
					.findViewById(R.id.negativeButton);

			View horizontalDivider = presenterView
					.findViewById(R.id.horizontalDivider);
			// Type 0 reuses the confirm layout as a single-button notice, so the divider and the
			// negative button are hidden.
			horizontalDivider.setVisibility(View.GONE);

			getDialog().setTitle(title);
			dialogTitleText.setText(msg);
			buttonNegative.setVisibility(View.GONE);

			buttonPositive.setText("OK");

			buttonPositive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						// Passes back type 0 and the original message, so the caller can tell
						// which notice was acknowledged.
						finishDialogListener.onFinishDialogAction(type, msg);
					}
					dismiss();
				}
			});
			break;
		case 1:
			/* dialog layout */
			presenterView = inflater.inflate(R.layout.dialog_input, container,
					false);

			/* reference to the view */
			TextView dialogTitle = (TextView) presenterView
					.findViewById(R.id.titleTextView);

			EditText input = (EditText) presenterView
					.findViewById(R.id.edtMsgInput);
			Button buttonNo = (Button) presenterView
					.findViewById(R.id.buttonCancel);
			Button buttonYes = (Button) presenterView
					.findViewById(R.id.buttonContinue);

			/* add listener to buttons. */
			buttonNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						// Cancel reports type 1 with a null value before dismissing.
						finishDialogListener.onFinishDialogAction(1, null);
					}
					dismiss();
				}
			});

			buttonYes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			break;
		case 2:
			presenterView = inflater.inflate(R.layout.smartspinnerlayout,
					container, false);
			// The spinner stays non-cancelable; a back press reaches the caller only through
			// onKey, and only when a back-key listener exists.
			setCancelable(false);
			if (backKeyListener != null) {
				// handle the back key while the spinner is shown
				presenterView.setFocusableInTouchMode(true);
				presenterView.requestFocus();
				presenterView.setOnKeyListener(this);
				cancelling = presenterView.findViewById(R.id.cancelling);
			}
			break;
		case 3:
		case 6: /* dialog layout */
			presenterView = inflater.inflate(R.layout.dialog_remove_confirm,
					container, false);
			// Types 3 and 6 may be cancelled by the user.
			setCancelable(true);

			getDialog().setTitle(title);
			// Back dismisses at once and returns true so the dialog's own back handling does not
			// run; onDismiss still reports onDialogDismissed.
			getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						dismiss();
						return true;
					}
					return false;
				}

			});
			/* reference to the view */
			TextView messageTextView = (TextView) presenterView
					.findViewById(R.id.messageTextView);
			Button positiveButton = (Button) presenterView
					.findViewById(R.id.positiveButton);
			Button negativeButton = (Button) presenterView
					.findViewById(R.id.negativeButton);
			// Type 6 shows the caller's message, while type 3 shows fixed removal text; both pass
			// msg back on OK.
			if (type == 6) {
				messageTextView.setText(msg);
			} else {
				messageTextView.setText("Are you sure you want to remove this item?");
			}
			// Cancel gives no onFinishDialogAction; the listener learns of it only through
			// onDialogDismissed.
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
			negativeButton.setText("Cancel");

			positiveButton.setText("OK");
			positiveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						finishDialogListener.onFinishDialogAction(type, msg);
					}
					dismiss();
				}
			});

			break;
		case 4:
			final String selectedValue = getArguments().getString(
					"selectedValue");
			// Bundle.getString with a default returns "quantity" both when the key is missing and
			// when null was stored, so picType is never null.
			final String picType = getArguments().getString("type", "quantity");
			setCancelable(true);
			getDialog().setTitle(title);
			/* dialog layout */
			presenterView = inflater.inflate(R.layout.quantity_picker_layout,
					container, false);

			ViewGroup layoutContainer = (ViewGroup) presenterView
					.findViewById(R.id.number_picker);

			// The quantity array is the default; only "month" and "year" replace it, so any other
			// type string keeps quantity.
			pickerValues = (getActivity().getResources()
					.getStringArray(R.array.quantity));

			int position = 0;
			if (picType != null) {
				if (picType.equals("month")) {
					pickerValues = (getActivity().getResources()
							.getStringArray(R.array.month));
				} else if (picType.equals("year")) {
					pickerValues = (getActivity().getResources()
							.getStringArray(R.array.year));
				}
			}

			np = new NumberPicker(getActivity());

			// The range covers valid indices only: a 12-entry array gives 0 to 11.
			np.setMaxValue(pickerValues.length - 1);

			np.setMinValue(0);

			// No wrap, so scrolling stops at the first and last entries.
			np.setWrapSelectorWheel(false);

			np.setDisplayedValues(pickerValues);

			// Blocking descendant focus keeps the picker's inner text field from taking focus and
			// opening the keyboard.
			np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

			layoutContainer.addView(np);

			// Finds the index of selectedValue. For values {"1","2","3"}, "2" stops at i = 1; "7"
			// or null reaches i = 2 and leaves position at 0.
			for (int i = 0; i < pickerValues.length; i++) {
				if (pickerValues[i].equals(selectedValue)) {
					position = i;
					break;
				} else if (i == pickerValues.length - 1) {
					position = 0;
					break;
				}
			}

			np.setValue(position);

			Button btnCancel = (Button) presenterView
					.findViewById(R.id.btnCancel);
			Button btnSet = (Button) presenterView.findViewById(R.id.btnSet);

			btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

			btnSet.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						// Reports the picker type and the shown string, not the index, e.g.
						// "month" and the month entry under the wheel.
						finishDialogListener.onNumberPickerAction(picType,
								pickerValues[np.getValue()]);
					}
					dismiss();
				}
			});
			break;
		case 5:
			setCancelable(true);
			/* dialog layout */
			presenterView = inflater.inflate(R.layout.dialog_payment_option,
					container, false);

			TextView txtViewTotal = (TextView) presenterView
					.findViewById(R.id.txt_total);
			// msg carries the total, shown with a "$" prefix.
			txtViewTotal.setText("$" + msg);
			Button buttonBTA = (Button) presenterView.findViewById(R.id.btn_bta);
			Button buttonSavedCC = (Button) presenterView
					.findViewById(R.id.btnSavedCC);
			Button buttonNewCC = (Button) presenterView
					.findViewById(R.id.btnNewCC);
			Button buttonCancel = (Button) presenterView
					.findViewById(R.id.btnCancel);
			// Reads the cached checkout response from the SMARTResponse singleton with no null
			// checks, so checkout details must be loaded before this dialog is shown.
			Condition condition = SMARTResponse.INSTANCE.getResponse(
					CartCheckout.class).getResponse().getCheckOutDetails()
					.getCondition();

			// Each payment button is shown and wired only when its Condition flag is true; a
			// hidden button never gets a click listener.
			if (condition.isEnableBTA()) {
				buttonBTA.setVisibility(View.VISIBLE);
				buttonBTA.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (finishDialogListener != null) {
							finishDialogListener.onFinishDialogAction(5,
									BTN_BTA);
						}
						dismiss();
					}
				});
			} else {
				buttonBTA.setVisibility(View.GONE);
			}

			if (condition.isEnableSavedCC()) {
				buttonSavedCC.setVisibility(View.VISIBLE);
				buttonSavedCC.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (finishDialogListener != null) {
							finishDialogListener.onFinishDialogAction(5,
									BTN_SAVED_CREDITCARD);
						}
						dismiss();
					}
				});
			} else {
				buttonSavedCC.setVisibility(View.GONE);
			}

			if (condition.isEnableCC()) {
				buttonNewCC.setVisibility(View.VISIBLE);
				buttonNewCC.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (finishDialogListener != null) {
							finishDialogListener.onFinishDialogAction(5,
									BTN_NEW_CREDITCARD);
						}
						dismiss();
					}
				});
			} else {
				buttonNewCC.setVisibility(View.GONE);
			}

			buttonCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						// Cancel sends type 5 with a null value, which is how the caller tells it
						// apart from the three payment constants.
						finishDialogListener.onFinishDialogAction(5, null);
					}
					dismiss();
				}
			});
			break;
		case 7:
			presenterView = inflater.inflate(R.layout.dialog_com_error,
					container, false);
			// The error dialog can be cancelled, and its single button reports type 7 with a null
			// value.
			setCancelable(true);
			getDialog().setTitle(title);
			/* reference to the view */
			messageTextView = (TextView) presenterView
					.findViewById(R.id.messageTextView);
			negativeButton = (Button) presenterView
					.findViewById(R.id.negativeButton);

			messageTextView.setText(msg);

			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						finishDialogListener.onFinishDialogAction(7, null);
					}
					dismiss();
				}
			});
			break;

		case 8:
			presenterView = inflater.inflate(
					R.layout.instoreview_tutotial_layout, container, false);

			final ImageView tutorialAnimImgView = (ImageView) presenterView
					.findViewById(R.id.imgAnimTutorial);

			// The frame animation stays hidden until the first header's fade ends, and the menu
			// text stays hidden until the icon sequence starts.
			tutorialAnimImgView.setVisibility(View.GONE);

			final ImageView mvmimg = (ImageView) presenterView
					.findViewById(R.id.mvmicon);
			tutorialAnimImgView
					.setBackgroundResource(R.drawable.instore_tutorial_anim);
			final TextView launchMVMTextView = (TextView) presenterView
					.findViewById(R.id.txtlaunchmvm);
			final TextView instoremenuTextView = (TextView) presenterView
					.findViewById(R.id.txtInstoremenu);
			instoremenuTextView.setVisibility(View.GONE);
			final String string = getResources().getString(
					R.string.instore_tut_header2);
			final String stringtwo = getResources().getString(
					R.string.instore_tut_header3);

			// run on handler to show the story chain
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {

					// Shows header two with 2500 ms fades; it is posted three times after the
					// first header, at 0, 4000 and 8000 ms.
					final Runnable showToolTipAnimationsRunnable2 = new Runnable() {

						@Override
						public void run() {

							// Line breaks in the string resource become <br/> because
							// Html.fromHtml treats plain newlines as whitespace.
							Spanned mnyDueSpan = Html.fromHtml(string
									.replaceAll("(?:\r\n|\n\r|\n|\r)", "<br/>"));
							launchMVMTextView.setText(mnyDueSpan);
							Animation in = new AlphaAnimation(0, 1);
							in.setInterpolator(new AccelerateInterpolator());
							in.setDuration(2500);
							launchMVMTextView.setAnimation(in);
							in.start();
							AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
							fadeOut.setInterpolator(new DecelerateInterpolator());
							fadeOut.setDuration(2500);
							launchMVMTextView.setAnimation(fadeOut);
							fadeOut.start();

						}
					};
					// Shows header three at 12000 ms; the end of its fade starts the icon sequence
					// below.
					final Runnable showToolTipAnimationsRunnable3 = new Runnable() {

						@Override
						public void run() {

							Spanned mnyDueSpan = Html.fromHtml(stringtwo.replaceAll(
									"(?:\r\n|\n\r|\n|\r)", "<br/>"));
							launchMVMTextView.setText(mnyDueSpan);
							Animation in1 = new AlphaAnimation(0, 1);
							in1.setInterpolator(new AccelerateInterpolator());
							in1.setDuration(2500);
							launchMVMTextView.setAnimation(in1);
							in1.start();
							Animation fadeOut1 = new AlphaAnimation(1, 0);
							fadeOut1.setInterpolator(new DecelerateInterpolator());
							fadeOut1.setDuration(2500);
							launchMVMTextView.setAnimation(fadeOut1);
							fadeOut1.start();
							fadeOut1.setAnimationListener(new AnimationListener() {

								@Override
								public void onAnimationStart(Animation animation) {

								}

								@Override
								public void onAnimationRepeat(Animation animation) {

								}

								@Override
								public void onAnimationEnd(Animation animation) {
									// Icon timing from here, traced through the delays: circle at
									// 0 and 400 ms, three bars at 800 and 1200, circle four at
									// 1600 and 2000, circle at 2400 and 2800, and the plain symbol
									// again at 3200.
									mvmimg.setVisibility(View.VISIBLE);
									mvmimg.setBackgroundResource(R.drawable.mvm_symbol);
									instoremenuTextView.setVisibility(View.VISIBLE);

									// inner is copied into a final local because the anonymous
									// Runnable can only capture final variables; the delays are
									// 400 * 0 and 400 * 1.
									for (int i = 0; i < 2; i++) {
										final int inner = i;
										mHandler.postDelayed(new Runnable() {

											@Override
											public void run() {
												mvmimg.setBackgroundResource(R.drawable.mvm_symbol_cirle);
											}
										}, 400 * inner);
									}
									mHandler.postDelayed(new Runnable() {

										@Override
										public void run() {
											for (int i = 0; i < 2; i++) {
												final int inner = i;
												mHandler.postDelayed(new Runnable() {

													@Override
													public void run() {
														mvmimg.setBackgroundResource(R.drawable.mvm_symbol_three_bars);
													}
												}, 400 * inner);
											}
										}
									}, 800);

									mHandler.postDelayed(new Runnable() {

										@Override
										public void run() {
											for (int i = 0; i < 2; i++) {
												final int inner = i;
												mHandler.postDelayed(new Runnable() {

													@Override
													public void run() {
														mvmimg.setBackgroundResource(R.drawable.mvm_symbol_circle_four);
													}
												}, 400 * inner);
											}
										}
									}, 1600);
									mHandler.postDelayed(new Runnable() {

										@Override
										public void run() {
											for (int i = 0; i < 2; i++) {
												final int inner = i;
												mHandler.postDelayed(new Runnable() {

													@Override
													public void run() {
														mvmimg.setBackgroundResource(R.drawable.mvm_symbol_circle);
													}
												}, 400 * inner);
											}
											mHandler.postDelayed(new Runnable() {

												@Override
												public void run() {
													mvmimg.setBackgroundResource(R.drawable.mvm_symbol);

												}
											}, 800);
										}
									}, 2400);

								}
							});
						}

					};

					// First step, run 150 ms after the view is built: header one with 2000 ms
					// fades.
					Spanned mnyDueSpan = Html.fromHtml(getResources()
							.getString(R.string.instore_tut_header1).replaceAll(
									"(?:\r\n|\n\r|\n|\r)", "<br/>"));
					launchMVMTextView.setText(mnyDueSpan);

					Animation in2 = new AlphaAnimation(0, 1);
					in2.setInterpolator(new AccelerateInterpolator());
					in2.setDuration(2000);
					launchMVMTextView.setAnimation(in2);
					in2.start();
					Animation fadeOut2 = new AlphaAnimation(1, 0);
					fadeOut2.setInterpolator(new DecelerateInterpolator());
					fadeOut2.setDuration(2000);
					launchMVMTextView.setAnimation(fadeOut2);
					fadeOut2.start();

					// When header one's fade ends, the text hides, the frame animation starts and
					// the later headers are scheduled relative to that moment.
					fadeOut2.setAnimationListener(new AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							launchMVMTextView.setVisibility(View.INVISIBLE);
							// The background was set at 453 from instore_tutorial_anim and must be
							// an AnimationDrawable for the cast below to succeed.
							tutorialAnimImgView.setVisibility(View.VISIBLE);
							((AnimationDrawable) tutorialAnimImgView
									.getBackground()).start();
							for (int i = 0; i < 3; i++) {
								final int inner = i;
								mHandler.postDelayed(new Runnable() {

									@Override
									public void run() {
										// Each delayed step posts runnable two again through the
										// second Handler rather than running it directly.
										mHandlerSubHeader.post(showToolTipAnimationsRunnable2);

									}
								}, 4000 * inner);
							}
							mHandler.postDelayed(showToolTipAnimationsRunnable3, 12000);

						}
					});
				}

			}, 150);
			Button buttonTutokOk = (Button) presenterView
					.findViewById(R.id.btnTutorialOk);
			Button buttonClose = (Button) presenterView
					.findViewById(R.id.btnClose);

			// OK and Close act alike: both report type 8 with a null value, then dismiss.
			buttonTutokOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						finishDialogListener.onFinishDialogAction(type, null);
					}
					dismiss();
				}
			});

			buttonClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (finishDialogListener != null) {
						finishDialogListener.onFinishDialogAction(type, null);
					}
					dismiss();
				}
			});
			break;
		case 9:
			// The rating dialog starts cancelable; the good and bad choices later turn that off.
			setCancelable(true);
			final LinearLayout ratingLayout = (LinearLayout) inflater.inflate(
					R.layout.dialog_app_rating, container, false);
			presenterView = ratingLayout;
			CFeedback cFeedback = SMARTResponse.INSTANCE
					.getResponse(CFeedback.class);
			// With no cached CFeedback response, only the bare rating layout is shown, and none of
			// its controls are wired.
			if (cFeedback != null) {
				final List<Question> questions = cFeedback.getResponse()
						.getQuestions();
				final View viewFeedback = inflater.inflate(
						R.layout.dialog_app_submit, container, false);
				final LinearLayout feedbackListView = (LinearLayout) viewFeedback
						.findViewById(R.id.FeedbackListView);
				TextView txtFeedBackHeader = (TextView) presenterView
						.findViewById(R.id.txtFeedBackHeader);
				final TextView txtGood = (TextView) presenterView
						.findViewById(R.id.txtGood);
				final TextView txtok = (TextView) presenterView
						.findViewById(R.id.txtok);
				final TextView txtbad = (TextView) presenterView
						.findViewById(R.id.txtbad);
				// Question 0 supplies the header and options 0, 1 and 2 for the three rating
				// views. Each view's tag holds its Option, and the chosen tag becomes the submit
				// button's tag.
				if (questions.size() > 0) {
					Question question = questions.get(0);
					txtFeedBackHeader.setText(question.getQuestiontext());
					if (question.getOptions() != null
							&& question.getOptions().size() > 0) {
						txtGood.setText(question.getOptions().get(0).getText());
						txtGood.setTag(question.getOptions().get(0));
						txtok.setText(question.getOptions().get(1).getText());
						txtok.setTag(question.getOptions().get(1));
						txtbad.setText(question.getOptions().get(2).getText());
						txtbad.setTag(question.getOptions().get(2));
					}
				}
				// Question 1 is the heading of the follow-up section, question 2 gives the
				// checkable reasons and question 3 the note; each is used only when the list is
				// long enough.
				if (questions.size() > 1) {
					TextView txtfeedback = (TextView) viewFeedback
							.findViewById(R.id.txtfeedback);
					txtfeedback.setText(questions.get(1).getQuestiontext());
				}

				if (questions.size() > 2) {
					TextView txt_poor = (TextView) viewFeedback
							.findViewById(R.id.txt_poor);
					txt_poor.setText(questions.get(2).getQuestiontext());
					// One row per reason option, tagged with the option id that submit reads back;
					// a tap anywhere on the row toggles its checkbox.
					for (Option option : questions.get(2).getOptions()) {
						View view = inflater.inflate(
								R.layout.feedback_row_item, null);
						TextView feedback = (TextView) view
								.findViewById(R.id.txtfeedback);
						ImageView feedback_img = (ImageView) view
								.findViewById(R.id.card_icon);
						final CheckBox chkFeedBack = (CheckBox) view
								.findViewById(R.id.img_add);
						feedback.setText(option.getText());
						chkFeedBack.setChecked(option.isChecked());
						Utils.loadImage(feedback_img, option.getImage());
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								chkFeedBack.setChecked(!chkFeedBack.isChecked());
							}
						});
						view.setTag(option.getId());
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
						feedbackListView.addView(view, params);
					}
				}
				if (questions.size() > 3) {
					TextView txtNote = (TextView) viewFeedback
							.findViewById(R.id.txtNote);
					txtNote.setText(questions.get(3).getQuestiontext());
				}

				// Kept in a field so voiceListener can write recognized speech into it.
				edittextDesc = (Typewriter2) viewFeedback
						.findViewById(R.id.edtTextFeedback);
				final SearchVoiceView searchVoiceView = (SearchVoiceView) viewFeedback
						.findViewById(R.id.voiceView);
				// The voice control hides while the text box has focus and shows again when focus
				// leaves.
				edittextDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (searchVoiceView != null) {
							searchVoiceView
									.setVisibility(hasFocus ? View.GONE
											: View.VISIBLE);
						}
					}
				});
				ImageView cancelBtn = (ImageView) presenterView
						.findViewById(R.id.dialogClose);
				cancelBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
				final Button submitButton = (Button) viewFeedback
						.findViewById(R.id.btnFeedbackSubmit);
				// Good keeps the follow-up header visible and makes the dialog non-cancelable
				// until ok is chosen or it is dismissed.
				txtGood.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						txtGood.setSelected(true);
						submitButton.setVisibility(View.VISIBLE);
						// remember the chosen rating option for the submit
						submitButton.setTag(txtGood.getTag());
						if (questions.size() > 1) {
							TextView txtFeedBackHeader = (TextView) viewFeedback
									.findViewById(R.id.txtfeedback);
							txtFeedBackHeader.setText(questions.get(1)
									.getQuestiontext());
						}
						txtbad.setSelected(false);
						txtok.setSelected(false);
						GeofencingDialog.this.setCancelable(false);
						// The getParent check adds the follow-up view only once, because adding a
						// view that already has a parent throws.
						if (viewFeedback.getParent() == null) {
							ratingLayout.addView(viewFeedback);
						}
						viewFeedback.findViewById(R.id.viewheader)
								.setVisibility(View.VISIBLE);
					}
				});
				// Ok hides the follow-up header and makes the dialog cancelable again, unlike good
				// and bad.
				txtok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						txtGood.setSelected(false);
						txtok.setSelected(true);
						submitButton.setVisibility(View.VISIBLE);
						submitButton.setTag(txtok.getTag());
						if (questions.size() > 1) {
							TextView txtFeedBackHeader = (TextView) viewFeedback
									.findViewById(R.id.txtfeedback);
							txtFeedBackHeader.setText(questions.get(1)
									.getQuestiontext());
						}
						txtbad.setSelected(false);
						if (viewFeedback.getParent() == null) {
							ratingLayout.addView(viewFeedback);
						}
						viewFeedback.findViewById(R.id.viewheader)
								.setVisibility(View.GONE);
						GeofencingDialog.this.setCancelable(true);

					}
				});
				// Bad matches good: one rating selected, header shown and the dialog
				// non-cancelable.
				txtbad.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						txtGood.setSelected(false);
						txtok.setSelected(false);
						txtbad.setSelected(true);
						submitButton.setVisibility(View.VISIBLE);
						submitButton.setTag(txtbad.getTag());
						if (questions.size() > 1) {
							TextView txtFeedBackHeader = (TextView) viewFeedback
									.findViewById(R.id.txtfeedback);
							txtFeedBackHeader.setText(questions.get(1)
									.getQuestiontext());
						}
						if (viewFeedback.getParent() == null) {
							ratingLayout.addView(viewFeedback);
						}
						viewFeedback.findViewById(R.id.viewheader)
								.setVisibility(View.VISIBLE);
						GeofencingDialog.this.setCancelable(false);

					}
				});
				Button cancelButton = (Button) viewFeedback
						.findViewById(R.id.btnFeedbackCancel);
				// Cancel sends no result; only onDialogDismissed reaches the listener.
				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();

					}
				});
				submitButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// rating option id followed by the ids of the checked reasons
						StringBuilder selected = new StringBuilder();
						// Example: rating option id 2 with the reason rows for ids 5 and 7 checked
						// gives "2,5,7". With no rating tag the string starts with a comma, e.g.
						// ",5".
						if (questions.size() > 0 && submitButton.getTag() != null) {
							selected.append(((Option) submitButton.getTag())
									.getId());
						}
						// Each child of the list is a row added above, so each holds an img_add
						// checkbox and an option-id tag.
						for (int i = 0; i < feedbackListView.getChildCount(); i++) {
							View child = feedbackListView.getChildAt(i);
							CheckBox chkfeedback2 = (CheckBox) child
									.findViewById(R.id.img_add);
							if (chkfeedback2.isChecked()) {
								selected.append(',').append(child.getTag());
							}
						}
						if (finishDialogListener != null) {
							finishDialogListener.onFinishDialogAction(9,
									selected.toString());
						}
						dismiss();
					}
				});
				// The voice view is handed to the VoiceManager singleton before initialize runs
				// with the fragment's context.
				VoiceManager.getInstance().setSearchVoiceView(searchVoiceView);
				VoiceManager.getInstance().initialize(getContext());
				searchVoiceView
						.setOnToggleListener(new SearchVoiceView.OnToggleListener() {
							@Override
							public void onRecordStart() {
								// Prompts the user when recording starts; stopping does nothing
								// here.
								Toast.makeText(getActivity(),
										"Please say something...",
										Toast.LENGTH_SHORT).show();
							}

							@Override
							public void onRecordStop() {
							}
						});
			}
			break;
		case 10:
			presenterView = inflater.inflate(R.layout.dialog_added_to_cart,
					container, false);
			// Not cancelable: it closes itself when the timer below fires.
			setCancelable(false);
			TextView txtView = (TextView) presenterView
					.findViewById(R.id.text_added_to_cart);

			ImageView imgAddedtoCart = (ImageView) presenterView
					.findViewById(R.id.progress_added_to_cart);

			// The image's background must be an AnimationDrawable for this cast to work.
			final AnimationDrawable imageDrawable = (AnimationDrawable) imgAddedtoCart
					.getBackground();
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					imageDrawable.stop();
					dismiss();
					if (finishDialogListener != null) {
						finishDialogListener.onFinishDialogAction(10, null);
					}
				}
			};
			// The delay is the frame count times 100 ms, whatever the frames' own durations: 12
			// frames give 1200 ms. The runnable stops the animation, dismisses and reports type
			// 10.
			mHandler.postDelayed(runnable, imageDrawable.getNumberOfFrames()
					* 100);

			imageDrawable.start();
			break;
		default:
			break;
		}
		// Null for unmatched types, since no branch inflated a layout.
		return presenterView;
	}

	/**
	 * Assigned only in type 9 when a feedback response exists; the voice callbacks write into it.
	 */
	private Typewriter2 edittextDesc;
	/**
	 * Partial results replace the text only when non-empty, while a final result replaces it
	 * unconditionally; the other callbacks only log.
	 */
	public VoiceRecResponse voiceListener = new VoiceRecResponse() {

		@Override
		public void onPartialResults(String text) {
			SmartLogger.d(TAG, "*****************onPartialResults**"
					+ text);

			if (text != null && !text.equals("")) {
				edittextDesc.setText(text);

			}

		}

		@Override
		public void onError() {
			SmartLogger.d(TAG, "*****************onError**");
		}

		@Override
		public void onBeginningOfSpeech() {
			SmartLogger.d(TAG,
					"*****************onBeginningOfSpeech**");
		}

		@Override
		public void onEndOfSpeech() {
			SmartLogger.d(TAG,
					"*****************onEndOfSpeech**");

		}

		@Override
		public void onResult(String text) {
			SmartLogger.d(TAG, "*****************onResult**" + text);

			edittextDesc.setText(text);

		}
	};

	/**
	 * Handler() binds to the looper of the thread constructing the fragment; all timed tutorial
	 * and cart steps run there.
	 */
	private Handler mHandler = new Handler();
	private Handler mHandlerSubHeader = new Handler();
	public int mIndex = 0;

	/**
	 * Receiver of dialog results: the type plus a value that is null or type-specific, picker
	 * choices, and every dismissal.
	 */
	public interface OnGeofencingFinishDialogListener {
		void onFinishDialogAction(int dialogType, String value);

		void onNumberPickerAction(String type, String value);

		void onDialogDismissed();
	}

	/**
	 * Called from onKey when back is pressed while the spinner dialog is shown.
	 */
	public interface OnBackKeyListiner {
		void backKeyPressed();
	}

	/**
	 * Binds a list of Option items to feedback_row_item rows, the same row layout type 9 builds by
	 * hand, caching the row's views in a Holder tag.
	 */
	public class feedbackListAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;

		private List<Option> mOptions;

		public feedbackListAdapter(LayoutInflater inflater, List mOptions) {
			this.inflater = inflater;
			this.mOptions = mOptions;
		}

		@Override
		public int getCount() {
			return mOptions.size();
		}

		@Override
		public Object getItem(int position) {
			return mOptions.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns indexOf of the item at position, so when two items are equal the first one's
			// index is the id: if items 1 and 3 are equal, position 3 yields 1.
			return mOptions.indexOf(getItem(position));
		}

		@Override
		public View getView(int position, View convertView,
				ViewGroup parent) {
			View rowView = convertView;
			Holder holder;

			// A Holder is created only for a fresh row; a recycled convertView already carries its
			// Holder as the tag.
			if (rowView == null) {
				rowView = inflater.inflate(R.layout.feedback_row_item, null);
				holder = new Holder();
				holder.txtfeedback = (TextView) rowView
						.findViewById(R.id.txtfeedback);
				holder.feedback_img = (ImageView) rowView
						.findViewById(R.id.card_icon);
				holder.chkFeedBack = (CheckBox) rowView
						.findViewById(R.id.img_add);
				rowView.setTag(holder);
			}
			holder = (Holder) rowView.getTag();

			Option option = (Option) getItem(position);
			holder.txtfeedback.setText(option.getText());
			holder.chkFeedBack.setChecked(option.isChecked());
			Utils.loadImage(holder.feedback_img, option.getImage());
			return rowView;
		}

		private class Holder {
			public TextView txtfeedback;
			public ImageView feedback_img;
			public CheckBox chkFeedBack;
		}
	}

	/**
	 * Serves the spinner dialog: back shows the indicator, notifies backKeyListener and consumes
	 * the key while the dialog stays open. The event action is not checked, so the down and up
	 * events of one press both run this branch.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		SmartLogger.d(TAG, "keyCode : " + keyCode);
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (cancelling != null) {
				cancelling.setVisibility(View.VISIBLE);
			}
			if (backKeyListener != null) {
				backKeyListener.backKeyPressed();
			}

			return true;
		}

		return false;
	}

	/**
	 * Every dismissal path reaches here after the framework's own handling, including button
	 * clicks, back, cancel and the cart timer, so the listener hears of each one.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (GeofencingDialog.finishDialogListener != null) {
			GeofencingDialog.finishDialogListener.onDialogDismissed();
		}
	}
}
