/*
 * Shows an error screen built from a parcelled ErrorBaseModel: a heading, a title, an optional
 * message and up to two buttons. The button labels and targets come from the model's primary and
 * secondary actions. The model travels in the arguments bundle under "BUNDLE_SCREEN_INFO" and is
 * read back by loadFragmentArguments, after which initFragment binds the views, wires the click
 * listeners and fills the screen. A button press either goes back or hands its action to the
 * injected presenter. A later AccountLockedErrorModel response either replaces the model through
 * onLatestResponse or has only its business error copied in through processServerResponse before
 * the screen is redrawn.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorBaseModel;
import com.cybemex.mobilefirst.prepay_purchasing.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;

public class AccountLockedFragment  extends BaseFragment {

	private static final String TAG = "ncg";

	protected AccountLockOutPresenter presenter;
	ViewGroup rootView;

	ErrorBaseModel errorModel;

	MFHeaderView headerView;
	MFTextView subtextView;
	RoundRectButton leftButton;
	RoundRectButton rightButton;

	/**
	 * Stores the model under the same key that loadFragmentArguments reads, so the fragment can
	 * rebuild its screen from its arguments alone.
	 */
	public static AccountLockedFragment newInstance(ErrorBaseModel errorModel) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_SCREEN_INFO", errorModel);

		AccountLockedFragment fragment = new AccountLockedFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getLayout() {
		return R.layout.pr_shop_error_dialog_fragment;
	}

	@Override
	public String getPageType() {
		// Returns an empty page type when no model was loaded from the arguments.
		return errorModel != null ? errorModel.getPageType() : "";
	}

	/**
	 * The left button carries the secondary action and the right button the primary one, which
	 * matches how populateScreen labels them.
	 */
	public void onLeftButtonClicked() {
		handleAction(errorModel.getSecondaryAction());
	}

	public void onRightButtonClicked() {
		handleAction(errorModel.getPrimaryAction());
	}

	private void handleAction(Action action) {
		// An action means going back when its action type is "back" or its page type is
		// "backButton", compared without case, so an action typed "BACK" goes back without a
		// request. A null action fails this test and is passed to the presenter.
		if (action != null && ("back".equalsIgnoreCase(action.getActionType()) || "backButton".equalsIgnoreCase(action.getPageType()))) {
			super.onBackPressed();
		} else {
			presenter.executeAction(action, errorModel.getPageType());
		}
	}

	@Override
	public void initFragment(View view) {
		// Kept so that startEnterAnimation can animate this root view.
		rootView = (ViewGroup) view;

		// The views must be found before listeners are set and the screen is filled, because both
		// of those steps use these fields.
		initViews(view);
		setButtonListeners();
		initScreenData();
	}

	private void initViews(View view) {
		headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
		subtextView = (MFTextView) view.findViewById(R.id.subtext);
		leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
		rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
	}

	private void setButtonListeners() {
		// Each listener is attached only when the layout contains that button.
		if (leftButton != null) {
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onLeftButtonClicked();
				}
			});
		}

		if (rightButton != null) {
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onRightButtonClicked();
				}
			});
		}
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
	}

	private void initScreenData() {
		if (errorModel != null) {
			populateScreen();
		}
	}

	public void populateScreen() {
		setTitle(errorModel.getScreenHeading());
		headerView.setTitle(errorModel.getTitle());

		if (StringUtils2.isNotEmpty(errorModel.getMessage())) {
			subtextView.setText(errorModel.getMessage());
		}

		// The right button is shown only when the primary action exists and has a non-empty title.
		// Otherwise it is set to GONE, so it takes no space in the layout.
		if (errorModel.getPrimaryAction() != null && !TextUtils.isEmpty(errorModel.getPrimaryAction().getTitle())) {
			rightButton.setVisibility(View.VISIBLE);

			rightButton.setText(errorModel.getPrimaryAction().getTitle());
			rightButton.setButtonState(2);
		} else {
			rightButton.setVisibility(View.GONE);
		}

		if (errorModel.getSecondaryAction() != null && !TextUtils.isEmpty(errorModel.getSecondaryAction().getTitle())) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText(errorModel.getSecondaryAction().getTitle());
		} else {
			leftButton.setVisibility(View.GONE);
		}


		startEnterAnimation();
	}

	@Override
	public void loadFragmentArguments() {
		// The arguments are absent when the fragment was created without newInstance. In that case
		// errorModel stays null and initScreenData leaves the screen unfilled.
		if (getArguments() != null) {
			errorModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
		}
	}

	public void onEventMainThread(ProcessServerResponseEvent event) {
		// The event data is cast to BaseResponse, so data of any other type fails here.
		BaseResponse baseResponse = (BaseResponse) event.getData();
		processServerResponse(baseResponse);
	}

	@Override
	public void processServerResponse(BaseResponse baseResponse) {
		// Only an AccountLockedErrorModel is applied. Only its business error is copied into the
		// current model before the redraw.
		if (baseResponse instanceof AccountLockedErrorModel) {
			applyBusinessError((AccountLockedErrorModel) baseResponse);
		}
		// The screen is redrawn after every response, whatever its type, as long as a model is
		// present.
		initScreenData();
	}

	private void applyBusinessError(AccountLockedErrorModel errorTempModel) {
		errorModel.setBusinessError(errorTempModel.getBusinessError());
	}

	public void startEnterAnimation() {
		MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {

			@Override
			public void onGroupAnimationStart() {
				Log.e(TAG, "createEnterAnimation onGroupAnimationStart");
			}

			@Override
			public void onGroupAnimationEnd() {
				Log.e(TAG, "createEnterAnimation onGroupAnimationEnd");
			}
		}, rootView);

	}

	@Override
	public void onLatestResponse(BaseResponse baseResponse) {
		if (baseResponse instanceof AccountLockedErrorModel) {
			// Replaces the whole model, unlike processServerResponse, which copies only the
			// business error.
			errorModel = (AccountLockedErrorModel) baseResponse;
		}
	}
}
