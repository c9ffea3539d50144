/*
 * Handles a click on a memo according to its action type. A launch starts an activity from the
 * memo's action string and its optional data URI, and a broadcast sends that string as a broadcast
 * action. A launch of memo 512, and a broadcast whose confirm flag is "true", first show a
 * confirmation dialog; its continue button runs its own form of the action and then finishes the
 * activity. The dialog, its buttons and its text view live in fields that each showConfirmDialog
 * call replaces.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.activity.MVDActiveMemoActivity;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTextView;
import com.pelvatix.mips.mvdactive.activity.MVDActiveUpdateProgressActivity;
import com.pelvatix.mips.mvdactive.model.MVDActiveMemogroup;
import com.pelvatix.mips.mvdactive.utility.TestCaseConstants;
import com.pelvatix.mips.mvdactive.utility.Utility;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class MemoClickListener implements View.OnClickListener {
    private MVDActiveMemogroup memoGroup;
    private Activity activity;
	 Dialog mDialog= null;
	private MVDActiveTextView TextviewrootcheckdescText2;
	 Button continueButton,cancelButton;

    public MemoClickListener(MVDActiveMemogroup ga, Context context) {
        this.memoGroup = ga;
        // The context is cast to Activity, so any other kind of context throws ClassCastException
        // here.
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        performMemoAction(v);
    }

    private void performMemoAction(View v) {
        // A null memo group or a null action type makes the click do nothing, and no analytics
        // event is logged.
        if (memoGroup != null) {
            final String memoactiontype = memoGroup.getMemoactiontype();
            if (memoactiontype != null ) {
                 try {
                if (memoactiontype.equalsIgnoreCase("launch")) {
					// Memo 512 with a launch action shows the confirmation dialog instead of
					// launching directly. The memo id is parsed inside the try block, so a
					// non-numeric memo id is caught and logged below.
					if (Integer.parseInt(memoGroup.getMemoid()) == 512) {
							showConfirmDialog(activity, memoGroup);
					}
					else {
						 try{
							 if (memoGroup.getMemoactionurl() != null && !TextUtils.isEmpty(memoGroup.getMemoactionurl())) {
                        		 // The action URL becomes the intent action, and the URI, when
                        		 // present, becomes its data; the request code is 0.
                        		 Intent shareIntent = new Intent(memoGroup.getMemoactionurl());
                        		 if (!TextUtils.isEmpty(memoGroup.getMemoactionuri())) {
									shareIntent.setData(Uri.parse(memoGroup.getMemoactionuri()));
								}
                        		 shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        		 activity.startActivityForResult(shareIntent, 0);
                    		 }
						 }catch (Exception e) {
							 // Fall back to the main settings screen when a settings action cannot be opened
							 if (memoGroup.getMemoactionurl().startsWith("android.settings")) {
								 Intent i = new Intent(Settings.ACTION_SETTINGS);
                        		 if (!TextUtils.isEmpty(memoGroup.getMemoactionuri())) {
									i.setData(Uri.parse(memoGroup.getMemoactionuri()));
								}
                        		 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        		 activity.startActivityForResult(i, 0);
							 } else {
								 VZWLog.e("Memo launch Exception:" + e.getMessage());
							 }
						}
                	 }
				} else if (memoactiontype.equalsIgnoreCase("broadcast")) {
                	 // A null confirm flag is treated as not "true".
                	 if ("true".equalsIgnoreCase(memoGroup.getShowConfirmDlg())) {
                    	showConfirmDialog(activity, memoGroup);
					}else {
						if (memoGroup.getMemoactionurl() != null && !TextUtils.isEmpty(memoGroup.getMemoactionurl())) {
							final Intent intent = new Intent();
							intent.setAction(memoGroup.getMemoactionurl());

							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							activity.sendBroadcast(intent);

						}
					}
                 }
                // Logged for any non-null action type, unknown ones included. It is skipped when
                // an exception, such as one from a non-numeric memo id, jumps to the catch.
                AnalyticsService.getInstance().logEvent(v, null, MVDActiveMemoActivity.class.getSimpleName(),
                        AnalyticsService.GestureType.CLICK, "MVDACTIVE", false);
            } catch (Exception e) {
                VZWLog.e("initNewCamera Exception:" + e.getMessage());
            }
            }
        }
    }

	/**
	 * Builds a dialog that cannot be cancelled, so only its two buttons close it. The message is
	 * built from three pieces, and the middle piece is drawn bold and black by spans over its
	 * whole length.
	 */
	public void showConfirmDialog(final Context context, final MVDActiveMemogroup memoGroup) {
       mDialog=new Dialog(context);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		mDialog.setContentView(R.layout.custom_dialog_softwareupdate);
		cancelButton = (Button) mDialog.findViewById(R.id.dialogCancelButton);
        continueButton = (Button) mDialog.findViewById(R.id.dialogContinueButton);
		TextviewrootcheckdescText2 = (MVDActiveTextView) mDialog.findViewById(R.id.TextviewrootcheckdescText2);


		SpannableString message1 =  new SpannableString("When It's complete, current MVD Active will be closed automatically. You must\ncall ");

		TextviewrootcheckdescText2.setText(message1);

		Spannable spannablenumber = new SpannableString("#TEST(#8378)");
		spannablenumber.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannablenumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannablenumber.setSpan(new StyleSpan(Typeface.BOLD), 0, spannablenumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextviewrootcheckdescText2.append(spannablenumber);
		SpannableString androiddeviceinfo = new SpannableString(" on this device to relaunch MVD Active.");



		TextviewrootcheckdescText2.append(androiddeviceinfo);


				cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; no action runs and the activity stays open.
                if(mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }

                // Continue acts on the memo passed in, not the field. A launch opens the memo's
                // URI with ACTION_VIEW, ignoring the action URL, and a missing handler is ignored.
                // A broadcast saves the action URL, then starts the update progress activity with
                // status code "-1" and the URL, clearing the task it starts in.
                if (memoGroup.getMemoactiontype().equalsIgnoreCase("launch")) {
							try {
								if (memoGroup.getMemoactionuri() != null &&
								!TextUtils.isEmpty(memoGroup.getMemoactionuri())) {
									activity.startActivity(new Intent(
											android.content.Intent.ACTION_VIEW,
											Uri.parse(memoGroup.getMemoactionuri())));
								}
						} catch (ActivityNotFoundException anf) {
						}
				} else if (memoGroup.getMemoactiontype().equalsIgnoreCase("broadcast")) {
					if (memoGroup.getMemoactionurl() != null &&
							!TextUtils.isEmpty(memoGroup.getMemoactionurl())) {
						
						Utility.saveMVSupdateAction(activity,memoGroup.getMemoactionurl());
						
					Intent i = new Intent(activity,
							MVDActiveUpdateProgressActivity.class);
					i.putExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_STATUSCODE, "-1");
					i.putExtra(TestCaseConstants.SOFTWAREUPDATE_ACTION_REQUEST_MVS_UPDATE, memoGroup.getMemoactionurl());

					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

					activity.startActivity(i);
					
					}
					}
                // Runs for every action type, so continuing always finishes the activity, even
                // when nothing was started.
                finishActivity(activity);
            }
        });
        mDialog.setCancelable(false);
        mDialog.show();

	}

	/**
	 * Finishes the activity stored by the constructor, not the context argument.
	 */
	private void finishActivity(Context context) {
		activity.finish();
	}
	
	
}
