/*
 * Shows an order cancellation screen whose texts and buttons come from the cancel page of an
 * OrderResponseModel carried in the fragment arguments. The flow is newInstance storing the
 * response, loadFragmentArguments reading it back, injectFragment supplying the presenter, then
 * initFragment looking up views and handing off to loadData. The right button dispatches the
 * cancel page's primary action through the presenter; the left button only navigates back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.routermanagement.models.OrderResponseModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

public class OrderCancelFragment extends BaseFragment4 implements View.OnClickListener {

    DeviceLandingPresenter presenter;

    private OrderResponseModel responseModel;

    private MFHeaderView headerView;
    private MFTextView descriptionText;
    private MFTextView dateText;
    private MFTextView timeText;
    private RoundRectButton rightButton, leftButton;

    /**
     * This accepts any BaseResponse, but loadFragmentArguments casts the stored value to
     * OrderResponseModel. Passing another subtype therefore throws ClassCastException when the
     * arguments are loaded.
     */
    public static OrderCancelFragment newInstance(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        OrderCancelFragment orderCancelFragment = new OrderCancelFragment();
        orderCancelFragment.setArguments(bundle);
        return orderCancelFragment;
    }
    @Override
    public void loadFragmentArguments() {
        // Without arguments responseModel is left unset. getPageType and loadData read it without
        // a further check.
        if(getArguments()!=null){
            this.responseModel  = (OrderResponseModel)getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.order_cancel_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void injectFragment() {
        // Component injection sets presenter. It must have run before onClick can dispatch the
        // primary action.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);

    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView)view.findViewById(AppResources13.Id.headerViewContainer);
        rightButton = (RoundRectButton)view.findViewById(AppResources13.Id.btn_right);
        leftButton = (RoundRectButton)view.findViewById(AppResources13.Id.btn_left);
        descriptionText = (MFTextView)view.findViewById(AppResources13.Id.installationDesc);
        dateText = (MFTextView)view.findViewById(AppResources13.Id.installationDate);
        timeText = (MFTextView)view.findViewById(AppResources13.Id.installationTime);
        // loadData runs only after every view lookup above, because it writes into those fields.
        loadData();
    }

    private void loadData() {
        // The title is applied only when present, so a null title leaves whatever the header
        // already shows.
        if(responseModel.getCancelPage().getTitle() != null) {
            headerView.setTitle(responseModel.getCancelPage().getTitle());
        }
        descriptionText.setText(responseModel.getCancelPage().getInstallationDescription());
        dateText.setText(responseModel.getCancelPage().getInstallationDate());
        timeText.setText(responseModel.getCancelPage().getInstallationTime());
        // A click listener is attached only when the matching action exists, so a button without
        // an action never reaches onClick.
        if(responseModel.getCancelPage().getSecondaryAction()!= null) {
            leftButton.setText(responseModel.getCancelPage().getSecondaryAction().getTitle());
            leftButton.setOnClickListener(this);
        }
        if(responseModel.getCancelPage().getPrimaryAction()!= null) {
            rightButton.setText(responseModel.getCancelPage().getPrimaryAction().getTitle());
            rightButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==AppResources13.Id.btn_right){
            // The primary action is dispatched together with its own page type.
            presenter.dispatchAction(responseModel.getCancelPage().getPrimaryAction(),responseModel.getCancelPage().getPrimaryAction().getPageType());
        }
        if(v.getId()==AppResources13.Id.btn_left){
            // The left button ignores the secondary action's contents and simply goes back.
            onBackPressed();
        }
    }
}
