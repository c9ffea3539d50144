/*
 * Shows a Find My iPhone screen built from a FindMyIphoneResponseModel: the page's heading, title
 * and subtitle fill the inherited views, an image is loaded from the response's URL, and the
 * page's "PrimaryButton" becomes the primary button's label and action. populateContent fills
 * everything in one pass, and onPrimaryButtonClick hands the stored action to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.killswitchmodel.FindMyIphoneResponseModel;

public class FindMyIphoneFragment extends GetStartedFragment {

    /**
     * Set by newInstance; when the fragment is recreated by the framework this field starts null
     * and populateContent restores it from the arguments.
     */
    private FindMyIphoneResponseModel findMyIphoneResponse;

    /**
     * The response is both kept in a field and parcelled under "findMyIPhone". populateContent
     * reads the field, falling back to the parcelled argument when the field is unset.
     */
    public static Fragment newInstance(FindMyIphoneResponseModel response) {
        FindMyIphoneFragment fragment = new FindMyIphoneFragment();
        fragment.setResponse(response);
        Bundle bundle = new Bundle();
        bundle.putParcelable("findMyIPhone", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setResponse(FindMyIphoneResponseModel response) {
        this.findMyIphoneResponse = response;
    }


    @Override
    protected void populateContent() {
        // The fallback runs only while the field is unset, so a response passed to newInstance
        // takes precedence over the parcelled copy.
        if (findMyIphoneResponse == null && getArguments() != null) {
            findMyIphoneResponse = getArguments().getParcelable("findMyIPhone");
        }
        if (findMyIphoneResponse != null && findMyIphoneResponse.getPage() != null) {
            PageModel pageModel = findMyIphoneResponse.getPage();
            setTitle(CommonUtils.notNull(pageModel.getScreenHeading()));
            headerTextView.setText(pageModel.getTitle());
            descriptionTextView.setText(CommonUtils.notNull(pageModel.getSubTitle()));

            String url = findMyIphoneResponse.getImageUrl();
            // Everything from the first "$" onward is dropped and replaced with a PNG-with-alpha
            // format and a height of 271 dp in pixels, rounded; for "img/x?$p$" with a conversion
            // of 813.0 the URL becomes "img/x?fmt=png-alpha&hei=813". URLs without "$" are used
            // unchanged.
            if (url != null && url.contains("$")) {
                String urlPart = url.substring(0, url.indexOf("$"));
                int size = Math.round(AppUtils.convertDIPToPixels(getActivity(), 271.0F));
                url = urlPart + "fmt=png-alpha&hei=" + size;
            }

            CommonUtils.loadImage(getContext(), url, imageView, 0, 0);

            if (pageModel.getButtonByName("PrimaryButton") != null) {

                primaryButton.setText(CommonUtils.notNull(pageModel.getButtonByName("PrimaryButton").getTitle()));
                // Kept in the inherited field so onPrimaryButtonClick can pass the same action to
                // the presenter later.
                primaryAction = pageModel.getButtonByName("PrimaryButton");
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onPrimaryButtonClick();
                    }
                });
            } else {
                // With no "PrimaryButton" on the page the button is hidden, so no click listener
                // is attached and primaryAction is left as it was.
                primaryButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPrimaryButtonClick() {
        presenter.executeAction(primaryAction);
    }

    @Override
    public String getPageType() {
        return "findMyIPhone";
    }
}
