/*
 * Shows a dialog saying a ClearSpot request was declined or that the account is ineligible, with
 * its texts fetched from a URL. load stores the host fragment and starts ClearSpotLoader. When the
 * JSON parses, the callback keeps the bean and its scrnMsgMap screen messages and fills the header
 * views. setupDialog inflates the layout and finds those views, so it must have run before the
 * load result arrives. The close button pops the host's child back stack. The check-network button
 * collects LTE and location readings into a request and dispatches it into the account container.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.account.ClearSpotBean;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.mvm.network.MVMRequest;

import java.util.Map;

public class ClearSpotDeclineFragment extends BaseToolTipDialogFragment implements View.OnClickListener {

    private Dialog mDialog;
    private BaseFragment2 parentFragment;

    private VZWTextView headerTitleView;
    private VZWTextView headerMsgView;

    private VZWButton checkNetworkButton;

    private ClearSpotBean clearSpotBean;
    private Map<String, String> screenMessages;
    private LteCellMonitor networkInfo;

    /**
     * parentFragment is needed later by both buttons, so load must be called before either can be
     * tapped.
     */
    public void load(BaseFragment2 fragment, String url) {
        parentFragment = fragment;
        new ClearSpotLoader(getActivity(), url, loadCallback).execute();
    }

    @Override
    protected void setupDialog(Dialog dialog, Bundle savedInstanceState) {
        mDialog = dialog;
        mDialog.setContentView(R.layout.fragment_clearspot_decline);
        init();
    }

    private void init() {
        initViews();
        bindListeners();
    }

    private void initViews() {
        headerTitleView = (VZWTextView) mDialog.findViewById(R.id.fragment_CS_header_title);
        headerMsgView = (VZWTextView) mDialog.findViewById(R.id.fragment_CS_header_msg);
        checkNetworkButton = (VZWButton) mDialog.findViewById(R.id.fragment_CS_check_network);

        // Created together with the views, so a network-check tap always has a monitor to read
        // from.
        networkInfo = new LteCellMonitor(getActivity());
    }

    private void populateViews() {
        // Page types are matched ignoring case; any other type leaves the layout's default texts
        // in place.
        String pageType = clearSpotBean.getPageInfo().getPageType();
        if (pageType.equalsIgnoreCase("clearspotDeclinePage")) {
            String declineFailureTitle = screenMessages.get("clrsptDeclineFailureHdng");
            // A failure heading in the messages switches both texts to the failure variants. A map
            // without clrsptDeclineFailureHdng shows clrsptDeclineHdng and clrsptDeclineMsg
            // instead.
            if (declineFailureTitle != null) {
                headerTitleView.setText(declineFailureTitle);
                headerMsgView.setText(screenMessages.get("clrsptDeclineFailureMsg"));
            } else {
                headerTitleView.setText(screenMessages.get("clrsptDeclineHdng"));
                headerMsgView.setText(screenMessages.get("clrsptDeclineMsg"));
            }
            LinkBean link = clearSpotBean.getLinkMap().getCheckNetworkLink();
            // Without a check-network link, the button keeps its layout text.
            if (link != null) {
                checkNetworkButton.setText(link.getTitle());
            }

        } else if (pageType.equalsIgnoreCase("clearspotIneligiblePage")) {
            headerTitleView.setText(screenMessages.get("clrsptProvisioningHdng"));
            headerMsgView.setText(screenMessages.get("clrsptProvisioningMsg1"));
            LinkBean link = clearSpotBean.getLinkMap().getCheckNetworkLink();
            if (link != null) {
                checkNetworkButton.setText(link.getTitle());
            }
        }
    }

    private void bindListeners() {
        checkNetworkButton.setOnClickListener(this);
        mDialog.findViewById(R.id.fragment_cs_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_cs_close) {
            String entryName = PageController.getPageController(getActivity()).getScreen("launchRCApp").getId();
            // With flags 0, entries above the launchRCApp entry are popped, but that entry itself
            // stays on the stack.
            parentFragment.getChildFragmentManager().popBackStack(entryName, 0);
            parentFragment.getTargetFragment();
            dismiss();
        } else if (v.getId() == R.id.fragment_CS_check_network) {
            // The dialog closes before the check is dispatched, so the new page shows in the
            // host's container.
            dismiss();
            launchNetworkCheck(clearSpotBean.getLinkMap().getCheckNetworkLink());
        }
    }

    private JsonResponseTask.ResultListener loadCallback = new JsonResponseTask.ResultListener() {
        @Override
        public void onJsonSuccess(Object objResult) {
            clearSpotBean = (ClearSpotBean) objResult;
            // The screen message map is reached through an unchecked raw cast; populateViews reads
            // its values as strings.
            screenMessages = (Map) clearSpotBean.getPageInfo().getScreenMessageMap().get("scrnMsgMap");
            populateViews();
        }

        // Errors and exceptions are ignored, leaving the dialog showing its layout texts.
        @Override
        public void onJsonError(Object objResult) {
        }

        @Override
        public void onException(Exception ex) {
        }
    };

    private void launchNetworkCheck(LinkBean link) {
        networkInfo.startCollection();
        boolean isLbsEnabled = DeviceUtils.isLocationEnabled(getActivity());
        MVMRequest request = new MVMRequest(getActivity(), link.getPageInfo());
        networkInfo.startCollection();
        // Each reading becomes a string by concatenation with an empty string, so an object
        // reading that is null is sent as the text null.
        request.putProperty("net_type", "" + networkInfo.getNetworkType());
        request.putProperty("cellId", "" + networkInfo.getLteCellId());
        request.putProperty("tac", "" + networkInfo.getTac2());
        request.putProperty("pci", "" + networkInfo.getPci2());
        request.putProperty("rsrp", "" + networkInfo.getRsrp());
        request.putProperty("rsrq", "" + networkInfo.getRsrq());
        request.putProperty("snr", "" + networkInfo.getRssnr());
        request.putProperty("cqi", "" + networkInfo.getCqi());
        request.putProperty("lteNeighbors", "" + networkInfo.getLteNeighbors());

        Location currentLocation = DeviceUtils.getLocation(getActivity());
        // The location-services flag is sent even when no position is known.
        request.putProperty("isLBSEnabled", "" + isLbsEnabled);
        if (currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            // A fix with either coordinate exactly 0 is dropped. Latitude 0.0 with longitude 12.5
            // sends no lat, lng or accuracy at all.
            if (latitude != 0 && longitude != 0) {
                request.putProperty("lat", "" + latitude).putProperty("lng", "" + longitude)
                        .putProperty("accuracy", "" + currentLocation.getAccuracy());
            }
        }


        // The link's page type selects the target page, which is shown in
        // fragment_my_accountContainer on behalf of parentFragment.
        PageResult pageResult = new DataWrapper();
        PageController.getPageController(getActivity()).dispatchPage(parentFragment, request, pageResult, link.getPageInfo().getPageType(), null, true, R.id.fragment_my_accountContainer);
    }

    /**
     * Inner loader that maps the JSON response onto a ClearSpotBean for loadCallback.
     */
    class ClearSpotLoader extends JsonResponseTask {

        public ClearSpotLoader(Context context, String url, ResultListener resultListener) {
            super(context, url, resultListener);
        }

        @Override
        protected Object parseResult(JsonObject response) {
            ClearSpotBean clearSpotBean = (ClearSpotBean) parseObject(response, ClearSpotBean.class);
            // Error and page info come from the task and are copied onto the bean, because the
            // callback reads the page type and screen messages from it.
            clearSpotBean.setErrorInfo(getErrorInfo());
            clearSpotBean.setPageInfo(getPageInfo());
            return clearSpotBean;
        }
    }
}
