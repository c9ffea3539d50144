/*
 * Shows the purchases landing page: a header title above a vertical list of link rows, one for
 * each Action in the PurchasesLandingModel carried in the arguments. initFragment reads the model,
 * caches its page type for getPageType, and inflates one row per link; clicking a row's title runs
 * that action through basePresenter. A row icon comes from a local drawable when the name resolves
 * to one, otherwise from a built image URL for one image type, and is hidden in any other case.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.receipts.models.PurchasesLandingModel;

import java.util.List;

public class PurchasesLandingFragment extends BaseFragment {

    private List<Action> links;
    private String mPageType;
    private LinearLayout container;
    /**
     * Used by each row's click listener, so it must be injected before a row is clicked.
     */
    BasePresenter basePresenter;

    public PurchasesLandingFragment() {

    }

    /**
     * There is no null check here; initFragment reads the model directly from
     * "PURCHASE_LANDING_PAGE" and needs it to be present.
     */
    public static PurchasesLandingFragment newInstance(PurchasesLandingModel model) {
        Bundle args = new Bundle();
        args.putParcelable("PURCHASE_LANDING_PAGE", model);

        PurchasesLandingFragment fragment = new PurchasesLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_purchases_landing;
    }

    @Override
    public void initFragment(View view) {
        PurchasesLandingModel model = getArguments().getParcelable("PURCHASE_LANDING_PAGE");
        MFHeaderView headerMessageView = (MFHeaderView) view.findViewById(AppResources10.Id.container_header_parchase_lainding);
        View message = view.findViewById(AppResources10.Id.message);
        // The separate message view is always hidden; only the header title is shown.
        message.setVisibility(View.GONE);
        headerMessageView.setTitle(model.getTitle());
        // Cached so that getPageType works without keeping the model.
        mPageType = model.getPageType();

        links = model.getLinks();
        container = (LinearLayout) view.findViewById(AppResources10.Id.container);
        // Existing rows are removed only when there are links to show; with a null or empty list
        // the container keeps its current content.
        if (links != null && links.size() > 0) {
            container.removeAllViews();
            // Rows need the activity's layout inflater, so nothing is added while the fragment is
            // detached.
            if (getActivity() != null) {
                for (final Action action : links) {
                    View contentView = getActivity().getLayoutInflater().
                            inflate(AppResources10.Layout2.device_detail_manage_row, container, false);
                    MFTextView devicePlanRowTitleText = (MFTextView) contentView.findViewById(AppResources10.Id.tvdevice_option);
                    devicePlanRowTitleText.setText(action.getTitle());
                    ImageView imageIcon = (ImageView) contentView.findViewById(AppResources10.Id.icon);
                    // The icon is made visible only when the action names an image; otherwise it
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(action.getImageName())) {
                        imageIcon.setVisibility(View.VISIBLE);
                        loadIcon(action.getImageName(), imageIcon);
                    }
                    // Only the title text is clickable, not the whole row.
                    devicePlanRowTitleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            basePresenter.executeAction(action);
                        }
                    });
                    container.addView(contentView);
                }
            }
        }
    }

    private void loadIcon(String imageName, ImageView imageIcon) {

        // A non-zero id means the name matches a local resource, which takes precedence over any
        // remote image.
        int imageResId = IconHelper.getResourceId(getContext(),
                imageName);
        if (imageResId != 0) {
            imageIcon.setImageResource(imageResId);
        } else if (ImageLoadHelper.getMFImageType(imageName) ==
                1001) {
            // For image type 1001, the name is turned into a URL with both size arguments set to 0
            // and then loaded; any other type hides the icon.
            ImageLoadHelper.setImageInFragment(imageIcon, FeedViewUtils.
                    buildImageUrl(imageName, 0, 0));

        } else {
            imageIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageType() {
        // Set in initFragment; null before then.
        return mPageType;
    }

}
