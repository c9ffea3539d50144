/*
 * Shows a list of effective dates for an international plan and passes the chosen date on with the
 * screen's actions. The screen model comes from the "SCREEN_INFO" argument in
 * loadFragmentArguments, which has to run before initFragmentCreation builds the
 * EffectiveDateAdapter from it; initFragment then binds views, click listeners and texts. The
 * adapter reports a selection through onDateSelected, which stores the EffectiveDateData that
 * executeRightAction later reads, so the primary action does nothing until a date is picked.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.EffectiveDateData;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlCountrySelectionILDModel;

import java.util.HashMap;
import java.util.Map;

public class IntlCountrySelectionFragment extends BaseFragment implements EffectiveDateAdapter.DateSelectionListener
{
	private MFHeaderView headerView;

	private LinearListView effectiveDateList;

	private RoundRectButton leftButton;

	private RoundRectButton rightButton;

	private MFTextView bottomLink;

	private ProgressBar progressBar;

	private IntlCountrySelectionILDModel screenModel;

	private EffectiveDateAdapter adapter;

	private EffectiveDateData effectiveDateData;

	/**
	 * The model travels in the arguments bundle so it comes back whenever the fragment is
	 * recreated; retaining the instance keeps its fields across configuration changes.
	 */
	public static IntlCountrySelectionFragment newInstance(IntlCountrySelectionILDModel screenInfoModel)
	{
		IntlCountrySelectionFragment intlEndDateFragment = new IntlCountrySelectionFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("SCREEN_INFO", screenInfoModel);
		intlEndDateFragment.setArguments(bundle);
		intlEndDateFragment.setRetainInstance(true);
		return intlEndDateFragment;
	}

	@Override
	public void injectFragment()
	{
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	/**
	 * Views must be found before listeners and data are set, since both later steps use them.
	 */
	@Override
	public void initFragment(View mView)
	{
		initViews(mView);
		setupClickListeners();
		initScreenData();
	}

	private void initViews(View mView)
	{
		bottomLink = (MFTextView) mView.findViewById(R.id.bottom_link);
		headerView = (MFHeaderView) mView.findViewById(R.id.headerContainer);
		effectiveDateList = (LinearListView) mView.findViewById(R.id.effectiveDateList);
		progressBar = (ProgressBar) mView.findViewById(R.id.bottomProgressBar);
		leftButton = (RoundRectButton) mView.findViewById(R.id.btn_left);
		rightButton = (RoundRectButton) mView.findViewById(R.id.btn_right);
	}

	private void setupClickListeners()
	{
		if (leftButton != null)
		{
			leftButton.setOnClickListener(view -> onLeftButtonClick(view));
		}

		if (rightButton != null)
		{
			rightButton.setOnClickListener(view -> onRightButtonClick(view));
		}
	}

	private void onLeftButtonClick(View view)
	{
		executeLeftAction();
	}

	private void onRightButtonClick(View view)
	{
		executeRightAction();
	}

	/**
	 * Without a model the buttons, header and list keep their layout defaults.
	 */
	private void initScreenData()
	{
		if (screenModel != null)
		{
			updateButtons();
			populateScreen();
		}
	}

	/**
	 * Builds the adapter once per fragment creation, with this fragment as its selection listener;
	 * screenModel is read without a check here, so the arguments must already be loaded.
	 */
	@Override
	public void initFragmentCreation(Bundle savedInstanceState)
	{
		super.initFragmentCreation(savedInstanceState);
		adapter = new EffectiveDateAdapter(getContext(), screenModel.getEffectiveDates(), screenModel.getPageType());
		adapter.setSelectionListener(this);
	}

	@Override
	public void setRetainInstance(boolean retain)
	{
		super.setRetainInstance(retain);
	}

	@Override
	public void loadFragmentArguments()
	{
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			screenModel = bundle.getParcelable("SCREEN_INFO");
		}
	}

	private void populateScreen()
	{
		setHeaderName(screenModel.getScreenHeading());
		headerView.setTitle(screenModel.getTitle());
		headerView.setMessage(screenModel.getMessage());
		// The right button starts in state 3 and changes to state 2 only in onDateSelected.
		rightButton.setButtonState(3);

		// The progress value is always set, but the bar is only made visible when the model asks
		// for it; otherwise it keeps its layout visibility.
		progressBar.setProgress(screenModel.getProgressPercent());
		if (screenModel.isShowProgressBar())
		{
			progressBar.setVisibility(View.VISIBLE);
		}
		if (screenModel.getPageLinkAction() != null)
		{
			// The link prefix becomes the text, and the helper gets the link title plus a callback
			// that runs the page link action.
			bottomLink.setText(screenModel.getPageLinkAction().getTitlePrefix());
			LinkTextHelper.appendClickableIfNonEmpty(bottomLink, screenModel.getPageLinkAction().getTitle(), Color.BLACK, false, () -> onBottomLinkClick());
		}

		// A row tap only passes its position to the adapter; the stored date is set only through
		// onDateSelected.
		effectiveDateList.setAdapter(adapter);
		effectiveDateList.setOnItemClickListener((parent, view, position, id) -> onEffectiveDateItemClick(parent, view, position, id));
	}

	private void onBottomLinkClick()
	{
		if (bottomLink != null)
		{
			getBasePresenter().executeAction(screenModel.getPageLinkAction());
		}
	}

	private void onEffectiveDateItemClick(LinearListView parent, View view, int position, long id)
	{
		adapter.setSelectedPosition(position);
	}

	/**
	 * Each button is shown only when its action and that action's title both exist, and is
	 * otherwise removed from the layout with GONE.
	 */
	private void updateButtons()
	{
		if (screenModel.getPrimaryAction() != null && screenModel.getPrimaryAction().getTitle() != null)
		{
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setText(screenModel.getPrimaryAction().getTitle());
			rightButton.setButtonState(3);
		}
		else
		{
			rightButton.setVisibility(View.GONE);
		}

		if (screenModel.getSecondaryAction() != null && screenModel.getSecondaryAction().getTitle() != null)
		{
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText(screenModel.getSecondaryAction().getTitle());

		}
		else
		{
			leftButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstance)
	{
		super.onSaveInstanceState(savedInstance);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public int getLayout()
	{
		return R.layout.fragment_country_selection_ild;
	}

	@Override
	public String getPageType()
	{
		return screenModel.getPageType();
	}

	/**
	 * Runs only after a date is chosen and a primary action exists. The link name joins the date
	 * message and the action title with a colon, so "Ends in 30 days" and "Next" give "Ends in 30
	 * days:Next", and it becomes the action's log map.
	 */
	public void executeRightAction()
	{
		if (effectiveDateData != null && screenModel.getPrimaryAction() != null)
		{
			Action rightAction = screenModel.getPrimaryAction();
			String linkName = effectiveDateData.getMessage() + ":" + rightAction.getTitle();

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("vzdl.page.linkName", linkName);
			rightAction.setLogMap(map);

			// With page data, only the values of the date action's extra params are added to it
			// (keys are dropped), and the data is sent in an MtnSelectionRequest; without page
			// data, the whole extra params map is set on the action itself.
			if (screenModel.getPageData() != null)
			{
				if (effectiveDateData.getAction().getExtraParams() != null)
				{
					for (Map.Entry<String, String> entry : effectiveDateData.getAction().getExtraParams().entrySet())
					{
						screenModel.getPageData().addExtraParamValue(entry.getValue());
					}
				}
				MtnSelectionRequest requestModel = new MtnSelectionRequest();
				requestModel.setRequestParams(screenModel.getPageData());
				getBasePresenter().executeAction(rightAction, requestModel);
			}
			else
			{
				rightAction.setExtraParams(effectiveDateData.getAction().getExtraParams());
				getBasePresenter().executeAction(rightAction);
			}
		}
	}

	/**
	 * Falls back to the fragment's back handling when there is no secondary action, or when its
	 * action type or page type is "back" in any letter case; any other secondary action goes to
	 * the presenter.
	 */
	public void executeLeftAction()
	{
		Action leftAction = screenModel.getSecondaryAction();
		if (leftAction != null)
		{
			if ("back".equalsIgnoreCase(leftAction.getActionType()) || "back".equalsIgnoreCase(leftAction.getPageType()))
			{
				super.onBackPressed();
			}
			else
			{
				getBasePresenter().executeAction(leftAction);
			}
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void createEnterAnimationSequence(SceneBuilder sceneBuilder)
	{
		sceneBuilder.addViewToAnimationSeq(effectiveDateList);
	}

	/**
	 * Called by the adapter as its listener; storing the data here is what lets executeRightAction
	 * go ahead.
	 */
	@Override
	public void onDateSelected(EffectiveDateData effectiveDateData, int selectedPosition)
	{
		this.effectiveDateData = effectiveDateData;
		rightButton.setButtonState(2);
	}
}
