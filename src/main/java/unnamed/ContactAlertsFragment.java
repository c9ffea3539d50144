/*
 * Shows a contact alert screen where the user picks one of two exclusive options, watch list or
 * block contact, taken from the first two actions of the detail page, and sends the chosen action
 * to the injected presenter. newInstance stores the response model in the arguments,
 * loadFragmentArguments reads it back, and initFragment finds the views and calls
 * bindAlertDetails, so the arguments must be loaded before initFragment runs. Tapping an option's
 * row or radio keeps a single option checked; the left button goes back and the right button
 * submits. Server responses only surface business errors styled as top notifications.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFRadioButton;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.smartfamily.models.ActivityRequestDetail;
import com.cybemex.mobilefirst.smartfamily.models.ButtonMapModel;
import com.cybemex.mobilefirst.smartfamily.models.ContactAlertDetailPage;
import com.cybemex.mobilefirst.smartfamily.models.ContactAlertResponseModel;
import com.cybemex.mobilefirst.smartfamily.net.tos.ActivityOpenPageAction;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

public class ContactAlertsFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Package-private so that ContactAlertsFragmentMembersInjector can assign it; used only when
     * the right button submits.
     */
    ActivityPresenter presenter;

    private ContactAlertResponseModel responseModel;
    /**
     * Kept from bindAlertDetails so that onClick can look up the two actions by index later.
     */
    private ContactAlertDetailPage alertDetail;

    private MFTextView headerText, watchListTitle, watchListDescription, blockContactTitle, blockContactDescription;

    private MFRadioButton watchListRadio, blockContactRadio;

    private RoundRectButton leftButton, rightButton;

    private LinearLayout blockListLayout, watchListLayout;
    private Toolbar toolbar;

    @Override
    public int getLayout() {
        return R.layout.activity_contact_alerts_fragment;
    }

    /**
     * Rejects a null model; the model travels as a Parcelable under the key that
     * loadFragmentArguments reads.
     */
    public static ContactAlertsFragment newInstance(ContactAlertResponseModel baseResponse) {
        if (baseResponse == null) {
            throw new InvalidParameterException("BaseResponse is required to create an instance of HISTORY DETAIL fragment");
        }
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_CONTACT_ALERT_RESPONSE", baseResponse);
        ContactAlertsFragment fragment = new ContactAlertsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is set only on first creation, not when the fragment is restored from
        // saved state.
        if(savedInstanceState == null){
            // The title view belongs to the host activity's toolbar, not to this fragment's own
            // layout.
            toolbar = getActivity().findViewById(R.id.toolbar);
            TextView ubiquitous_title_text_view = toolbar.findViewById(R.id.ubiquitous_title_text_view);
            // Falls back to a fixed title when no model or detail page was loaded from the arguments.
            if (responseModel != null && responseModel.getDetailPage() != null) {
                ubiquitous_title_text_view.setText(responseModel.getDetailPage().getScreenHeading());
            } else {
                ubiquitous_title_text_view.setText("Contact Alerts");
            }
        }
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, responseModel stays null and the toolbar falls back to its fixed
        // title.
        if (getArguments() != null) {
            responseModel = (ContactAlertResponseModel) getArguments().getParcelable("BUNDLE_CONTACT_ALERT_RESPONSE");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {

        headerText = view.findViewById(R.id.tv_header);
        watchListTitle = view.findViewById(R.id.tv_watch_list);
        watchListDescription = view.findViewById(R.id.tv_watch_list_des);
        blockContactTitle = view.findViewById(R.id.tv_block_contact);
        blockContactDescription = view.findViewById(R.id.tv_block_contact_des);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);

        watchListRadio = view.findViewById(R.id.rb_watch_list);
        blockContactRadio = view.findViewById(R.id.rb_block_contact);

        blockListLayout = view.findViewById(R.id.cl_block_list);
        watchListLayout = view.findViewById(R.id.cl_watch_list);

        bindAlertDetails();

    }

    private void bindAlertDetails() {
        // Nothing is bound when the model has no detail page.
        if (responseModel.getDetailPage() != null) {
            alertDetail = responseModel.getDetailPage();
            headerText.setTextWithVisibility(alertDetail.getTitle());

            // Action 0 is the watch list option and action 1 is block contact. With fewer than two
            // actions, the texts, radios, button titles and all click listeners stay unset, so
            // taps do nothing.
            if (alertDetail.getActionList() != null && alertDetail.getActionList().size() >= 2) {
                ActivityOpenPageAction watchAlertAction = alertDetail.getActionList().get(0);
                ActivityOpenPageAction blockAlertAction = alertDetail.getActionList().get(1);
                watchListTitle.setTextWithVisibility(watchAlertAction.getTitle());
                watchListDescription.setTextWithVisibility(watchAlertAction.getMessage());
                blockContactTitle.setTextWithVisibility(blockAlertAction.getTitle());
                blockContactDescription.setTextWithVisibility(blockAlertAction.getMessage());

                // The initial checks come straight from each action's selected flag.
                watchListRadio.setChecked(watchAlertAction.getSelected());
                blockContactRadio.setChecked(blockAlertAction.getSelected());

                // The secondary button title goes on the left button, which goes back, and the
                // primary title on the right button, which submits.
                ButtonMapModel buttonMapModel = alertDetail.getButtonMap();
                leftButton.setText(buttonMapModel.getSecondaryButton().getTitle());
                rightButton.setText(buttonMapModel.getPrimaryButton().getTitle());

                // Checking either radio unchecks the other, so at most one is checked.
                watchListRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> onWatchListChecked(compoundButton, isChecked));
                blockContactRadio.setOnCheckedChangeListener((compoundButton, isChecked) -> onBlockContactChecked(compoundButton, isChecked));

                leftButton.setOnClickListener(this);
                rightButton.setOnClickListener(this);
                watchListLayout.setOnClickListener(this);
                blockListLayout.setOnClickListener(this);
            }
        }
    }

    private void onWatchListChecked(CompoundButton view, boolean isChecked) {
        // Only a check clears the other radio; unchecking one leaves both unchecked.
        if (isChecked) {
            blockContactRadio.setChecked(false);
        }
    }

    private void onBlockContactChecked(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            watchListRadio.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons and the two option rows were given this listener, so the final else
        // branch handles the right button.
        int id = v.getId();
        if (id == R.id.btn_left) {
            //cancel - previous screen
            onBackPressed();
        } else if (id == R.id.cl_block_list) {
            // Tapping a whole option row selects it; the explicit uncheck keeps the pair in step,
            // along with the radio listeners.
            blockContactRadio.setChecked(true);
            watchListRadio.setChecked(false);
        } else if (id == R.id.cl_watch_list) {
            watchListRadio.setChecked(true);
            blockContactRadio.setChecked(false);
        } else {
            //do button click
            HashMap<String, String> logMap = new HashMap<>();
            ActivityOpenPageAction action = null;
            // Block contact wins if both are checked; with neither checked, action stays null and
            // nothing is sent.
            if (blockContactRadio.isChecked()) {
                action = alertDetail.getActionList().get(1);
            } else if (watchListRadio.isChecked()) {
                action = alertDetail.getActionList().get(0);
            }

            if (action != null) {
                // The link name joins the action title and the right button text, so a title Block
                // contact and button text Save give Block contact:Save.
                logMap.put("vzdl.page.linkName", action.getTitle() + ":" + rightButton.getText());
                action.setLogMap(logMap);
                // The request is built from the chosen action's extra parameters.
                presenter.loadActivityDetail(action, new ActivityRequestDetail(action.getExtraParameters()));
            }
        }

    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Errors with any other style, and responses without a business error, are ignored here.
        if (baseResponse.getBusinessError() != null && isTopNotification(baseResponse.getBusinessError())){
            showTopNotification(baseResponse.getBusinessError());
        }
    }

    /**
     * Matches TopPersistent or top, ignoring case; a null style never matches.
     */
    private static boolean isTopNotification(BusinessError error) {
        return (error.getMessageStyle() != null &&
                ((error.getMessageStyle().equalsIgnoreCase("TopPersistent") || error.getMessageStyle().equalsIgnoreCase("top"))));
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // The detail page's analytics data is returned in a new HashMap; without it the base
        // fragment's data is used.
        if(responseModel != null && responseModel.getDetailPage() != null && responseModel.getDetailPage().getAnalyticsData()!=null){
            return new HashMap<>((responseModel.getDetailPage().getAnalyticsData()));
        }else{
            return super.getAdditionalInfoForAnalytics();
        }
    }

    @Override
    public String getPageType() {
        return "fbActivityContactAlerts";
    }
}
