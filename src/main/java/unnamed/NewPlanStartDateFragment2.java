/*
 * Shows a list of effective dates, lets the user pick one and sends the choice on according to the
 * page type. loadFragmentArguments reads the model stored under "SCREEN_INFO", and
 * initFragmentCreation builds the adapter from its dates. initFragment then finds the views, wires
 * the buttons and fills the screen. A row tap sets the adapter's position, and the adapter, with
 * this fragment as its selection listener, reports the choice through onDateSelected, which stores
 * selectedDate and moves the right button from state 3 to state 2. The right button routes the
 * chosen date's id to homePresenter or newPlanStartDatePresenter by page type, and the left button
 * goes back or runs the secondary action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.EffectiveDateData;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanEfectiveDateModel;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public class NewPlanStartDateFragment2 extends BaseFragment implements
		EffectiveDateAdapter.DateSelectionListener {

	RoundRectButton rightButton;

	RoundRectButton leftButton;

	MFHeaderView headerView;

	LinearListView effectiveDateList;

	EffectiveDateAdapter adapter;

	ProgressBar progressBar;

	/**
	 * Null until onDateSelected runs, and every right-button path checks it, so tapping before
	 * choosing a date sends nothing.
	 */
	EffectiveDateData selectedDate;

	/**
	 * Read from the arguments; getPageType and the button handlers dereference it without a null
	 * check.
	 */
	MyPlanEfectiveDateModel screenModel;

	/**
	 * This field, animationHandler and homePresenter are assigned by
	 * NewPlanStartDateFragmentInjector2 when injectFragment visits the dependency graph.
	 */
	NewPlanStartDatePresenter newPlanStartDatePresenter;

	AnimationHandler animationHandler;

    HomePresenter homePresenter;

	public static NewPlanStartDateFragment2 newInstance(
			MyPlanEfectiveDateModel screenModel) {
		NewPlanStartDateFragment2 fragment = new NewPlanStartDateFragment2();
		Bundle param = new Bundle();
		param.putParcelable("SCREEN_INFO", screenModel);
		fragment.setArguments(param);
		// Retaining the instance keeps selectedDate and the adapter across configuration changes
		// instead of rebuilding them.
		fragment.setRetainInstance(true);
		return fragment;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(
				getContext().getApplicationContext()).visit(this);
	}

	@Override
	public void initFragment(View view) {
		// Views must be found before listeners can be attached to them and before the screen is
		// filled.
		initViews(view);
		setupButtonListeners();
		initScreenData();
	}

	/**
	 * This method is used to initialize the UI Views
	 */
	private void initViews(View view) {
		headerView = (MFHeaderView) view
				.findViewById(AppResources10.Id.headerContainer);
		effectiveDateList = (LinearListView) view
				.findViewById(AppResources10.Id.effectiveDateList);
		leftButton = (RoundRectButton) view
				.findViewById(AppResources10.Id.btn_left);
		rightButton = (RoundRectButton) view
				.findViewById(AppResources10.Id.btn_right);
		progressBar = (ProgressBar) view
				.findViewById(AppResources10.Id.bottomProgressBar);
	}

	/**
	 * This method is used to setup click listener for buttons
	 */
	private void setupButtonListeners() {
		if (leftButton != null) {
			leftButton.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleLeftButtonAction();
				}
			});
		}
		if (rightButton != null) {
			rightButton
					.setOnClickListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							handleRightButtonAction();
						}
					});
		}
	}

	/**
	 * This method is used to initialize Screen specific data.
	 */
	private void initScreenData() {
		// Without a model the buttons and list keep their layout defaults.
		if (screenModel != null) {
			setupButtons();
			populateScreen();
		}
	}

	@Override
	public void initFragmentCreation(Bundle savedInstanceState) {
		super.initFragmentCreation(savedInstanceState);
		// This needs screenModel to be loaded from the arguments already, since it is dereferenced
		// here without a null check.
		adapter = new EffectiveDateAdapter(getContext(), screenModel.getEffectiveDates(),
				screenModel.getPageType());
		adapter.setSelectionListener(this);
	}

	@Override
	public void setRetainInstance(boolean retain) {
		super.setRetainInstance(retain);
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			screenModel = getArguments().getParcelable("SCREEN_INFO");
		}
	}

	/**
	 * This method is used to populate the screen with required UI
	 */
	private void populateScreen() {
		setHeaderName(screenModel.getScreenHeading());
		headerView.setTitle(screenModel.getTitle());
		headerView.setMessage(screenModel.getMessage());
		// The button starts in state 3, and onDateSelected switches it to state 2 once a date is
		// picked.
		rightButton.setButtonState(3);
		effectiveDateList.setAdapter(adapter);

		effectiveDateList
				.setOnItemClickListener(new LinearListView.OnItemClickListener() {
					@Override
					public void onItemClick(final LinearListView parent,
							final View view, final int position, final long id) {
						// A tap only forwards the position, and selectedDate changes through the
						// onDateSelected callback.
						adapter.setSelectedPosition(position);
					}
				});

		showProgress(screenModel);
	}
	/**
	 * This method is used to display progress at the bottom of the screen
	 * @param screenModel screen model information
	 */
	protected void showProgress(final MyPlanEfectiveDateModel screenModel) {
		if (progressBar != null) {
			if (screenModel.isShowProgressBar()) {
				progressBar.setVisibility(View.VISIBLE);
				MobileFirstApplication.getLogHandler().d("BASE_FRAGMENT",  " progressValue ### progressValue: " + screenModel.getProgressPercent());
				// Posting runs setProgress on the bar's UI queue after the bar has just been made
				// visible.
				progressBar.post(new Runnable() {
					@Override
					public void run() {
						progressBar.setProgress(screenModel.getProgressPercent());
						progressBar.invalidate();
					}
				});

			} else {
				progressBar.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * This method is setup the buttons as per the data
	 */
	private void setupButtons() {
		// The button is shown only when the action and its title are both non-null, and it is
		// otherwise removed from layout.
		if ((this.screenModel.getPrimaryAction() != null)
				&& (this.screenModel.getPrimaryAction().getTitle() != null)) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setText(this.screenModel.getPrimaryAction().getTitle());
			rightButton.setButtonState(3);
		} else {
			rightButton.setVisibility(View.GONE);
		}

		if ((this.screenModel.getSecondaryAction() != null)
				&& (this.screenModel.getSecondaryAction().getTitle() != null)) {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setText(this.screenModel.getSecondaryAction().getTitle());
		} else {
			leftButton.setVisibility(View.GONE);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.fragment_new_plan_start_date;
	}

	@Override
	public String getPageType() {
		return this.screenModel.getPageType();
	}

	/**
	 * This method is used to handle the right button action
	 */
	public void handleRightButtonAction() {
		// For this page type the date id goes to homePresenter as "id", and the logged link name
		// joins the date message and the action title, so "Today" and "Next" give "Today:Next".
		if ("changeMdnEffectiveDate".equalsIgnoreCase(this.screenModel
				.getPageType())) {
            if ((selectedDate != null) && (screenModel.getPrimaryAction() != null)) {
                Action action = screenModel.getPrimaryAction();
                String linkName = selectedDate.getMessage() + ":" + action.getTitle();
                HashMap<String, String> linkInfo = new HashMap<>();
                linkInfo.put("vzdl.page.linkName",linkName);
                action.setLogMap(linkInfo);
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("id", selectedDate.getId());
                homePresenter.handleActionWithParams(action, paramMap);
            }
		} else {
			// This page type sends the same date id under both "parent" and "parentMdn" and logs
			// only the action title.
			if ("mixAndMatchParentSelection"
					.equalsIgnoreCase(this.getPageType())) {
				if ((selectedDate != null) && (screenModel.getPrimaryAction() != null)) {
					Action action = screenModel.getPrimaryAction();
					String linkName = action.getTitle();
					HashMap<String, String> linkInfo = new HashMap<>();
					linkInfo.put("vzdl.page.linkName", linkName);
					action.setLogMap(linkInfo);
					Map<String, String> paramMap = new HashMap<String, String>();
					paramMap.put("parent", selectedDate.getId());
					paramMap.put("parentMdn", selectedDate.getId());
					homePresenter.handleActionWithParams(action, paramMap);
				}
			} else {
				handleDefaultAction();
			}
		}
	}

	/**
	 * This method is used to handle button action when there is no specific
	 * page action.
	 */
	public void handleDefaultAction() {
		Action action = null;
		// For this page type the date's effective-date string is sent as the "email" parameter.
		if ("dppEmailReceipt".equalsIgnoreCase(this.getPageType())) {
			if ((this.selectedDate != null)
					&& (this.screenModel.getPrimaryAction() != null)) {
				action = (this.screenModel).getPrimaryAction();
				String linkName = selectedDate.getEffectiveDate() + ":" + action.getTitle();
                HashMap<String, String> linkInfo = new HashMap<>();
                linkInfo.put("vzdl.page.linkName",linkName);
                action.setLogMap(linkInfo);
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("email", selectedDate.getEffectiveDate());
				homePresenter.handleActionWithParams(action, paramMap);
			}
		} else {
			if ((this.selectedDate != null)
					&& (this.screenModel.getPrimaryAction() != null)) {
				// A date that carries its own action overrides the primary action, but the logged
				// link name still uses the primary action's title.
				if (selectedDate.getAction() != null) {
					action = selectedDate.getAction();
				} else {
					action = this.screenModel.getPrimaryAction();
				}
				String linkName = selectedDate.getMessage() + ":" + (this.screenModel).getPrimaryAction().getTitle();
                HashMap<String, String> linkInfo = new HashMap<>();
                linkInfo.put("vzdl.page.linkName",linkName);
                action.setLogMap(linkInfo);
                // This path sends the date id to newPlanStartDatePresenter, while the other page
                // types use homePresenter.
                newPlanStartDatePresenter.handleAction(action,
						this.selectedDate.getId());
			}

		}
	}

	/**
	 * This method is used to handle the left button action
	 */
	public void handleLeftButtonAction() {
		Action onEventAction = this.screenModel.getSecondaryAction();
		if (onEventAction != null) {
			// A case-insensitive "back" in either the action type or the page type goes back, and
			// a missing secondary action also goes back.
			if ("back".equalsIgnoreCase(onEventAction.getActionType())
					|| "back".equalsIgnoreCase(onEventAction.getPageType())) {
				super.onBackPressed();
			} else {
				this.newPlanStartDatePresenter.executeAction(onEventAction);
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
		sceneBuilder.addViewToAnimationSeq(effectiveDateList);
	}

	@Override
	public void initLayoutAnimation() {
		// This depends on animationHandler being injected first.
		this.animationHandler.startAnimation(getContext());
	}

	@Override
	public void onDateSelected(EffectiveDateData effectiveData, int position) {
		// The stored date is what the right-button handlers later read.
		this.selectedDate = effectiveData;
		rightButton.setButtonState(2);
	}
}
