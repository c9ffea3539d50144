/*
 * Shows a Touch ID terms page from a parcelled PrepayTouchIDTnCModel and handles accepting or
 * declining it. newInstance stores the model under KEY, loadFragmentArguments reads it back, and
 * initFragment fills the header, link text and buttons from its touch ID page. Accepting opens a
 * fingerprint dialog once the device and stored preferences allow it. Declining posts a denial
 * event and goes back. A later TouchIdSetupEvent makes the fragment post the cached account feed
 * response on the sticky event bus.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.loyalty.views.custom.MFWebViewLink;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayTouchIDTnCModel;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class PrepayTouchIdTnCFragment extends PrepayBaseFragment {

	private static String TAG = PrepayTouchIdTnCFragment.class.toString();
	/**
	 * Stays null until loadFragmentArguments runs, and getPageType and onSetScreenHeading read it
	 * without a check.
	 */
	PrepayTouchIDTnCModel tnCModel = null;

	/**
	 * Package-private so PrepayTouchIdTnCFragment_MembersInjector can assign it, along with
	 * sharedPreferencesUtil below.
	 */
	FingerprintManagerCompat fingerprintManager;

	AppPreferences sharedPreferencesUtil;
	/**
	 * Bundle key that newInstance writes and loadFragmentArguments reads; the two must match.
	 */
	private static String KEY = "PrepayTouchID";
	private MFWebViewLink linkView;

	@Override
	public String getPageType() {
		return tnCModel.getPageType();
	}

	public static PrepayTouchIdTnCFragment newInstance(Parcelable modal) {
		Bundle args = new Bundle();
		args.putParcelable(KEY, modal);

		PrepayTouchIdTnCFragment fragment = new PrepayTouchIdTnCFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void injectFragment() {
		ComponentLocator
				.componentOf(getContext().getApplicationContext())
				.inject(this);

	}

	@Override
	public void initFragment(View view) {
		super.initFragment(view);

		linkView = (MFWebViewLink) view.findViewById(R.id.screenData);


		populateScreen();


	}

	/**
	 * Name of the extra parameter attached to both button actions, with "true" on accept and
	 * "false" on decline.
	 */
	private static String tncAcceptedFlagKey = "tncAcceptedFlag";

	/**
	 * Returns null when the model or its touch ID page has not been loaded.
	 */
	@Override
	protected Map<String, String> getAnalyticsExtras () {
		if(tnCModel != null && tnCModel.getTouchIdPage() != null){
			return tnCModel.getTouchIdPage().getAnalyticsData();
		}
		return null;
	}

	@Override
	public int getLayout() {
		return R.layout.setup_info_screen_fragment;
	}

	@Override
	public void loadFragmentArguments() {

		if (getArguments() != null) {
			tnCModel = getArguments().getParcelable(KEY);
		}

	}


	/**
	 * Does nothing without a model, so no text is set and no button listeners are attached.
	 */
	private void populateScreen(){
		if(tnCModel != null) {
			setTitle(tnCModel.getTouchIdPage().getScreenHeading());
			// A null title is shown as an empty string instead.
			setTitleText(tnCModel.getTouchIdPage().getTitle() != null ?
					tnCModel.getTouchIdPage().getTitle() : "");
			setMessageText(tnCModel.getTouchIdPage().getMessage(), null);
			// The link view gets text only when the touch ID text is neither null nor empty, so
			// otherwise it keeps whatever the layout gives it.
			if(!TextUtils.isEmpty(tnCModel.getTouchIdPage().getTouchIdText())){
				linkView.linkText(tnCModel.getTouchIdPage().getTouchIdText(), null);

			}
			setupButtons();
		}
	}

	@Override
	public void onSetScreenHeading(){
		setTitle(tnCModel.getTouchIdPage().getScreenHeading());
	}

	/**
	 * Keeps the two actions in pendingPrimaryAction and pendingSecondaryAction, which the click
	 * handlers read later; a button whose action is missing from the map gets no label or
	 * listener.
	 */
	private void setupButtons() {

		pendingPrimaryAction = tnCModel.getTouchIdPage().getButtonMap().get("PrimaryButton");
		pendingSecondaryAction = tnCModel.getTouchIdPage().getButtonMap().get("SecondaryButton");

		if (pendingPrimaryAction != null) {
			primaryButton.setButtonState(2);

			// Each action gets a fresh map holding only the accept flag, replacing any extra
			// parameters it already had.
			Map<String, String> extraParam = new HashMap<>();
			extraParam.put(tncAcceptedFlagKey, "true");

			pendingPrimaryAction.setExtraParams(extraParam);

			primaryButton.setText(pendingPrimaryAction.getTitle());

			if (primaryButton != null) {
				primaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onPrimaryButtonClicked();
					}
				});
			}
		}


		if (pendingSecondaryAction != null) {
			secondaryButton.setText(pendingSecondaryAction.getTitle());

			Map<String, String> extraParam = new HashMap<>();
			extraParam.put(tncAcceptedFlagKey, "false");
			pendingSecondaryAction.setExtraParams(extraParam);

			if (secondaryButton != null) {
				secondaryButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onSecondaryButtonClicked();
					}
				});
			}
		}
	}

	/**
	 * The denial event is posted on the sticky bus before leaving, so a subscriber can still
	 * receive it after this fragment is gone.
	 */
	public void onSecondaryButtonClicked() {

		stickyEventBus.post(new TouchIDDeniedEvent());
		super.onBackPressed();

	}

	/**
	 * Removing the sticky event first stops it from being delivered again, for example when this
	 * fragment subscribes once more.
	 */
	public void onEventMainThread(TouchIdSetupEvent event) {
		stickyEventBus.removeStickyEvent(event);

		postAccountFeedEvent();
	}

	/**
	 * Reads the response cached under the key "myFeedPR" and republishes it as an "AccountFeed"
	 * bundle; whatever the DAO returns for that key, including null, is used as the primary
	 * response.
	 */
	private void postAccountFeedEvent() {
		Key key = new Key("myFeedPR");

		BaseResponse baseResponse = new InMemoryBaseResponseDAO().findByKey(key);

		ResponseBundle bundle = new ResponseBundle.Builder2()
				.setName("AccountFeed")
				.setPrimaryResponse(baseResponse)
				.build();
		stickyEventBus.post(bundle);
	}

	/**
	 * Both checks must pass, an enrolled fingerprint and a non-null device key, or the "No
	 * fingerprints available." toast is shown instead.
	 */
	public void onPrimaryButtonClicked() {


		if (fingerprintManager.hasEnrolledFingerprints() && AppConfig.getInstance().getDeviceKey() != null) {


			// Touch ID already turned on in preferences only brings up a toast; otherwise the
			// primary action is sent to analytics before the dialog opens.
			if (sharedPreferencesUtil.isTouchIdEnabled() == false) {
				DiagLog.logDebug (TAG, "Clicked on Turn on Click.");

				analyticsActionCall(pendingPrimaryAction);

				FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance(true, pendingPrimaryAction);
				// The dialog reports back to this fragment as its target, with request code 99.
				dialog.setTargetFragment(this, 99);
				dialog.show(getActivity().getSupportFragmentManager(), "PrepayTouchIDTnCFragment");

			} else {

				Toast.makeText(getActivity(), "Touch id already exist.", Toast.LENGTH_SHORT).show();

			}
		} else {
			Toast.makeText(getActivity(), "No fingerprints available.", Toast.LENGTH_SHORT).show();
		}


	}

}
