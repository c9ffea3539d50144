/*
 * Setup screen that lists toggle cards and sends each toggle to a bound remote service. initViews
 * finds the list and binds the service through the application context. bindPageData builds the
 * adapter from the page model's cards and the presenter. The connection callbacks give the service
 * interface to that adapter or take it away again. Binding and page data can arrive in either
 * order, so each side checks serviceInterface and adapter before using the other.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.vzwservices.VzwServicesPageModel;
import com.cybemex.mobilefirst.setup.presenters.VZSelectPresenter;

import java.util.List;

public class VzwServicesFragment extends SetupBaseFragment implements ServiceConnection {
    private static final String TAG = VzwServicesFragment.class.getSimpleName();
    private VzwServicesPageModel pageModel;
    public VZSelectPresenter vzSelectPresenter;
    private LinearListView listView;
    /**
     * True only when bindService reported success; onDestroy unbinds only in that case.
     */
    private boolean serviceBound;
    private ToggleItemAdapter adapter;
    private Application application;
    /**
     * Null until onServiceConnected, and null again after a disconnect.
     */
    private SuwSettingsInterface serviceInterface = null;

    public static VzwServicesFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        VzwServicesFragment fragment = new VzwServicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.vzwservices_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData != null) {
            // The cast assumes the page data is a VzwServicesPageModel; any other SetupPageModel
            // throws ClassCastException. Null page data leaves the current adapter in place.
            pageModel = (VzwServicesPageModel) pageData;
            adapter = new ToggleItemAdapter(getContext(), pageModel.getCards(), vzSelectPresenter);
            // A new adapter gets the toggle listener here when the service is already connected.
            // Otherwise it gets one in onServiceConnected, when that callback comes after this call.
            if (serviceInterface != null) adapter.setToggleListener(serviceInterface);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        listView = rootView.findViewById(R.id.linearlist);
        setupService();
    }

    private void setupService() {
        // The binding belongs to the application context rather than the activity, and onDestroy
        // unbinds through the same object.
        application = (Application) getActivity().getApplicationContext();
        Intent intent = new Intent();
        intent.setClassName("com.pelvatix.mips.services",
                "com.pelvatix.mips.tandc.utils.MVSSUWSettingsInterconnectService");
        List<ResolveInfo> list = getActivity().getPackageManager().
                queryIntentServices(intent, 0);
        // Binding happens only when exactly one service matches. Zero or several matches are only
        // logged, which leaves serviceBound false and serviceInterface null.
        if (list.size() == 0) {
            MobileFirstApplication.getLogHandler().e(TAG, "no matching service");

        } else if (list.size() > 1) {
            MobileFirstApplication.getLogHandler().e(TAG, "have multiple matching");
        } else {
            // BIND_AUTO_CREATE starts the service if needed. This boolean result, not a later
            // connection, decides whether onDestroy unbinds.
            serviceBound = application.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Stub.asInterface wraps the raw binder in the generated AIDL proxy, or returns the local
        // object when the service runs in this process.
        serviceInterface = SuwSettingsInterface.Stub.asInterface(service);
        if (adapter != null) adapter.setToggleListener(serviceInterface);
        MobileFirstApplication.getLogHandler().e(TAG, "service connected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the interface and the adapter's listener stops toggles from reaching a lost
        // connection. The binding stays registered, so serviceBound stays set and onDestroy still unbinds.
        if (serviceInterface != null) serviceInterface = null;
        if (adapter != null) adapter.setToggleListener(null);
    }

    @Override
    public void onBindingDied(ComponentName name) {

    }

    @Override
    public void onDestroy() {
        // Unbinding comes before super.onDestroy. An IllegalStateException from it is logged
        // rather than rethrown, so the superclass teardown still runs.
        if (serviceBound) {
            try {
                application.unbindService(this);
            } catch (IllegalStateException e) {
                MobileFirstApplication.getLogHandler().e(TAG, e.getMessage());
            }
        }
        super.onDestroy();
    }

    @Override
    protected <T> T getRequestParams(String flowName) {
        // No request parameters are built for any flow name.
        return null;
    }
}
