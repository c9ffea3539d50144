/*
 * Shows a confirmation screen built from a ReconnectConfirmModel that travels in the fragment
 * arguments. The screen has a header title, up to two messages, up to two action buttons and an
 * image loaded over the network. newInstance packs the model into the bundle, and
 * loadFragmentArguments unpacks it into the model field. initFragment finds the views and then
 * calls populateViews, which draws nothing when the model is null. Both button clicks and the back
 * key hand the model's actions to the injected presenter's handleOpenPageAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.device.ReconnectConfirmModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

public class ReconnectConfirmFragment extends BaseFragment {

	private MFTextView subMessage;
	private MFTextView subSubMessage;
	/**
	 * Package-private so that ReconnectConfirmFragmentInjector.injectMembers can assign it; it
	 * stays null until members injection has run.
	 */
	SuspendDevicePresenters presenter;
	/**
	 * The same key is used to write the model in newInstance and to read it in
	 * loadFragmentArguments, so both must stay in step.
	 */
	private static String KEY = "RECONNECT_DEVICE";
	private ReconnectConfirmModel model;
	private MFHeaderView headerView;
	private RoundRectButton rightButton;
	private RoundRectButton leftButton;
	private Action rightAction;
	private Action leftAction;
	private ImageView networkImage;
	private ImageLoader mImageLoader;


	/**
	 * The model is stored only in the argument bundle, not in a field, so loadFragmentArguments
	 * can read it back whenever the arguments are available.
	 */
	public static ReconnectConfirmFragment newInstance(ReconnectConfirmModel model) {
		ReconnectConfirmFragment fragment = new ReconnectConfirmFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(KEY, model);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void injectFragment() {
		// Passes this fragment to the dependency graph taken from the application context;
		// handleOpenPageAction calls on presenter depend on this having filled the field.
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_reconnect_confirmation;
	}

	@Override
	public String getPageType() {
		if(model.getPageType()!=null)
		   return model.getPageType();
		return null;
	}

	@Override
	public void initFragment(View parentView) {
		// The base setup runs before any view lookup, and populateViews runs last because it uses
		// every view found here.
		super.initFragment(parentView);
		headerView = (MFHeaderView) parentView.findViewById(R.id.headerContainer);
		subMessage = (MFTextView) parentView.findViewById(R.id.reconnectSubMessage);
		subSubMessage = (MFTextView) parentView.findViewById(R.id.reconnectSubSubMessage);
		networkImage = (ImageView) parentView.findViewById(R.id.networkImage);
		leftButton = (RoundRectButton) parentView.findViewById(R.id.btn_left);
		rightButton = (RoundRectButton) parentView.findViewById(R.id.btn_right);
		populateViews();
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			// Without arguments the model stays null, and populateViews then leaves the layout
			// untouched.
			model = getArguments().getParcelable(KEY);
		}
	}

	private void populateViews() {

		// With no model, no text, visibility or click listener is set, so both buttons keep their
		// layout defaults and do nothing when tapped.
		if (model != null) {
			headerView.setTitle(model.getTitle());


			// A null message hides its view rather than showing it empty; the subheading below
			// follows the same rule.
			if(model.getMessage()!= null)
				subMessage.setText(model.getMessage());
			else subMessage.setVisibility(View.GONE);

			if(model.getSubheading()!= null)
				subSubMessage.setText(model.getSubheading());
			else
				subSubMessage.setVisibility(View.GONE);

			// The primary action drives the right button and the secondary action drives the left
			// one; onButtonClick reads these fields later.
			rightAction = model.getPrimaryAction();
			leftAction = model.getSecondaryAction();

			if(leftAction!=null) {
				leftButton.setVisibility(View.VISIBLE);
				leftButton.setText(leftAction.getTitle());
				// Left and right get different button states, 1 and 2, so the two buttons are
				// styled differently.
				leftButton.setButtonState(1);
			}else
				leftButton.setVisibility(View.GONE);
			if(rightAction!=null){
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setText(rightAction.getTitle());
				rightButton.setButtonState(2);
			}else
				rightButton.setVisibility(View.GONE);
			// Both listeners call onButtonClick, which tells the buttons apart by identity;
			// listeners are attached even when a button is hidden.
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onButtonClick(v);

				}
			});
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onButtonClick(v);
				}
			});

			mImageLoader = ImageLoaderProvider.getInstance(getActivity()).getImageLoader();
			// The image URL is the model's payment info with CommonUtils' width parameter
			// appended. Volley's listener shows blueprogressbar while loading and
			// mf_imageload_error if the load fails.
			mImageLoader.get(model.getPaymentInfo() + CommonUtils.getWidthParamSixth(getActivity()), ImageLoader.getImageListener(networkImage,
					R.drawable.blueprogressbar, R.drawable.mf_imageload_error));
		}
	}
	
	public void onButtonClick(View v)
	{
		// Compares view references, not ids; a button is only tappable when visible, which
		// populateViews allows only when its action is non-null.
		if(v == leftButton)
		{
			presenter.handleOpenPageAction(leftAction, leftAction.getPageType());
		}
		if(v == rightButton)
		{
			presenter.handleOpenPageAction(rightAction, rightAction.getPageType());
		}
	}

		@Override
		public void onBackPressed() {
			// When the primary action's type is "openPage" (matched without regard to case), back
			// runs that action instead of the default back handling.
			if(rightAction != null && rightAction.getActionType().equalsIgnoreCase("openPage"))
			{
				presenter.handleOpenPageAction(rightAction, rightAction.getPageType());
			} else {
				super.onBackPressed();
			}
		}
	}
