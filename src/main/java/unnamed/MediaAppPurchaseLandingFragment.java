/*
 * Shows the landing page for media and app purchases: a header with a title, a message and an
 * optional disclaimer link, above a recycler list of device summaries. Row clicks come back to
 * this fragment through MediaAppSummaryAdapter.OnSummaryClickListener. The MediaAppPurchaseModel
 * travels in the arguments under "microResponse", is read in loadFragmentArguments and is bound in
 * initFragment; onLatestResponse swaps in a newer model and rebinds the header and list. A click
 * either publishes the matching line-wise detail model as a response event or runs the summary's
 * own action, both through the injected basePresenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.receipts.models.DeviceMediaAppSummaryModel;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseLineWiseDetailModel;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseModel;

import java.security.InvalidParameterException;
import java.util.List;

import javax.inject.Inject;

public class MediaAppPurchaseLandingFragment extends BaseFragment implements MediaAppSummaryAdapter.OnSummaryClickListener {
    private static final String TAG = "nlb";
    private MediaAppPurchaseModel model;

    /**
     * Kept from initFragment so that onLatestResponse can rebind into the same views.
     */
    private View mRootView;
    @Inject
    protected BasePresenter basePresenter;

    public MediaAppPurchaseLandingFragment() {
    }

    /**
     * A null model is refused with InvalidParameterException. The key matches the one read in
     * loadFragmentArguments.
     */
    public static MediaAppPurchaseLandingFragment newInstance(final MediaAppPurchaseModel model) {
        if (model == null) {
            throw new InvalidParameterException("No base response available for view b to create");
        }
        Bundle args = new Bundle();
        args.putParcelable("microResponse", model);

        MediaAppPurchaseLandingFragment fragment = new MediaAppPurchaseLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
                return AppResources10.Layout2.fragment_media_app_purchase_landing;
    }

    /**
     * Return the pageType string
     */
    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        this.mRootView = view;
        bindHeader(view, model);
        bindLineDetails(model, view);
        // The screen title is set after the views are bound, and setUserVisibleHint sets it again
        // each time the page becomes visible.
        onSetScreenHeading();
    }

    private void bindHeader(View view, MediaAppPurchaseModel model) {
        MFHeaderView header = (MFHeaderView) view.findViewById(AppResources10.Id.purchaseHeaderContainer);
        header.setTitle(model.getPageModel().getTitle());
        header.setMessage(model.getMessage());
        // The disclaimer appears only when the model has an action. That action must be an
        // OpenPageLinkAction, or the cast throws ClassCastException.
        if (model.hasAction()) {
            MFTextView disclaimer = (MFTextView) view.findViewById(AppResources10.Id.disclaimer);
            disclaimer.setVisibility(View.VISIBLE);
            OpenPageLinkAction link = (OpenPageLinkAction) model.getAction();
            bindPageLink(disclaimer, link);
        }
    }

    private void bindLineDetails(MediaAppPurchaseModel model, View view) {
        // Without device summaries the list is left unbound and unchanged.
        if (model.getDeviceSummaries() == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        MFRecyclerView recyclerView = (MFRecyclerView) view.findViewById(AppResources10.Id.lineDetails);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // This fragment is the click listener, so row clicks arrive in onItemClick along with the
        // row position.
        MediaAppSummaryAdapter adapter = new MediaAppSummaryAdapter(model.getDeviceSummaries(), this);
        CommonUtils.setRecyclerViewItemAnimation(adapter, getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSetScreenHeading() {
        // Does nothing while no model has been loaded.
        if (model != null) {
            setTitle(model.getPageModel().getHeader());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onSetScreenHeading();
        }
    }

    private void bindPageLink(MFTextView view, final OpenPageLinkAction link) {
        // The text is built as prefix, a space, the title and, when present, a space and the
        // postfix. For prefix "See", title "terms" and postfix "here" it becomes "See terms here";
        // indexOf("terms") gives 4, so characters 4 to 9 become the bold link.
        final StringBuilder builder = new StringBuilder();
        builder.append(link.getTitlePrefix());
        builder.append(" ").append(link.getTitle());
        if (link.getTitlePostfix() != null && !TextUtils.isEmpty(link.getTitlePostfix())) {
            builder.append(" ");
            builder.append(link.getTitlePostfix());
        }

        // indexOf finds the first match, so if the title text also occurs in the prefix, that
        // earlier occurrence is the one made clickable.
        LinkTextHelper.setBoldClickableRange(view, builder.toString(), builder.indexOf(link.getTitle()), (builder.indexOf(link.getTitle()) + link.getTitle().length()),
                AppResources10.Color2.mf_black, new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        basePresenter.executeAction(link);
                    }
                });
    }

    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            model = (MediaAppPurchaseModel) args.getParcelable("microResponse");
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // With line-wise details, the clicked position indexes that list rather than the summaries
        // on screen, so the two lists are expected to line up. The detail model is then published
        // as a response event instead of running an action.
        if (model.hasLineWiseDetails()) {
            List<MediaAppPurchaseLineWiseDetailModel> lineWiseDetailModels = model.getLineWiseDetails();
            FileLogger2.debug(TAG, "base response is " + lineWiseDetailModels.get(position));
            basePresenter.publishResponseEvent(lineWiseDetailModels.get(position));
        } else {
            final List<DeviceMediaAppSummaryModel> summaries = model.getDeviceSummaries();
            // Otherwise each summary carries its own action, which runs directly.
            final Action actionToExecute = summaries.get(position).getAction();
            FileLogger2.debug(TAG, "action is " + actionToExecute.getPageType() + " params " + actionToExecute.getExtraParams());
            basePresenter.executeAction(actionToExecute);
        }
    }

    /**
     * @param baseResponse The latest base response.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // A response of another type keeps the current model, and the header and list are rebound
        // either way. The screen title is not refreshed here.
        if (baseResponse instanceof MediaAppPurchaseModel) {
            model = (MediaAppPurchaseModel) baseResponse;
        }
        bindHeader(mRootView, model);
        bindLineDetails(model, mRootView);
    }
}
