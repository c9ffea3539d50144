/*
 * Shows a request-manager-access summary built from a RequestManagerAccessPageModel: a
 * description, linked header text, the owner's name and a role. Any value that is empty is hidden.
 * The primary click sends the first name, last name and email that
 * RequestManagerCaptureDetailsFragment stored in SessionStore, together with the page's
 * "PrimaryButton" action, through homePresenter. After base processing of a server response, a
 * business error message of "0" removes the two manager-request entries from the injected
 * CacheRepository. injectFragment must have set cacheRepository before a response arrives.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.RequestManagerAccessPageModel;

import java.util.HashMap;
import java.util.Map;

public class RequestManagerAccessFragment extends SetupBaseFragment {
    private static final String TAG = "qhy";
    private MFTextView ownerNameText;
    private MFTextView roleText;
    private MFTextView descriptionTitleText;
    private MFWebView linkWebView;

    /**
     * Package-private so that RequestManagerAccessFragmentMembersInjector can assign it.
     */
    CacheRepository cacheRepository;

    public static RequestManagerAccessFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        RequestManagerAccessFragment fragment = new RequestManagerAccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RequestManagerAccessFragment() {
        // Required empty public constructor
    }

    @Override
    public void injectFragment() {
        // Injects through the application-wide dependency graph, which fills cacheRepository.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.request_manager_access_fragment;
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        // A null page model leaves all four views at their layout defaults.
        if (pageModel != null) {
            RequestManagerAccessPageModel accessPageModel = (RequestManagerAccessPageModel) pageModel;

            // A non-empty extra becomes the description; otherwise the view is set to GONE and
            // takes no space.
            if (!TextUtils.isEmpty(accessPageModel.getExtra())) {
                descriptionTitleText.setText(accessPageModel.getExtra(), null);
            } else {
                descriptionTitleText.setVisibility(View.GONE);
            }

            // A non-empty header is passed to the web view's linkText; otherwise the web view is
            // removed from the layout.
            if (!TextUtils.isEmpty(accessPageModel.getHeader())) {
                linkWebView.linkText(accessPageModel.getHeader(), null);
            } else {
                linkWebView.setVisibility(View.GONE);
            }

            // The name line needs both values and joins them with one space: title "X" and
            // subtitle "Y" give "X Y". If either value is empty, the whole line is hidden.
            if (!TextUtils.isEmpty(accessPageModel.getTitle()) && !TextUtils.isEmpty(accessPageModel.getSubtitle())) {
                ownerNameText.setText(accessPageModel.getTitle() + " " + accessPageModel.getSubtitle());
            } else {
                ownerNameText.setVisibility(View.GONE);
            }

            // The label becomes the role; an empty label hides the role view.
            if (!TextUtils.isEmpty(accessPageModel.getLabel())) {
                roleText.setText(accessPageModel.getLabel());
            } else {
                roleText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // Base views are bound before this screen's own views.
        super.initViews(view);
        descriptionTitleText = (MFTextView) view.findViewById(R.id.tv_description_title);
        linkWebView = (MFWebView) view.findViewById(R.id.screenData);
        ownerNameText = (MFTextView) view.findViewById(R.id.tv_ownerDisplayName);
        roleText = (MFTextView) view.findViewById(R.id.tv_role);
    }

    @Override
    public void onPrimaryButtonClicked(View view) {

        // Reads back the three keys that RequestManagerCaptureDetailsFragment writes just before
        // it moves on.
        SessionStore ss = SessionStore.getInstance();
        Map<String, String> body = new HashMap<>();
        body.put("firstNameLbl", ss.getString("firstNameLbl"));
        body.put("lastNameLbl", ss.getString("lastNameLbl"));
        body.put("emailAddressLbl", ss.getString("emailAddressLbl"));
        // The action is looked up under "PrimaryButton" and sent together with the name and email
        // body.
        Action primaryButtonAction = getButtonAction2("PrimaryButton");
        homePresenter.handleActionWithParams(primaryButtonAction,body);
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Base handling runs first, and the cache is cleaned afterwards.
        super.processServerResponse(baseResponse);

        // Cleanup happens only when a business error exists and its message equals "0"; a missing
        // error or message leaves the cache unchanged.
        if(baseResponse.getBusinessError()!=null && baseResponse.getBusinessError().getErrorMessage()!=null &&
                baseResponse.getBusinessError().getErrorMessage().equalsIgnoreCase("0")){
            cacheRepository.removeEntry("requestAcctManager");
            cacheRepository.removeEntry("requestAcctManagerNotify");
        }

    }

}
