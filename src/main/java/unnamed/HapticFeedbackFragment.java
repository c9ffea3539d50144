/*
 * Shows the result of the haptic feedback check, test case 50, and offers a button into the system
 * sound settings. Attaching marks that test case as acted on and records its alert end, ignoring
 * any exception. onCreateView, onResume and updateResult all redraw through updateContent, which
 * picks the title, subtitle and button from the leaf model. retryTest reruns test case 50 through
 * TestCaseExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class HapticFeedbackFragment extends MobileFirstBaseFragment {
	private View rootView;
	private DHCMobileFirstFragmentLeafModel leafModel;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		// The leaf model supplies every title, subtitle and button label, so the arguments are
		// expected to carry a "model" parcelable.
		leafModel = getArguments().getParcelable("model");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		DeviceHealthController.getInstance().setCallbackFragment(this);

		try {
			TestCaseManager.getInstance().getTestCaseById(50).setUserTookAction(true);
			ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(50));
		} catch (Exception t) {
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		DiagLog.logSelfDebug("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();

		// Redraws on each resume, so isHapticEnabled is read again after returning from another
		// screen.
		updateContent();

		// The page view is tracked only when the controller does not report the same title and an
		// activity is attached.
		if(DeviceHealthController.getInstance().isSameTitle("hapticfeedback")) {
			/* Do nothing */
		}
		else {
			if(getActivity() != null) {
				DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("hapticfeedback",null);
			}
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		DeviceHealthController.getInstance().setCallbackFragment(this);
		rootView = inflater.inflate(R.layout.dhc_mf_haptic_feedback_layout, container, false);
		updateContent();
		return rootView;
	}

	private void updateContent() {
		try {
			// Skips drawing when detached or before onCreateView has set rootView, e.g. when
			// updateResult arrives early.
			if (getActivity() != null) {
				if (rootView != null) {

					DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

					View topLayout = rootView.findViewById(R.id.dhc_mf_haptic_feedback_top);

					MFHeaderView header = (MFHeaderView) topLayout.findViewById(R.id.header_title_view);
					MFTextView subtitle = (MFTextView) topLayout.findViewById(R.id.dhc_mf_header_big_subtitle);
					RoundRectButton setting = (RoundRectButton) rootView.findViewById(R.id.set_haptic_feedback);

					setting.setText(leafModel.getButtonMap().get("seeSettings").getTitle());

					TestCase testCase = TestCaseManager.getInstance().getTestCaseById(50);
					boolean hasHapticFeedback = AppUtils.isHapticEnabled(getActivity().getApplicationContext().getApplicationContext());

					// Category 0 with haptics enabled and any non-zero category both show the
					// yellow texts and the settings button; only category 0 with haptics off shows
					// the green texts and hides the button.
					if(testCase.getCategory() == 0) {
						if(hasHapticFeedback) {
							header.setTitle(leafModel.getTitles().get("yellow"));
							subtitle.setText(leafModel.getSubtitles().get("yellow"));
							setting.setVisibility(View.VISIBLE);
							setting.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View view) {

									// Opens the system sound settings with request code 50 and
									// records 50 as the controller's current index.
									getActivity().startActivityForResult(new Intent(Settings.ACTION_SOUND_SETTINGS), 50);
									DeviceHealthController.getInstance().setCurrentIndex(50);
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "hapticfeedback");
								}
							});

						}
						else {
							header.setTitle(leafModel.getTitles().get("green"));
							subtitle.setText(leafModel.getSubtitles().get("green"));
							setting.setVisibility(View.GONE);
						}
					}
					else {
						header.setTitle(leafModel.getTitles().get("yellow"));
						subtitle.setText(leafModel.getSubtitles().get("yellow"));
						setting.setVisibility(View.VISIBLE);
						setting.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {

								getActivity().startActivityForResult(new Intent(Settings.ACTION_SOUND_SETTINGS), 50);
								DeviceHealthController.getInstance().setCurrentIndex(50);
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("see settings", "hapticfeedback");
							}
						});

					}

				}

			}
		} catch (Exception t) {
			// Any exception, such as a missing leaf model entry, is logged and the screen stays as
			// far as it was drawn.
			DiagLog.logSelfDebug("updateContent error: " + t);
		}
	}

	@Override
	public void updateResult(TestCase tc) {
		DiagLog.logSelfDebug("DHCMobileFirstHapticFeedbackFragment updateResult");
		updateContent();
	}

	@Override
	public void retryTest() {
		/* Runs the haptic feedback test case again */
		if(getActivity() != null) {
			TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(50));
		}
	}
}
