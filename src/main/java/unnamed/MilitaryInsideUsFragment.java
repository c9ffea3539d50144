/*
 * Shows a confirmation-style screen from a MilitaryInsideUsModel: header title, up to two message
 * lines, an image loaded from a URL and up to two action buttons. newInstance stores the model
 * under KEY, and loadFragmentArguments reads it back. initFragment binds the views, then
 * renderContent fills them. A button tap records the action for analytics, then hands it to the
 * injected SuspendDevicePresenters to open that action's page. The page's analytics map also gets
 * a flow-completed entry.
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
import com.cybemex.mobilefirst.setup.models.account.device.military.DeviceNickNameModuleMapModel;
import com.cybemex.mobilefirst.setup.models.account.device.military.MilitaryInsideUsModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import java.util.HashMap;

import javax.inject.Inject;

public class MilitaryInsideUsFragment extends BaseFragment {

    @Inject
    SuspendDevicePresenters suspendPresenter;
    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static String KEY = "MILITARY_INSIDEUS";
    private MFHeaderView headerView;
    private MFTextView subMessage;
    private MFTextView subSubMessageView;
    private MilitaryInsideUsModel model;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    /**
     * Set in renderContent from the model's first and second actions and read again by
     * onButtonClick, so a tap uses the actions from the latest render.
     */
    private Action leftAction;
    private Action rightAction;
    private ImageLoader mImageLoader;
    private ImageView networkImageView;

    /**
    * This method should return instance of the Fragment.
     * @param model response object
     * @return instance
    */
    public static MilitaryInsideUsFragment newInstance(MilitaryInsideUsModel model) {
        MilitaryInsideUsFragment fragment = new MilitaryInsideUsFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * This method should return the layout id.
     *
     * @return id of the layout.
     */
    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_reconnect_confirmation;
    }

    @Override
    public String getPageType() {

        // Both branches give model.getPageType(), so the result is that value, null included.
        // model itself must already be set.
        if (model.getPageType() != null)
            return model.getPageType();
        else
            return null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerContainer);
        subMessage = (MFTextView) view.findViewById(AppResources10.Id.reconnectSubMessage);
        subSubMessageView = (MFTextView) view.findViewById(AppResources10.Id.reconnectSubSubMessage);
        networkImageView = view.findViewById(AppResources10.Id.networkImage);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        renderContent();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    private void renderContent() {
        if (model != null) {
            headerView.setTitle(model.getTitle());
            DeviceNickNameModuleMapModel nickNameModule = model.getNickNameModule();
            // The first line falls back in order: model message, then the nickname module's
            // message, else the view is hidden. For example, a model message of "" with a module
            // message of "Hi" shows "Hi". Both messages are assumed non-null because isEmpty is
            // called on them directly.
            if (!model.getMessage().isEmpty()) {
                subMessage.setText(model.getMessage());
            } else if (nickNameModule != null && !nickNameModule.getMessage().isEmpty()) {
                subMessage.setText(nickNameModule.getMessage());
            } else {
                subMessage.setVisibility(View.GONE);
            }

            // The second line is shown only when non-empty and is hidden otherwise. message2 must
            // be non-null.
            if (!model.getMessage2().isEmpty()) {
                subSubMessageView.setText(model.getMessage2());
            } else {
                subSubMessageView.setVisibility(View.GONE);
            }

            leftAction = model.getFirstAction();
            rightAction = model.getSecondAction();
            // A present action shows its button with the action's title; a missing action hides
            // it.
            if (leftAction != null) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(leftAction.getTitle());
                leftButton.setButtonState(1);
            } else {
                leftButton.setVisibility(View.GONE);
            }

            if (rightAction != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(rightAction.getTitle());
                rightButton.setButtonState(2);
            } else {
                rightButton.setVisibility(View.GONE);
            }

            // When only the left action exists, the left button is switched to state 2, the state
            // the right button gets when present.
            if (leftAction != null && rightAction == null) {
                leftButton.setButtonState(2);
            }

            // Listeners are attached even to hidden buttons. Both route to onButtonClick, which
            // tells the two buttons apart.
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

            // The URL is the model's note with a width parameter from CommonUtils appended.
            // Volley's image listener shows blueprogressbar while loading and mf_imageload_error
            // if the request fails.
            String imageUrl = model.getNote() + CommonUtils.getWidthParamSixth(getActivity());
            mImageLoader.get(imageUrl, ImageLoader.getImageListener(
                    networkImageView, AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
        }

    }


    /**
     * Two separate reference checks; a click from any other view does nothing. Analytics is
     * recorded before the page opens.
     */
    public void onButtonClick(View v) {
        if (v == leftButton) {
            analyticsActionCall(leftAction);
            suspendPresenter.handleOpenPageAction(leftAction, leftAction.getPageType());
        }
        if (v == rightButton) {
            analyticsActionCall(rightAction);
            suspendPresenter.handleOpenPageAction(rightAction, rightAction.getPageType());
        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
        map.put("vzdl.events.flowcompleted", Integer.toString(1));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
