/*
 * Full-screen dialog base that shows a page model handed in through its arguments and turns taps
 * and the back key into page actions. createArguments stores the model in a Bundle. onCreateView
 * inflates the subclass layout, injects dependencies and calls initFragment, which reads the model
 * back, binds views, fills text and image, and wires the buttons through ActionBinder. onClick and
 * onBackPressed map a view or key to an action key. performButtonAction looks that key up in the
 * model's button map and, by action type, calls the presenter, pops the fragment back stack, posts
 * to the event bus or dismisses.
 */
package com.cybemex.mobilefirst.westworld.views.fragments.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.westworld.model.BaseResponseModel;

import unnamed.ActionBinder;
import unnamed.ActionKey;
import unnamed.AppResources13;
import unnamed.BaseDialogFragment;
import unnamed.ButtonCopy;
import unnamed.ComponentLocator2;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.ImageLoader4;
import unnamed.SupportFragmentFactory;

/**
 * The close icon registers this dialog as its click listener in populateContent, and onClick tells
 * the views apart only by comparing view ids.
 */
public abstract class WestworldBaseDialog extends BaseDialogFragment
	implements View.OnClickListener
{

	/**
	 * Read from the "dialog_model" argument in initFragment. The click, back and action handlers
	 * dereference it directly, so they rely on initFragment having run first.
	 */
	protected BaseResponseModel model;
	private MFTextView transcriptView;
	private MFTextView linksView;
	protected MFTextView messageView;
	private MFTextView descriptionView;
	private MFTextView titleView;
	private ImageView imageViewClose;
	protected RoundRectButton primaryButton;
	protected RoundRectButton secondaryButton;
	private ImageView backgroundImageView;
	/**
	 * Set by updateParentPageType to the page info's parent page type, or to the page's own type
	 * when the parent type is null or empty.
	 */
	private String parentPageType;
	private final String closePressedEvent = "CLOSE_PRESSED";

	/**
	 * performButtonAction and both callbacks use presenter, while publishEvent skips sending when
	 * eventBus is null; onCreateView runs the injector before any of these are used.
	 */
	public WelcomeHomesetupPresenter presenter;
	public EventBus2 eventBus;


	public WestworldBaseDialog() {
    }

	public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Normal style with the full-screen theme; onStart also stretches the window layout to
        // match the parent in both directions.
        setStyle(android.app.DialogFragment.STYLE_NORMAL, AppResources13.Style.FullScreenDialogStyle);
    }

	public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> handleKey(dialogInterface, keyCode, event));
        // The window fills the screen.
        if(dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

	// The back key is handled when it is released
	private boolean handleKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the release runs onBackPressed and returns true, which consumes it. The press
			// and every other key return false and are left to the dialog's own handling.
			if(event.getAction() == KeyEvent.ACTION_UP) {
				this.onBackPressed();
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // Window animations can only be set here because the dialog window already exists at this
        // point.
        getDialog().getWindow().getAttributes().windowAnimations = AppResources13.Style.CustomDialog;
    }

	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The container supplies only layout params, since attach is false. Injection runs before
        // initFragment so injected members are set before content and actions are bound.
        View view = getActivity().getLayoutInflater().inflate(getLayoutId(), viewGroup, false);
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        initFragment(view);
        return view;
    }

	public static Bundle createArguments(BaseResponseModel pageModel)
    {
        // The model goes under "dialog_model", the key initFragment reads back, so callers set
        // this Bundle as the fragment's arguments before showing it.
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialog_model", pageModel);
        return bundle;
    }

	protected void initFragment(View view)
    {
        // getArguments() must be non-null here. If the model itself is null, populateContent
        // leaves the views untouched, but the ActionBinder calls below still receive it.
        model = (BaseResponseModel)getArguments().getParcelable("dialog_model");
        FileLogger2.debug("5GHome", "WestworldBaseDialog initFragment called ");
        // Binding must come first, because populateContent and the ActionBinder calls read the
        // view fields set here.
        bindViews(view);
        populateContent();
        ActionBinder.bind(this, model, primaryButton, secondaryButton);
        ActionBinder.bind(this, model, ActionKey.TRANSCRIPT_INFO, transcriptView);
        ActionBinder.bind(this, model, ActionKey.LINKS_BUTTON, linksView);
    }

	protected void bindViews(View view) {
		// Any field stays null when the subclass layout lacks that id; populateContent checks the
		// text views and the close icon before using them.
		messageView = (MFTextView)view.findViewById(AppResources13.Id.westworld_title);
        descriptionView = (MFTextView)view.findViewById(AppResources13.Id.tvSubDesc);
        transcriptView = (MFTextView)view.findViewById(AppResources13.Id.tvCallTranscript);
        linksView = (MFTextView)view.findViewById(AppResources13.Id.tvCallLinks);
        primaryButton = (RoundRectButton)view.findViewById(AppResources13.Id.btn_right);
        secondaryButton = (RoundRectButton)view.findViewById(AppResources13.Id.btn_left);
        titleView = (MFTextView)view.findViewById(AppResources13.Id.textView);
        backgroundImageView = (ImageView)view.findViewById(AppResources13.Id.imgSplashBackground);
        imageViewClose = (ImageView)view.findViewById(AppResources13.Id.imageViewClose);
	}

	protected void populateContent()
    {
        if(model != null)
        {
            if(messageView != null)
                messageView.setText(model.getPageInfo().getMessage());
            if(descriptionView != null)
                descriptionView.setText(model.getPageInfo().getDescription());
            if(titleView != null)
                titleView.setText(model.getPageInfo().getTitle());
            // The page's image URL is handed to ImageLoader4 together with the background image
            // view.
            String s = model.getPageInfo().getImageURL();

            if(messageView != null) {
            	ImageLoader4.load(s, backgroundImageView, getContext());
           
            }
            if(imageViewClose != null)
            {
                // The close icon is shown only when page info has a close-button entry.
                // Otherwise it is hidden with INVISIBLE, which keeps its layout space.
                ButtonCopy buttoncopy = model.getPageInfo().getButtonMap().get(ActionKey.CLOSE_BUTTON.getAction());
                if(buttoncopy != null)
                {
                    imageViewClose.setVisibility(View.VISIBLE);
                    imageViewClose.setOnClickListener(this);
                } else
                {
                	imageViewClose.setVisibility(View.INVISIBLE);
                }
            }
            updateParentPageType();
        }
    }

	private void updateParentPageType()
    {
        if(model != null && model.getPageInfo() != null)
        {
            String s = model.getPageInfo().getParentPageType();
            String s1 = model.getPageInfo().getPageType();
            // TextUtils.isEmpty treats null and "" alike. Example: parent type null with page type
            // "detail" gives "detail"; parent type "home" gives "home".
            if(!TextUtils.isEmpty(s))
                parentPageType = s;
            else
                parentPageType = s1;
        }
    }

	public void onClick(View view)
    {
        // Checks run in a fixed order: primary, close, secondary, transcript, links. The first id
        // match wins, and a view that matches none does nothing.
        if(primaryButton.getId() == view.getId()) {
            FileLogger2.debug("5GHome", "primary on Next Button");
            performButtonAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (null != imageViewClose && imageViewClose.getId() == view.getId()) {
            performButtonAction(ActionKey.CLOSE_BUTTON.getAction());
        } else if (secondaryButton.getId() == view.getId()) {
            FileLogger2.debug("5GHome", "secondary on Next Button");
            performButtonAction(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (transcriptView != null && view.getId() == transcriptView.getId()) {
            performButtonAction(ActionKey.TRANSCRIPT_INFO.getAction());
		} else if (linksView != null && view.getId() == linksView.getId()) {
            performButtonAction(ActionKey.LINKS_BUTTON.getAction());
		}
    }

	protected void performButtonAction(String action)
    {
        // This reads the model's own button map, not the page info map used for the close icon. A
        // key with no entry makes the tap a no-op.
        Action action1 = model.getButtonMap().get(action);
        if(action1 != null)
        {
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // Branches are tried in order and the first match wins. An openPage whose target tag
            // exists in the fragment manager dismisses the dialog and pops back to that named
            // entry; with flags 0 the entry itself stays. An openPage whose target is not found
            // falls through to the later checks.
            if("openPage".equalsIgnoreCase(action1.getActionType()) && getFragmentManager().findFragmentByTag(action1.getPageType()) != null)
            {
                dismiss();
                getFragmentManager().popBackStackImmediate(action1.getPageType(), 0);
            } else
            if("call".equalsIgnoreCase(action1.getActionType()))
            {
                presenter.publishResponseEvent(action1);
            } else
            if("openPanel".equalsIgnoreCase(action1.getActionType()))
            {
                presenter.openSupport(action1);
                dismiss();
            } else
            if(ActionKey.ACTION_BACK.getAction().equalsIgnoreCase(action1.getPageType()))
            {
                dismiss();
                publishEvent("CLOSE_PRESSED");
            } else
            if("openURL".equalsIgnoreCase(action1.getActionType()))
            {
                // openURL tracks and publishes the action, then finishes the whole host activity,
                // not just the dialog.
                presenter.trackAction(action1);
                presenter.publishResponseEvent(action1);
                getActivity().finish();
            } else
            {
                // Any other action requests the next page. The spinner shown here is hidden by the
                // exception callback, and the dialog is dismissed right after the request without
                // waiting for its result.
                presenter.displayProgressSpinner();
                presenter.getNextPage(action1, getOnActionSuccessCallback(), getOnActionExceptionCallback());
                dismiss();
            }
        }
    }

	/**
	 * Being generic lets getNextPage receive callbacks typed to its own exception and response
	 * types; both forward to the private handlers below.
	 */
	public <E extends Exception> Callback<E> getOnActionExceptionCallback()
    {
        return exception -> onActionException(exception);
    }

	private void onActionException(Exception exception)
    {
        FileLogger2.debug("5GHome", "Callback getOnActionExceptionCallback");
        presenter.hideProgressSpinner();
        presenter.processException(exception);
    }

	public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback()
    {
        return response -> onActionSuccess(response);
    }

	private void onActionSuccess(BaseResponse baseresponse)
    {
        FileLogger2.debug("5GHome", "Callback getOnActionSuccessCallback");
        // When the host is a HeaderSetter, the response is published and the navigation features
        // are restored with false, undoing the true passed in setUserVisibleHint.
        presenter.publishResponseEvent(baseresponse);
        if(getActivity() instanceof HeaderSetter)
            ((HeaderSetter)getActivity()).hideNavigationFeaturesWrapper(false);
    }

	public void onResume()
    {
        super.onResume();
        FileLogger2.debug("5GHome", (new StringBuilder()).append(SupportFragmentFactory.TAG).append(" onResume called ").append(getUserVisibleHint()).toString());
    }

	public void setUserVisibleHint(boolean flag)
    {
        super.setUserVisibleHint(flag);
        FileLogger2.debug("5GHome", (new StringBuilder()).append(SupportFragmentFactory.TAG).append("setUserVisibleHint ").append(flag).toString());
        // This runs only when the dialog becomes visible inside a HeaderSetter activity; a false
        // hint leaves the navigation features alone.
        if(flag && getActivity() != null && getActivity() instanceof HeaderSetter)
            ((HeaderSetter)getActivity()).hideNavigationFeaturesWrapper(true);
    }

	/**
	 * The layout inflated in onCreateView. It should contain the ids bindViews looks for, or those
	 * views stay null.
	 */
	abstract protected int getLayoutId();

	public void onBackPressed()
    {
        // Back prefers the close entry, then the secondary entry, both checked in the page info's
        // button map, and otherwise just dismisses. Example: a page with only a secondary button
        // makes back run that button's action. performButtonAction then reads the model's map, so
        // the key must exist there too for anything to happen.
        ButtonCopy buttoncopy = model.getPageInfo().getButtonMap().get(ActionKey.CLOSE_BUTTON.getAction());
        ButtonCopy buttoncopy1 = model.getPageInfo().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
        if(buttoncopy != null)
            performButtonAction(ActionKey.CLOSE_BUTTON.getAction());
        else
        if(buttoncopy1 != null)
            performButtonAction(ActionKey.SECONDARY_BUTTON.getAction());
        else
            dismiss();
    }

	private void publishEvent(String event)
    {
        if(event != null && eventBus != null)
            eventBus.sendEvent(event);
    }



}
