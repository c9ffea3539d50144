package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

import org.apache.http.util.TextUtils;

/**
 * Confirmation screen built from the PrepayConfirmationModel passed through newInstance. It also
 * listens for clicks on its own primary button and back button.
 */
public class PrepayConfirmationFragment extends PrepayBaseFragment implements View.OnClickListener {

    MFTextView title;
    PrepayConfirmationPageModel confirmationPage;
    protected RoundRectButton primaryButton;
    protected OpenURLAction openURLAction = null;
    protected NetworkRequestor2 networkRequestor;
    NetworkImageView networkImage;
    MFTextView screenHeadingView;
    private MFTextView confirmationMessageView;
    private PrepayConfirmationModel confirmationModel;
    private DrawerLayout mDrawerLayout;

    /**
     * This argument key must match the one read in loadFragmentArguments.
     */
    public static PrepayConfirmationFragment newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PrepayConfirmationFragment", parcelable);
        PrepayConfirmationFragment prepayConfirmationFragment = new PrepayConfirmationFragment();
        prepayConfirmationFragment.setArguments(bundle);
        return prepayConfirmationFragment;
    }

    @Override
    public void loadFragmentArguments() {
        // loadData and getPageType use confirmationModel without a null check, so the fragment
        // must be created through newInstance with a model.
        if (getArguments() != null)
            confirmationModel = getArguments().getParcelable("PrepayConfirmationFragment");
    }


    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        title = rootView.findViewById(R.id.title);
        rootView.findViewById(R.id.back_button).setOnClickListener(this);
        // The drawer is looked up in the hosting activity, not in rootView. The back button closes
        // its end-side drawer.
        mDrawerLayout = getActivity().findViewById(R.id.activity_home_drawerLayout);
        screenHeadingView = rootView.findViewById(R.id.ubiquitous_title_text_view);
        primaryButton = rootView.findViewById(R.id.footerBtnContainer);
        confirmationMessageView = rootView.findViewById(R.id.confirmationMessage1);
        networkImage = rootView.findViewById(R.id.networkImage);
        networkImage.setErrorImageResId(R.drawable.mf_imageload_error);
        networkImage.setBackgroundColor(getResources().getColor(R.color.transparent));
        networkImage.setDefaultImageResId(R.drawable.mf_imageload_error);
        View toolBar = rootView.findViewById(R.id.toolbar);
        toolBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.mf_menu_item_background)));
        View toolIcon = toolBar.findViewById(R.id.toolbar_Icon1);
        toolIcon.setVisibility(View.GONE);
        // Runs last because it writes into every view found above.
        loadData();

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // confirmationPage is null until loadData has run, so no analytics extras are reported
        // before then.
        if (confirmationPage != null) {
            return confirmationPage.getAnalyticsData();
        }
        return null;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    private void loadData() {
        confirmationPage = confirmationModel.getConfirmationPage();
        title.setText(confirmationPage.getTitle());
        screenHeadingView.setTextColor(getResources().getColor(R.color.mf_warm_grey));
        screenHeadingView.setText(confirmationPage.getScreenHeading());
        screenHeadingView.setTextSize(14);
        screenHeadingView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
        openURLAction = confirmationPage.getOpenURLAction();
        // The button is styled and wired to this listener only when the page carries an
        // OpenURLAction.
        if (openURLAction != null) {
            primaryButton.setBorderColorNormal(getResources().getColor(R.color.white));
            primaryButton.setBackgroundColorNormal(getResources().getColor(R.color.mf_menu_background));
            primaryButton.setTextColor(Color.WHITE);
            primaryButton.setText(openURLAction.getTitle());
            primaryButton.setOnClickListener(this);
        }
        if (!TextUtils.isEmpty(confirmationPage.getMessage()))
            confirmationMessageView.setText(confirmationPage.getMessage());
        // The image loads only when the URL is non-empty and networkRequestor was injected. A
        // "?fmt=" query is appended, so getImageURL is expected to carry no query string of its
        // own.
        if (!TextUtils.isEmpty(confirmationPage.getImageURL()) && networkRequestor != null)
            networkImage.setImageUrl(confirmationPage.getImageURL() + "?fmt=png-alpha", networkRequestor.getImageLoader());

    }

    @Override
    public int getLayout() {
        return R.layout.prepay_fragment_support_faq;
    }

    @Override
    public String getPageType() {
        return confirmationModel.getPageType();
    }

    @Override
    public void onClick(View v) {
        // The primary button is matched by reference and the back button by id, since no field
        // holds the back button.
        if (v == primaryButton) {
            getBasePresenter().executeAction(openURLAction);
        }
        if (v.getId() == R.id.back_button) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }
}
