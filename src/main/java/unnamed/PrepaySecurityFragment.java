package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.util.Map;

import javax.inject.Inject;

/**
 * Security tab of the prepay settings landing: one list whose adapter shows the page title as a
 * header, one row per security module (the touch ID row as a switch) and the message and
 * description as a footer. The list is rebuilt when a new security response arrives.
 */
public class PrepaySecurityFragment extends PrepayBaseFragment {
    private PrepaySecurityModel securityModel;
    private PrepayPageModel pageModel;
    MFRecyclerView recyclerView;

    @Inject
    AccountLandingPresenter accountLandingPresenter;

    @Inject
    AppPreferences sharedPreferencesUtil;

    public static PrepaySecurityFragment newInstance(Parcelable data) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO_SECURITY", data);
        PrepaySecurityFragment fragment = new PrepaySecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            securityModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO_SECURITY");
            pageModel = securityModel.getPrepayPage();
        }
    }

    @Override
    public void initFragment(View convertView) {
        super.initFragment(convertView);
        setHeaderTitle(pageModel.getScreenHeading());
        recyclerView = (MFRecyclerView) convertView.findViewById(R.id.prepay_security_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        populateList();
    }

    @Override
    protected Map<String,String> getAnalyticsExtras(){
        if(pageModel != null)
            return pageModel.getAnalyticsData();

        return null;
    }

    private void populateList() {
        if (securityModel != null && securityModel.getModuleMap() != null && recyclerView != null) {
            recyclerView.setAdapter(new FidoMdnPrepayAdapter(accountLandingPresenter, this, getContext(),
                    securityModel, sharedPreferencesUtil));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_security_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return securityModel != null ? securityModel.getPageType() : null;
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    private void handleResponse(BaseResponse baseResponse) {
        // Responses of other types are ignored.
        if (baseResponse instanceof PrepaySecurityModel) {
            securityModel = (PrepaySecurityModel) baseResponse;
            pageModel = securityModel.getPrepayPage();
            populateList();
        }
    }
}
