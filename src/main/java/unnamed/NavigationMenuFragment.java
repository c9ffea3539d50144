/*
 * Builds and drives the navigation drawer: a header with the user's name and an alerts link, a
 * RecyclerView of parent menu rows, and a footer with the version, a feedback link and a sign-out
 * button, all filled from the navigation and notification models inside a LaunchAppModel. A tap on
 * a menu row, or on feedback, either runs its Action at once or, in portrait, parks the Action as
 * the tag of the navigation container and closes the drawer. onDrawerClosed then reads that tag,
 * clears it, and runs the Action unless the current page already shows it. Opening the drawer
 * animates the list and footer in, and closing it hides them again. Sign-out runs only through a
 * confirmation dialog, and an offline check comes before the setup screen starts.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.FlexibleDrawerLayout;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.models.LaunchAppModel;
import com.cybemex.mobilefirst.ubiquitous.models.NavigationMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.NotificationCenterModel;
import com.cybemex.mobilefirst.ubiquitous.models.ParentMenuModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks on its own views, open, close and slide events from the host drawer, and
 * parent-row taps from the adapter. The selected row index and the Action parked on the navigation
 * container link these callbacks.
 */
public class NavigationMenuFragment extends BaseFragment
		implements
			View.OnClickListener,
			DrawerLayout.DrawerListener,
			NavigationMenuAdapter.OnParentClickListener {

	/**
	 * Holds fallback row positions for page types that the adapter lookup cannot find, used by
	 * selectItemByPageType. For example, "billOverview" maps to row 2. It is static, so all
	 * instances share it, and the static block fills it once.
	 */
	private static final Map<String, Integer> pageIndexByType = new HashMap<>();

	/**
	 * Assigned by injectFragment from the application dependency graph and null until then.
	 * onAlertsClicked uses it to execute alert actions.
	 */
	AtomicBasePresenter atomicBasePresenter;

	/**
	 * Also injected. It runs and logs the menu, feedback and sign-out actions.
	 */
	HomePresenter homePresenter;

	CurrentBillPresenter currentBillPresenter;

	private LaunchAppModel mLaunchAppModel;

	private RecyclerView mRecyclerView;

	private MFTextView versionText, feedbackText;

	/**
	 * The drawer layout.
	 */
	DrawerLayout mDrawerLayout;

	private RoundRectButton signOutButton;

	private Action feedbackAction;

	private Action signOutAction;

	private NavigationMenuModel navigationMenuModel;

	private NotificationCenterModel notificationModel;

	private ImageView mImageView1, closeIcon;

	private MFTextView mTextViewName, mTextViewRole, alertsText,
			alertsCountText;

	/**
	 * Adapter position of the highlighted parent row. It starts at 0, so the first row counts as
	 * selected until selectMenuItem moves it.
	 */
	private int selectedIndex = 0;

	private AsyncTask<?, ?, ?> loadTask = null;

	private NavigationMenuAdapter mAdapter;

	private View footerContainer;

	private View headerContainer;

	private View bodyLayout;

	private View indicatorView;

	private LinearLayout alertsLayout;

	private FrameLayout navigationContainer;

	static {
		pageIndexByType.put("billOverview", 2);
		pageIndexByType.put("myData", 1);
	}

	/**
	 * The only factory here that sets the model. It throws IllegalArgumentException for null, so a
	 * fragment built this way always has a model for initFragment to read.
	 */
	public static Fragment newInstance(
			LaunchAppModel launchAppModel) {
		if (launchAppModel == null) {
			throw new IllegalArgumentException(
					"LaunchAppModel Screen can not be null");
		}
		NavigationMenuFragment fragment = new NavigationMenuFragment();
		fragment.setLaunchAppModel(launchAppModel);
		return fragment;
	}

	public void setLaunchAppModel(LaunchAppModel launchAppModel) {
		this.mLaunchAppModel = launchAppModel;
	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.fragment_postpay_navigation_menu;
	}

	@Override
	public String getPageType() {
		return null;
	}

	/**
	 * Reads the models before touching any view, because bindUserInfo, updateAlerts, the adapter
	 * and the footer texts all depend on them. The host activity must contain one of the two
	 * drawer layouts looked up below, since the result is dereferenced right away.
	 */
	@Override
	public void initFragment(View view) {
		if (mLaunchAppModel != null) {
			if (mLaunchAppModel != null
					&& mLaunchAppModel.getModule() != null) {
				navigationMenuModel = mLaunchAppModel.getModule()
						.getNavigationMenu();
				this.notificationModel = mLaunchAppModel.getModule()
						.getNotificationCenter();
				if (navigationMenuModel != null
						&& navigationMenuModel.getMetadata() != null) {
					// The feedback and sign-out actions come from the menu metadata bundle under
					// the keys "Feedback" and "SignOut". If either is missing, its control is
					// later set INVISIBLE rather than GONE, so the footer keeps its space.
					feedbackAction = (Action) navigationMenuModel.getMetadata()
							.getParcelable("Feedback");
					signOutAction = (Action) navigationMenuModel.getMetadata()
							.getParcelable("SignOut");
				}
			}
		}
		bodyLayout = (LinearLayout) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_bodyLinearLayout);
		mRecyclerView = (RecyclerView) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_recyclerView);
		footerContainer = (RelativeLayout) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_rlFooterContainer);
		headerContainer = (RelativeLayout) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_rlHeaderContainer);
		versionText = (MFTextView) view
				.findViewById(AppResources10.Id.navigation_menu_version);

		feedbackText = (MFTextView) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_feedback);
		// OR-ing in the underline flag keeps the paint flags the view already has.
		feedbackText.setPaintFlags(feedbackText.getPaintFlags()
				| Paint.UNDERLINE_TEXT_FLAG);

		signOutButton = (RoundRectButton) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_btnSignOut);

		mImageView1 = (ImageView) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_userImageName);
		mTextViewName = (MFTextView) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_displayName);
		mTextViewRole = (MFTextView) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_displayRole);

		closeIcon = (ImageView) view
				.findViewById(AppResources10.Id.fragment_navigationmenu_ivCloseIcon);
		indicatorView=view.findViewById(AppResources10.Id.navigation_menuparentitem_viewIndicator);
		alertsLayout = (LinearLayout)
				view.findViewById(AppResources10.Id.layout_alerts);
		alertsText = (MFTextView)
				view.findViewById(AppResources10.Id.tv_alerts);
		alertsCountText = (MFTextView)
				view.findViewById(AppResources10.Id.tv_alerts_count);
		// Header user info is bound only when a menu model exists. Otherwise the header views keep
		// their layout defaults.
		if(null != navigationMenuModel) {
			bindUserInfo();
		}
		updateAlerts();
		feedbackText.setOnClickListener(this);
		signOutButton.setOnClickListener(this);
		view.findViewById(AppResources10.Id.fragment_navigationmenu_ivCloseIcon)
				.setOnClickListener(this);

        // Enlarges the tap area of the small close icon. See addCloseIconTouchDelegate.
        addCloseIconTouchDelegate(view);

		// The adapter gets this fragment as its parent-click listener, so row taps come back
		// through onParentSelected. navigationMenuModel may still be null here.
		mAdapter = new NavigationMenuAdapter(view.getContext(),
				navigationMenuModel, this, indicatorView);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);

		DrawableDividerDecoration dividerItemDecoration = new DrawableDividerDecoration(
				getContext());
		mRecyclerView.addItemDecoration(dividerItemDecoration);
		mRecyclerView.setAdapter(mAdapter);

		// Tablets run the entry animation at once. Other devices run it from onDrawerOpened.
		if(getResources().getBoolean(AppResources10.Bool.isTablet)){
			showMenuWithAnimation();
		}
		

		// The tablet drawer layout is preferred. If the activity has none, the home drawer layout
		// is used.
		if(getActivity().findViewById(AppResources10.Id.tablet_drawerLayout)!=null){
		    mDrawerLayout=(FlexibleDrawerLayout)getActivity().findViewById(AppResources10.Id.tablet_drawerLayout);
		}else {
		    mDrawerLayout=(com.cybemex.android.component.ui.DrawerLayout)getActivity().findViewById(AppResources10.Id.activity_home_drawerLayout);
		}

		navigationContainer = (FrameLayout)mDrawerLayout.findViewById(AppResources10.Id.activity_home_navigation_container);
		// Registers this fragment so slide, open and close events reach the drawer callbacks
		// below.
		mDrawerLayout.setDrawerListener(this);

		// Shows the word "Version" followed by the version name of this app's own package.
		versionText.setText("Version "
				+ CommonUtils.getAppVersionName(getActivity(), getActivity()
				.getPackageName()));

		
		if (signOutAction != null) {
			signOutButton.setText(signOutAction.getTitle());
		}else{
			signOutButton.setVisibility(View.INVISIBLE);
		}
		if (feedbackAction != null) {
			feedbackText.setText(feedbackAction.getTitle());
		}else{
			feedbackText.setVisibility(View.INVISIBLE);
		}
		// Applies the tablet rule for the close icon to the orientation the fragment starts in.
		if(closeIcon!=null)
			adjustCloseIconVisibility(com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation());
	}

	/**
	 * Only tablets react. On a tablet the icon is GONE in landscape and VISIBLE in portrait. On
	 * phones the icon keeps its layout visibility.
	 */
	private void adjustCloseIconVisibility(int orientation) {
		if(getResources()!=null && getResources().getBoolean(AppResources10.Bool.isTablet)){
				if(closeIcon!=null){
						if(orientation==Configuration.ORIENTATION_LANDSCAPE)
							closeIcon.setVisibility(View.GONE);
						else
							closeIcon.setVisibility(View.VISIBLE);
				}
		}
	}

	/**
	 * An empty display name hides the image, name and role views together. Otherwise the name and
	 * role views go through FeedViewUtils.setTextOrHide. Note that the role view is filled from
	 * getMenuUrl.
	 */
	private void bindUserInfo(){
		if (StringUtils2.isEmpty(this.navigationMenuModel.getDisplayName())) {
			mImageView1.setVisibility(View.GONE);
			mTextViewName.setVisibility(View.GONE);
			mTextViewRole.setVisibility(View.GONE);
		} else {
			FeedViewUtils.setTextOrHide(mTextViewName,
					this.navigationMenuModel.getDisplayName());
			FeedViewUtils.setTextOrHide(mTextViewRole,
					this.navigationMenuModel.getMenuUrl());
		}
	}

	/**
	 * Converts dp to pixels using the screen density, and the int cast truncates. For example, 6
	 * dp at density 2.0 gives 12 px. Any exception yields 0, for example getResources throwing
	 * IllegalStateException when the fragment is not attached.
	 */
	private int dpToPx(int dp) {
		try {
			return (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, dp,
					getResources().getDisplayMetrics());
		} catch (Exception ignored) {
			return 0;
		}
	}

	/**
	 * Posting to the header's message queue delays the hit-rect read until after layout, when
	 * alertsLayout has real bounds. Exceptions from posting are swallowed.
	 */
	private void scheduleAlertsTouchArea() {
		try {
			headerContainer.post(this::expandAlertsTouchArea);
		} catch (Exception e) {
			// ignore..
		}
	}

	/**
	 * Grows the alerts tap area only upward and rightward, by 6 dp each. For example, a hit rect
	 * of (10,20,110,60) with 12 px becomes (10,8,122,60). A View holds a single TouchDelegate, so
	 * this replaces any delegate its parent already had.
	 */
	private void expandAlertsTouchArea() {
		final Rect hitRect = new Rect();
		alertsLayout.getHitRect(hitRect);
		int px = dpToPx(6);
		hitRect.top -= px;
		hitRect.bottom += 0;
		hitRect.left += 0;
		hitRect.right += px;
		final TouchDelegate touchDelegate = new TouchDelegate(hitRect, alertsLayout);
		if (View.class.isInstance(alertsLayout.getParent())) {
			((View) alertsLayout.getParent()).setTouchDelegate(touchDelegate);
		}
		alertsLayout.setClickable(true);
	}

	/**
	 * Shows the alerts row only when the notification model has an Action. Both text views are
	 * tagged with that Action so onAlertsClicked can read it. The count text is "(n)" only when
	 * the count is above 0: a count of 3 gives "(3)", and 0 passes null. With no Action the row is
	 * GONE. If alertsText is null, nothing changes.
	 */
	private void updateAlerts(){
		if(notificationModel!=null && notificationModel.getAction()!=null){
			if(alertsText!=null){
				alertsText.setPaintFlags(alertsText.getPaintFlags()
						| Paint.UNDERLINE_TEXT_FLAG);
				alertsText.setOnClickListener(this);
				if(alertsCountText!=null) {
					alertsCountText.setOnClickListener(this);
					alertsCountText.setTag(notificationModel.getAction());
				}
				alertsText.setTag(notificationModel.getAction());

				String notificationCount = notificationModel.getAction().getTitle();
				FeedViewUtils.setTextOrHide(alertsText, notificationCount);

				String alertsCount = null;
				if(notificationModel.getNotificationCount() > 0) {
					alertsCount = "(" + notificationModel.getNotificationCount() + ")";
				}
				FeedViewUtils.setTextOrHide(alertsCountText, alertsCount);

				alertsLayout.setVisibility(View.VISIBLE);
				scheduleAlertsTouchArea();
			}
		}else if(alertsLayout!=null){
			alertsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Stores the model and renders it at once. Before initFragment has bound the views, the null
	 * checks in updateAlerts leave the views alone, and initFragment renders the stored model
	 * later.
	 */
	public void setNotificationModel(NotificationCenterModel notificationModel) {
		this.notificationModel = notificationModel;
		updateAlerts();
	}

    /**
     * Returns early unless the close icon is an ImageView whose direct parent is a RelativeLayout.
     * The delegate is then installed on that parent after layout.
     */
    private void addCloseIconTouchDelegate(View view) {
        final View closeIconView =
                view.findViewById(AppResources10.Id.fragment_navigationmenu_ivCloseIcon);
        if (closeIconView == null
                || !(closeIconView instanceof ImageView)
                || closeIconView.getParent() == null
                || !(closeIconView.getParent() instanceof RelativeLayout)) {
            return;
        }
        final View parentView = (View) closeIconView.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                // Post in the parent's message queue to make sure the close icon has already been laid out
                Rect delegateArea = new Rect();
                closeIconView.getHitRect(delegateArea);
                // Adds three times the icon's size on each side, and clamps only the top at 0. For
                // example, a 24x24 icon at (100,10,124,34) gets 72 px extra; the top becomes 0
                // because 10-72 is below 0, the bottom 106, the left 28 and the right 196.
                int extraSpace = 3 * delegateArea.width();
                int verticalExtraSpace = 3 * delegateArea.height();
                delegateArea.bottom += verticalExtraSpace;
                if (delegateArea.top - verticalExtraSpace > 0) {
                    delegateArea.top -= verticalExtraSpace;
                } else {
                    delegateArea.top = 0;
                }
                delegateArea.left -= extraSpace;
                delegateArea.right += extraSpace;

                TouchDelegate touchDelegate = new TouchDelegate(delegateArea, closeIconView);
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

	@Override
	public void injectFragment() {
		// Fills the injected presenter fields. Until this runs they are null.
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void onDrawerStateChanged(int state) {

	}

	/**
	 * Forwards every slide offset to the host for its own animation. The host must be a
	 * HomeActivity, or the cast throws ClassCastException.
	 */
	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	 	( (HomeActivity) getActivity() ).animateNavigationMenu(drawerView, slideOffset);
	}

	/**
	 * Re-renders the alerts row from a holder received from the event bus. Unlike updateAlerts, it
	 * also sets a content description. The model stays in a local variable, so the
	 * notificationModel field keeps its earlier value. At the end the holder is removed as a
	 * sticky event so it is not delivered again.
	 */
	public void onEventMainThread(NotificationCenterHolder notificationCenterHolder) {

		MobileFirstApplication.getLogHandler().d("NavigationMenuFragment", "NavigationUpdateEvent **********" + notificationCenterHolder.toString());
		if (notificationCenterHolder != null) {
			NotificationCenterModel notificationModel = notificationCenterHolder.getNotificationModel();
			if (notificationModel != null && notificationModel.getAction() != null) {
				if (alertsText != null) {
					alertsText.setPaintFlags(alertsText.getPaintFlags()
							| Paint.UNDERLINE_TEXT_FLAG);
					alertsText.setOnClickListener(this);
					if (alertsCountText != null) {
						alertsCountText.setOnClickListener(this);
						alertsCountText.setTag(notificationModel.getAction());
					}
					alertsText.setTag(notificationModel.getAction());

					String alertsSubText = notificationModel.getAction().getTitle();
					FeedViewUtils.setTextOrHide(alertsText, alertsSubText);

					String alertsCount = null;
					if (notificationModel.getNotificationCount() > 0) {
						alertsCount = "(" + notificationModel.getNotificationCount() + ")";
					}
					FeedViewUtils.setTextOrHide(alertsCountText, alertsCount);
					alertsText.setContentDescription(getAlertsDescription(notificationModel.getNotificationCount(),notificationModel.getAction().getTitle()));
					alertsLayout.setVisibility(View.VISIBLE);
					scheduleAlertsTouchArea();
				}
			}
			else {
				// Runs when the holder has no model or the model has no Action.
				alertsLayout.setVisibility(View.GONE);
			}
		}

		if (getEventBus() != null) {
			getEventBus().removeStickyEvent(notificationCenterHolder);
		}
	}

	/**
	 * With a count above 0, formats the alerts_with_count resource string with that count, for
	 * example 5. Otherwise it returns the plain alert title.
	 */
	private String getAlertsDescription(int notificationCount,String alertsTitle) {
		if(notificationCount > 0){
				return String.format(getResources().getString(AppResources10.Font2.alerts_with_count), Integer.valueOf(notificationCount));
		}
		return alertsTitle;
	}

	@Override
	public void loadFragmentArguments() {
	}

	/**
	 * Checks which drawer opened. For the left drawer, it animates the menu in. In portrait it
	 * also takes focus so the key listener below receives the back key. In landscape it returns
	 * before any key listener is installed. For the right drawer, it posts a ChatRequest to load
	 * support content.
	 */
	@Override
	public void onDrawerOpened(View drawerView) {
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)){
			showMenuWithAnimation();
			if ( com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE ) return ;
			getView().setFocusableInTouchMode(true);
			getView().requestFocus();
			getView().setOnKeyListener(new View.OnKeyListener() {
				
				@Override
				public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
					// Consumes only the release of the back key, which closes every drawer. The
					// matching ACTION_DOWN and all other keys return false, so other handlers get
					// them.
					if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
						  if (keyCode == KeyEvent.KEYCODE_BACK) {
								mDrawerLayout.closeDrawers();
								return true;
						  }
						}
					return false;
				}
			});
		}
		else if(mDrawerLayout.isDrawerOpen(Gravity.RIGHT)){
			MobileFirstApplication.getLogHandler().d("NavigationMenuFragment", " inside navigation menu fragment onDrawerOpened   >>>>>>>>>>>>>>>>>");
			ChatRequest chatRequest = new ChatRequest("ACTON_LOAD_SUPPORT_CONTENT");
			getEventBus().post(chatRequest);
		}
	}

	/**
	 * Reverses what onDrawerClosed does. The rows fall in through a layout animation, and when it
	 * ends the footer slides up and becomes visible. notifyDataSetChanged followed by
	 * scheduleLayoutAnimation makes the animation run on the next layout pass. The adapter must
	 * already be set, which initFragment does before its tablet call.
	 */
	public void showMenuWithAnimation() {
		
		LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
				getContext(), AppResources10.Anim.layout_animation_fall_down);

		mRecyclerView.setLayoutAnimation(animation);
		mRecyclerView.setLayoutAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				 Animation footerAnimation = AnimationUtils.loadAnimation(getContext(), 
						 AppResources10.Anim.up_from_bottom);
				 footerAnimation.setInterpolator(new DecelerateInterpolator());
				 footerContainer.startAnimation(footerAnimation);
				 footerContainer.setVisibility(View.VISIBLE);
			}
		});
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scheduleLayoutAnimation();
        mRecyclerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Closing the support drawer posts a SupportAction. Closing the navigation drawer hides the
	 * list and footer so the next open can animate them again, then runs any Action parked on the
	 * container's tag. The key listener set in onDrawerOpened is removed at the end.
	 */
	@Override
	public void onDrawerClosed(View drawerView) {
		if(drawerView.getId()==AppResources10.Id.support_container)
			getEventBus().post(new SupportAction("Close Action Key Pad"));
		else if(drawerView.getId()==AppResources10.Id.activity_home_navigation_container){
			mRecyclerView.setVisibility(View.INVISIBLE);
			footerContainer.setVisibility(View.INVISIBLE);
			if(drawerView.getTag()==null)
				return;
			Action action=(Action) drawerView.getTag();
			if(action!=null){
				// Clearing the tag first makes a parked Action run only once, even if the drawer
				// closes again.
				drawerView.setTag(null);
				if( !isCurrentPage(action) ){
					homePresenter.handleActionWithActivity(action, getActivity());
				}
			}
		}
		getView().setOnKeyListener(null);
	}

	/**
	 * Returns true only when the host is a BaseActivity whose current fragment has the same page
	 * type, ignoring case. For example, "billOverview" matches "BILLOVERVIEW", and navigation is
	 * then skipped.
	 */
	private boolean isCurrentPage(Action action) {
		if(action==null)
			return false;
		if(getActivity()!=null && getActivity() instanceof BaseActivity){
			boolean pageTypeEquals;
			BaseFragment currentFragment = ((BaseActivity) getActivity()).getCurrentFragment();
			if( currentFragment != null)
				pageTypeEquals = action.getPageType().equalsIgnoreCase( currentFragment.getPageType());
			else
				pageTypeEquals = false;
			return pageTypeEquals;
		}
		return false;
	}

	/**
	 * Ignored in landscape, where on tablets the icon is also hidden.
	 */
	private void onCloseIconClicked(View view) {
		if (com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE)
			return;

		mDrawerLayout.closeDrawers();

	}

	/**
	 * In portrait, the Action is parked and the drawer is closed, and onDrawerClosed runs it
	 * through handleActionWithActivity. In landscape, it runs at once through handleAction and the
	 * drawer stays as it is.
	 */
	private void onFeedbackClicked(View view) {
		if (com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation() != Configuration.ORIENTATION_LANDSCAPE) {
			navigationContainer.setTag(feedbackAction);
			mDrawerLayout.closeDrawers();
		} else {
			homePresenter.handleAction(feedbackAction);
		}

	}

	/**
	 * Does nothing when the launch model has no primary confirm. Otherwise the dialog's two
	 * buttons are routed to the confirm and cancel handlers below.
	 */
	private void onSignOutClicked(View view) {
		if (mLaunchAppModel.getPrimaryConfirm()!=null) {
			ConfirmationDialogFragment dialog = displayConfirmationDialog(mLaunchAppModel.getPrimaryConfirm(), null);
			dialog.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {

				@Override
				public void onConfirmButtonPressed(BaseDialogFragment confirmDialog) {
					onConfirmPressedInDialog();
				}

				@Override
				public void onCancelButtonPressed(BaseDialogFragment confirmDialog) {
					onCancelPressedInDialog();
				}

			});

		}
		
	}

	/**
	 * Looks up the tapped row by its index in the parent menus. It tags the row's Action for
	 * logging, moves the highlight, and records the page type for support. Then it either runs the
	 * Action now or parks it on the navigation container for onDrawerClosed.
	 */
	@Override
	public void onParentSelected(View itemView, int itemIndex) {
		ParentMenuModel menuModel = navigationMenuModel.getParentMenus().get(itemIndex);
		applyMenuLogMap(menuModel);
		MobileFirstApplication.getLogHandler().d("NavigationMenuFragment","NavigationMenu - "+menuModel.getName());
		Action action = menuModel.getAction();
		selectMenuItem(itemView, itemIndex, navigationMenuModel.getParentMenus());
		updateParentPageType(action);
        Location location = SessionStore2.getInstance().getLocation();
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the "loyaltyEligibiltySelector" page type, compared ignoring case, gets the device
        // location. Each value is attached as a String; for example, a latitude of 40.5 becomes
        // "40.5".
        if (location != null && action != null && action.getPageType().equalsIgnoreCase("loyaltyEligibiltySelector")) {
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("lng", String.valueOf(location.getLongitude()));
            params.put("accuracy", String.valueOf(location.getAccuracy()));
            action.setExtraParams(params);  
        }
		// With no drawer, no navigation container, or in landscape, the Action runs at once unless
		// its page is already showing.
		if (mDrawerLayout == null
				|| mDrawerLayout.findViewById(
						AppResources10.Id.activity_home_navigation_container)==null
				|| com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
			if (action != null) {
				if( isCurrentPage(action) ){
					return;
				}
				homePresenter.handleActionWithActivity(action, getActivity());
			}
		} else {
			// In portrait with a drawer, the Action rides on the container's tag until the close
			// animation finishes.
			mDrawerLayout.findViewById(
					AppResources10.Id.activity_home_navigation_container)
					.setTag(action);
			mDrawerLayout.closeDrawers();
		}

	}

	/**
	 * Writes the page type into the shared static SupportConstants.lastMessage. A page type that
	 * contains "shopHomePage" is stored as "gridWall", and one that contains "deviceLanding" as
	 * "manageDevices". The checks run in that order, and the first match wins.
	 */
	private void updateParentPageType(Action action) {
		if(action!=null){
			SupportConstants.lastMessage=action.getPageType();
			if(action.getPageType().contains("shopHomePage")){
				SupportConstants.lastMessage="gridWall";
			}else if(action.getPageType().contains("deviceLanding")){
				SupportConstants.lastMessage="manageDevices";
			}
			MobileFirstApplication.getLogHandler().d("NavigationMenuFragment","Parent Page Type (Support)- " + SupportConstants.lastMessage);
		}
	}

	/**
	 * Adjusts the close icon for the new orientation before passing the change to the superclass.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		adjustCloseIconVisibility(newConfig.orientation);
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Replaces the Action's log map with a single entry. For example, a row named "Bill" gets the
	 * value "global nav:menu:Bill". The Action belongs to the menu model, so the map stays on it
	 * after this call.
	 */
	private void applyMenuLogMap(ParentMenuModel menuModel) {
		if(menuModel == null || menuModel.getAction() == null) return;
		Map<String, String> linkMap = new HashMap<String, String>();
		linkMap.put("vzdl.page.linkName", "global nav:menu:" + menuModel.getName());
		menuModel.getAction().setLogMap(linkMap);
	}

	/**
	 * Logs the primary action, then stops if flight mode is on and Wi-Fi is off: it clears any
	 * parked Action and shows an error dialog on the activity's support fragment manager.
	 * Otherwise it posts SignOutEvent2, starts SetUpActivity with "user flow" set to "signOut" and
	 * the Action under "ACTION", finishes the host, and then logs out of EngageRegistrationHelper.
	 */
	private void onConfirmPressedInDialog() {
		Action confirmAction = mLaunchAppModel.getPrimaryConfirm().getPrimaryAction();
		homePresenter.logAction(confirmAction);
		if (NetworkUtils.isFlighTModeOn(getContext()) && !NetworkUtils.isWifiConnected(getContext())) {
			navigationContainer.setTag(null);
			String err_title = getString(AppResources10.Font2.error_trouble_connecting_title);
			String err_msg = getString(AppResources10.Font2.error_trouble_connecting_msg);
			FragmentManager childFragmentManager = getActivity().getSupportFragmentManager();
			ErrorDialogFactory
					.newInstance(new Exception(), err_title, err_msg, "launchApp")
					.show(childFragmentManager, "errorDialog");
			return;
		}
		getEventBus().post(new SignOutEvent2());
		Intent signOutIntent = new Intent(getActivity(), SetUpActivity.class);
		Bundle signOutBundle = new Bundle();
		signOutBundle.putString("user flow", "signOut");
		signOutBundle.putParcelable("ACTION", confirmAction);
		signOutIntent.putExtras(signOutBundle);
		startActivity(signOutIntent);
		getActivity().finish();
		EngageRegistrationHelper.getInstance().logout();
	}

	/**
	 * Cancel only logs the secondary action and leaves all state unchanged.
	 */
	private void onCancelPressedInDialog() {
		Action cancelAction = mLaunchAppModel.getPrimaryConfirm().getSecondaryAction();
		homePresenter.logAction(cancelAction);
	}

	/**
	 * The log line reads both indices from models, so both must be valid positions in that list.
	 * Selecting the same index again does nothing. Otherwise only the old row and the new row are
	 * refreshed, not the whole list.
	 */
	private void selectMenuItem(View v, int selectedIndex, List<ParentMenuModel> models) {
		MobileFirstApplication.getLogHandler().d("NavigationMenuFragment", "Previous Item:: " + this.selectedIndex + " "
				+ models.get(this.selectedIndex).getName() + " Current Item:: " + selectedIndex
				+ " " + models.get(selectedIndex).getName());
		if (this.selectedIndex == selectedIndex) {
			return;
		}

		mAdapter.setSelectedPosition(selectedIndex);
		mAdapter.notifyItemChanged(this.selectedIndex);
		mAdapter.notifyItemChanged(selectedIndex);

		this.selectedIndex = selectedIndex;
	}

	/**
	 * Dispatches on the view id. The two alert ids share one handler, and any other id is only
	 * logged.
	 */
	@Override
	public void onClick(View view) {
		if (view == null)
			return;

		int viewId = view.getId();
		if (viewId == AppResources10.Id.fragment_navigationmenu_ivCloseIcon) {
			onCloseIconClicked(view);
		} else if (viewId == AppResources10.Id.fragment_navigationmenu_feedback) {
			onFeedbackClicked(view);
		} else if (viewId == AppResources10.Id.fragment_navigationmenu_btnSignOut) {
			onSignOutClicked(view);
		} else if (viewId == AppResources10.Id.tv_alerts || viewId == AppResources10.Id.tv_alerts_count) {
			onAlertsClicked(view);
		} else {
			MobileFirstApplication.getLogHandler().d("NavigationMenuFragment", "Invalid ViewId:: " + viewId);
		}
	}

	/**
	 * Reads the Action that updateAlerts or the event handler stored as the tag. In portrait it
	 * closes the drawer first. Unlike menu rows, the Action runs at once through
	 * atomicBasePresenter instead of waiting for onDrawerClosed.
	 */
	private void onAlertsClicked(View view) {
		if(view != null && (view.getTag() instanceof Action)){
			if(com.cybemex.mobilefirst.commons.utils.CommonUtils.getCurrentOrientation() != Configuration.ORIENTATION_LANDSCAPE){
				mDrawerLayout.closeDrawers();
			}
			Map<String, String> linkMap = new HashMap<String, String>();
			linkMap.put("vzdl.page.linkName", "global nav:menu:"+ ((Action)view.getTag()).getTitle());
			((Action)view.getTag()).setLogMap(linkMap);
			atomicBasePresenter.executeAction((Action)view.getTag());
		}
	}

	/**
	 * Tries the adapter's own lookup first, then the static fallback map. For example, "myData"
	 * that the adapter cannot find falls back to row 1. Nothing changes unless that row's view
	 * holder is currently laid out. Clearing the container tag afterward stops a closing drawer
	 * from running an Action parked earlier.
	 */
	public void selectItemByPageType(String pageType)
	{
		if(mAdapter == null){
			return;
		}
		int viewPosition = mAdapter.findPositionByPageType(pageType);

		if(!isIndexPresent(viewPosition)){
			viewPosition = getIndexForPageType(pageType);

			if(!hasIndex(viewPosition))
				return;
		}	

		if(!isViewHolderAttached(viewPosition))
			return;

		View v = mRecyclerView.findViewHolderForAdapterPosition(viewPosition).itemView;
		selectMenuItem(v, viewPosition, navigationMenuModel.getParentMenus());
		if(mDrawerLayout.findViewById(AppResources10.Id.activity_home_navigation_container)!=null)
			mDrawerLayout.findViewById(AppResources10.Id.activity_home_navigation_container).setTag(null);
	}

	/**
	 * findViewHolderForAdapterPosition returns null for rows that are not laid out, such as rows
	 * off screen or before the first layout.
	 */
	private boolean isViewHolderAttached(int viewPosition) {
		if(mRecyclerView == null){
			return false;
		}
		return mRecyclerView.findViewHolderForAdapterPosition(viewPosition) != null;
	}

	/**
	 * Returns -1 for page types not in the fallback map.
	 */
	private int getIndexForPageType(String pageType)
	{
		return (pageIndexByType.containsKey(pageType)) ? pageIndexByType.get(pageType) : -1;

	}

	private boolean hasIndex(int viewPosition)
	{
		return viewPosition != -1;
	}

	private boolean isIndexPresent(int viewPosition)
	{
		return viewPosition != -1;
	}

}
