/*
 * Shows the screen that starts a Wi-Fi test. newInstance stores the response in the arguments,
 * loadFragmentArguments reads it back, and initFragment draws it. The page info supplies heading,
 * image, title, message and two action buttons. Taps go to the injected SetupActionPresenter
 * together with the response's page map, and buildImageUrl rewrites the image URL to ask for a PNG
 * as wide as the device.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;
import com.cybemex.mobilefirst.routermanagement.models.WifiStartTestResponseModel;

public class WifiStartTestFragment extends WifiTestBaseFragment implements View.OnClickListener{
    WifiStartTestResponseModel responseModel;
    /**
     * Set by the members injector; onClick does nothing while it is null.
     */
    SetupActionPresenter presenter;
    ImageView imageView;
    MFTextView messageView;
    MFTextView titleView;
    RoundRectButton rightButton;
    RoundRectButton leftButton;

    public static WifiStartTestFragment newInstance(WifiStartTestResponseModel baseResponse) {
        Bundle args = new Bundle();
        // Same key as loadFragmentArguments reads; both must change together.
        args.putParcelable("WifiStartTestFragment", baseResponse);
        WifiStartTestFragment fragment = new WifiStartTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_wifi_start_test;
    }

    @Override
    public String getPageType() {
        // Gives an empty page type while no model is loaded.
        return responseModel != null ? responseModel.getPageType() : "";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("WifiStartTestFragment");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Views must be bound before populateViews fills them.
        bindViews(view);
        populateViews();
    }

    @Override
    public void injectFragment() {
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_wifi_start_test);
        titleView = (MFTextView) view.findViewById(R.id.tv_title);
        messageView = (MFTextView) view.findViewById(R.id.tv_message);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
    }

    private void populateViews() {
        // Nothing is drawn without a model and its page info.
        if (responseModel != null && responseModel.getPageInfo() != null) {
            setTitle(CommonUtils.notNull(responseModel.getPageInfo().getScreenHeading()));
            loadImage(imageView, buildImageUrl(responseModel.getPageInfo().getImageUrl()));
            setTextView(titleView, responseModel.getPageInfo().getTitle());
            setTextView(messageView, responseModel.getPageInfo().getMessage());
            // The primary action goes on the right button and the secondary on the left, with this
            // fragment as their listener.
            setButton(rightButton, responseModel.getPageInfo().getPrimaryAction(), this);
            setButton(leftButton, responseModel.getPageInfo().getSecondaryAction(), this);
        }
    }

    @Override
    public void onClick(View view) {
        // A tag that is not an Action throws ClassCastException, while a null tag does nothing.
        // The response's page map is passed along with the action.
        Action action = (Action)view.getTag();
        if (presenter != null && action != null) {
            presenter.executeActionWithResponses(action, responseModel.getPageMap());
        }
    }

    // Drops any "$" preset and query from the URL, then requests a PNG sized to the device width.
    private String buildImageUrl(String url) {

        // Cutting at the first "$" also drops any query that follows it: "a/b$p?w=1" becomes
        // "a/b".
        if (url != null && url.contains("$")) {
            url = url.substring(0, url.indexOf("$"));
        }

        // Handles a URL with a query and no "$": "a/b?w=1" becomes "a/b".
        if (url != null && url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }

        // For a 1080-pixel-wide device, "a/b" becomes "a/b?fmt=png-alpha&wid=1080".
        return url + "?fmt=png-alpha&wid=" + getDeviceWidth(getContext());
    }
}
