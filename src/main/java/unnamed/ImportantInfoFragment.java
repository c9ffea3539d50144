/*
 * Reads a terms response from the fragment arguments and renders its terms text as HTML in one
 * text view with clickable links. Two terms model types are recognised, and getTermsText picks the
 * text by checking which one the response is. initFragment depends on loadFragmentArguments having
 * stored the response first; if none was stored, no text is shown.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceTermsResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.DeviceProtectionTermsResponseModel;

/**
 * Shows the important plan or service information of a terms response: its terms text as HTML,
 * with tappable links.
 */
public class ImportantInfoFragment extends BaseFragment {
    private static final String KEY_RESPONSE = "importantInfoResponse";
    private BaseResponse infoResponse;

    public static ImportantInfoFragment newInstance(BaseResponse response) {
        Bundle bundle = new Bundle();
        ImportantInfoFragment fragment = new ImportantInfoFragment();
        // The response is stored as a Parcelable argument, so it is restored when the fragment is
        // recreated.
        bundle.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.important_info_fragment;
    }

    @Override
    public String getPageType() {
        // Null until the arguments are loaded, or when no response was given.
        return infoResponse != null ? infoResponse.getPageType() : null;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            infoResponse = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public void initFragment(View view) {
        MFTextView textView = (MFTextView) view.findViewById(R.id.importantInfoText);
        String termsText = getTermsText();
        // Empty or missing text leaves the view as the layout defines it, with no link handling.
        if (!TextUtils.isEmpty(termsText)) {
            textView.setText(Html.fromHtml(termsText));
            // Without this movement method, the HTML links are drawn but do not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Both terms responses carry the text; any other response has none.
     */
    private String getTermsText() {
        if (infoResponse instanceof ActivateDeviceTermsResponseModel) {
            return ((ActivateDeviceTermsResponseModel) infoResponse).getTermsText();
        } else if (infoResponse instanceof DeviceProtectionTermsResponseModel) {
            return ((DeviceProtectionTermsResponseModel) infoResponse).getTermsText();
        }
        return null;
    }
}
