/*
 * Shows an error screen built from an EntertainmentErrorModel passed through fragment arguments.
 * newInstance stores the model in a Bundle under PAGE_TYPE, and loadFragmentArguments reads it
 * back into errorModel. initFragment then fills the title and message from the model, plus an
 * optional header image and an optional primary button. The primary button only goes back through
 * onBackPressed. basePresenter is filled by EntertainmentErrorFragmentMembersInjector when
 * injectFragment runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.EntertainmentErrorModel;

public class EntertainmentErrorFragment extends BaseEntertainmentFragment {

    /**
     * Package-private so EntertainmentErrorFragmentMembersInjector, in the same package, can
     * assign it.
     */
    BasePresenter basePresenter;
    /**
     * Serves both as the page type and as the argument key for the model.
     */
    public static String PAGE_TYPE = "entertainmentErrorFragment";

    private EntertainmentErrorModel errorModel;

    public static EntertainmentErrorFragment newInstance(EntertainmentErrorModel model){
        Bundle arguments = new Bundle();
        arguments.putParcelable(PAGE_TYPE, model);
        EntertainmentErrorFragment detailFragment = new EntertainmentErrorFragment();
        detailFragment.setArguments(arguments);
        return detailFragment;
    }

    /**
     * Needs errorModel to be loaded already; a null model throws NullPointerException at its first
     * use.
     */
    @Override
    public void initFragment(View view){
        disableGlobalAnimation();
        // The header image is set only for a non-empty error code outside the tab bar flow, and
        // IconHelper picks the drawable from that code.
        if(errorModel.getErrorCode()!=null && !errorModel.getErrorCode().equalsIgnoreCase("") &&
                !GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled()){
            setTitleWithImage(getResources().getDrawable(IconHelper.getResourceId(getContext(),errorModel.getErrorCode())),"Header Title Logo");
        }
        RoundRectButton rightButton = (RoundRectButton)view.findViewById(AppResources10.Id.btn_right);
        RoundRectButton leftButton = (RoundRectButton)view.findViewById(AppResources10.Id.btn_left);

        MFTextView title = (MFTextView)view.findViewById(AppResources10.Id.title);
        MFTextView message = (MFTextView)view.findViewById(AppResources10.Id.message);
        title.setText(errorModel.getTitle());
        message.setText(errorModel.getMessage());
        // Without a primary action, this method changes neither button's visibility nor its text.
        if(errorModel.getPrimaryAction()!=null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(errorModel.getPrimaryAction().getTitle());
            leftButton.setVisibility(View.GONE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments, errorModel stays null.
        if (getArguments() != null) {
            errorModel = getArguments().getParcelable(PAGE_TYPE);
        }
    }
    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }
    @Override
    public int getLayout() {
        return AppResources10.Layout2.entertainment_error_fragment;
    }

    @Override
    public String getPageType() {
        return PAGE_TYPE;
    }
}
