/*
 * Shows the result screen for test case 56 and links the user to the system settings and a help
 * page. onAttach records that the user acted on that test case's alert. populateView picks the
 * "green" or "red" title and subtitle from the leaf model by the test case's category and shows
 * the settings button only in the red case. It runs from onCreateView, onResume and updateResult,
 * so every call rebuilds the texts, the button listener and the clickable learn-more link from
 * current data. reRunTestCase executes test case 56 again through TestCaseExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class VoiceOverWifiFragment extends MobileFirstBaseFragment{
		private DHCMobileFirstFragmentLeafModel leafModel;		
		private View rootView;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The "model" argument must be present, since populateView takes every label and the
			// toolbar heading from it.
			leafModel = ((DHCMobileFirstFragmentLeafModel) getArguments()
					.getParcelable("model"));
		}
		
		@Override
		public void onAttach(Context context) {
			super.onAttach(context);
			//Give the DeviceHealthController instance our reference
			DeviceHealthController.getInstance().setCallbackFragment(this);
			// An exception here, for instance a missing test case, is swallowed so attaching
			// continues after super.onAttach.
			try{
				TestCase testcase = TestCaseManager.getInstance().getTestCaseById(56);
				testcase.setUserTookAction(true);
				ResultManager.getInstance().recordAlertEnd(context, testcase);
			} catch (Exception e) {}
		}

		@Override
		public void onStart() {
			super.onStart();
			DiagLog.logSelfDebug("onStart");
		}

		@Override
		public void onResume() {
			super.onResume();
			// Rebuilt on each resume, so a category that changed while the fragment was paused,
			// such as after returning from settings, is shown.
			populateView();
			if (!DeviceHealthController.getInstance().isSameTitle("voiceoverwifi") && getActivity() != null) {
				DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("voiceoverwifi", null);
			}
			DiagLog.logSelfDebug("onResume");
		}

		@Override
		public void onPause() {
			super.onPause();
			DiagLog.logSelfDebug("onPause");
		}
		
		@Override
		public void onStop() {
			super.onStop();
			DiagLog.logSelfDebug("onStop");
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			DeviceHealthController.getInstance().setCallbackFragment(this);
			rootView = inflater.inflate(R.layout.dhc_mf_advanced_calling_layout,
					container, false);
			populateView();
			return rootView;
		}
		
		private void populateView() {
			try{
				// Nothing is drawn until both an activity and the inflated view exist; an
				// exception while building is logged and can leave the view partly filled.
				if(getActivity() != null && rootView != null){
					
					DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

					MFTextView textViewTitle = (MFTextView) rootView
							.findViewById(R.id.header_title_view);
					MFTextView textViewSubTitle = (MFTextView) rootView
							.findViewById(R.id.dhc_mf_header_big_subtitle);

					RoundRectButton developerOptionBtn = (RoundRectButton) rootView
									.findViewById(R.id.set_developer_option);
					developerOptionBtn.setText(leafModel.getButtonMap()
							.get("seeSettings").getTitle());

					// Category 0 selects the "green" texts and hides the button; any other value
					// selects "red" and shows it.
					if (TestCaseManager.getInstance().getTestCaseById(56)
							.getCategory() == 0) {							
						textViewTitle.setText(leafModel.getTitles().get(
								"green"));
						textViewSubTitle.setText(leafModel.getSubtitles().get(
								"green"));
						developerOptionBtn.setVisibility(View.GONE);
					} else {							
						textViewTitle.setText(leafModel.getTitles().get(
								"red"));
						textViewSubTitle.setText(leafModel.getSubtitles().get(
								"red"));
						developerOptionBtn.setVisibility(View.VISIBLE);
						developerOptionBtn.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								// The settings screen is started with request code 56, the same
								// number stored through setCurrentIndex.
								getActivity().startActivityForResult(new Intent("android.settings.SETTINGS"), 56);
								DeviceHealthController.getInstance().setCurrentIndex(56);
								//Track the See Settings button
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("see settings", "voiceoverwifi");
							}
						});
					}

					MFTextView textViewLearnMore = (MFTextView) rootView
							.findViewById(R.id.learn_more);
					textViewLearnMore.setText(leafModel.getExtraInfo6().get(
							"learnMore"));
					// The learn-more string is set first so its current text can be wrapped; the
					// span covers 0 to its length, making the whole text a single link.
					Spannable spannable = new SpannableString(
							textViewLearnMore.getText());
					ClickableSpan clickableSpan = new ClickableSpan() {

						@Override
						public void onClick(View view) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri
									.parse("https://carrier.example/support/hd-voice/"));
							startActivity(intent);
						}

						@Override
						public void updateDrawState(TextPaint ds) {
							// Draws the link underlined, black and fake-bold instead of in the
							// default link colour.
							super.updateDrawState(ds);
							ds.setUnderlineText(true);
							ds.setColor(getResources().getColor(R.color.black));
							ds.setFakeBoldText(true);
						}
					};
					spannable.setSpan(clickableSpan, 0, spannable.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					textViewLearnMore.setText(spannable);
					// A transparent highlight removes the tap highlight, and LinkMovementMethod is
					// what lets the span receive clicks.
					textViewLearnMore.setHighlightColor(Color.TRANSPARENT);
					textViewLearnMore.setClickable(true);
					textViewLearnMore.setMovementMethod(LinkMovementMethod
							.getInstance());
				}
			} catch (Exception e) {
				DiagLog.logException(e);
			}
		}

		@Override
		public void updateResult(TestCase tc) {
			DiagLog.logSelfDebug("DHCMobileFirstVoiceOverWifiFragment updateResult");
			// A new result only re-renders the screen, because test case 56's category decides
			// which texts appear.
			populateView();
		}
	
		@Override
		public void reRunTestCase() {
			// Only runs with an activity, because the executor is obtained with the application
			// context.
			if (getActivity() != null) {
				TestCaseExecutor.getInstance(
						getActivity().getApplicationContext()).executeTestCase(
						TestCaseManager.getInstance().getTestCaseById(56));
			}
		}
	}
