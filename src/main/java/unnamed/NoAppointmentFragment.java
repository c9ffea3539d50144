/*
 * Shows a no-appointments screen from a model passed in the arguments bundle: a header with title
 * and message, plus one optional primary button. newInstance stores the response and
 * loadFragmentArguments reads it back under the same key. injectFragment asks the dependency graph
 * for the presenter, and initFragment sets the screen title and then fills the views. Taps go
 * through one shared listener, which reads the action from the tapped view's tag and hands it to
 * the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.NoAppointmentsModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

public class NoAppointmentFragment extends BaseFragment {

    RetailLandingPresenter mRetailLandingPresenter;
    NoAppointmentsModel noAppointmentModel;
    private String pageType;

    /**
     * Accepts any BaseResponse, but loadFragmentArguments assigns it to a NoAppointmentsModel
     * field, so the stored value must be of that type for the read to succeed.
     */
    public static NoAppointmentFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("RETAIL_ITEM_LIST", baseResponse);
        NoAppointmentFragment fragment = new NoAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            noAppointmentModel = getArguments().getParcelable("RETAIL_ITEM_LIST");
        }
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initFragment(View rootView) {
        // Reads the heading before populateViews checks for null, so a model must already be
        // loaded here.
        setTitle(noAppointmentModel.getScreenHeading());
        populateViews(rootView);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.retail_reservation_noappointment;
    }


    /**
     * Held in a field and shared by every view it is attached to. A view whose tag is not set
     * yields a null action and the tap is ignored.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Action action = (Action) (v.getTag());
            if (action != null) {
                mRetailLandingPresenter.requestAction(action);
            }
        }
    };

    private void populateViews(View rootView) {
        if (noAppointmentModel != null) {
            MFHeaderView headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.appt_conf_title);
            RoundRectButton actionButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.primaryButton);
            headerView.setTitle(CommonUtils.notNull(noAppointmentModel.getTitle()));
            headerView.setMessage(CommonUtils.notNull(noAppointmentModel.getMessage()));
            Action primaryAction = null;
            // A missing button map and a missing PrimaryButton entry both lead to the button being
            // hidden.
            if (noAppointmentModel.getButtonMap() != null) {
                primaryAction = (Action) noAppointmentModel.getButtonMap().get("PrimaryButton");
            }
            if (null != primaryAction) {
                actionButton.setText(primaryAction.getTitle());
                actionButton.setButtonState(2);
                actionButton.setOnClickListener(actionClickListener);
            } else {
                actionButton.setVisibility(View.GONE);
            }
        }
    }
}
