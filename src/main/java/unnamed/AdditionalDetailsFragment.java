/*
 * Shows the additional plan details page for device activation, built from a response passed in
 * the fragment arguments. newInstance stores the response under "additionalDetails", and
 * loadFragmentArguments keeps it only when it is an ActivateDeviceAdditionalDetailsResponseModel.
 * initFragment looks up the views and then calls bindDetails, which fills the header, image, price
 * and buttons, then adds one row per plan detail. A row whose note matches the response's plan
 * subtitle becomes the scroll target, and the scroll view moves to it once layout is done. Button
 * clicks go through handleAction to the presenter, which the generated members injector assigns.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAdditionalDetailsResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceViewAdditionalPlanDetailModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdditionalDetailsFragment extends BaseFragment {

    /**
     * Package-private so that AdditionalDetailsFragment_MembersInjector can assign it from its
     * provider.
     */
    BasePresenter presenter;
    LinearLayout detailsContainer;
    MFTextView titleView;
    private MFTextView subTitle;
    private ImageView planImageView;
    private MFTextView priceView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    ScrollView scrollView;


    /**
     * Stays null when the argument is missing or of another type. Later code casts it to
     * ActivateDeviceAdditionalDetailsResponseModel.
     */
    protected BaseResponse response;
    /**
     * Title view of the detail row to scroll to. Each bindDetails call rebuilds it from scratch.
     */
    private MFTextView targetView;

    public static AdditionalDetailsFragment newInstance(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("additionalDetails", response);
        AdditionalDetailsFragment fragment = new AdditionalDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.activate_device_additional_details_fragment;
    }


    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // instanceof is also false for a null parcelable, so in that case response keeps its
        // current value.
        if (null != getArguments() && getArguments().getParcelable("additionalDetails") instanceof ActivateDeviceAdditionalDetailsResponseModel) {
            response = (ActivateDeviceAdditionalDetailsResponseModel) getArguments().getParcelable("additionalDetails");
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalData = new HashMap<>();
        if (response != null && response.getPageModel() != null) {
            Map<String, String> analyticsFromResponse = ((ActivateDeviceAdditionalDetailsResponseModel) response).getPageModel().getCustomFields();
            if (analyticsFromResponse != null) {
                additionalData.putAll(analyticsFromResponse);
            }
        }
        return additionalData;
    }

    public void bindDetails(final ActivateDeviceAdditionalDetailsResponseModel model) {
        // Cleared first so that a target left over from an earlier bind is not scrolled to.
        targetView = null;
        if (model == null) {
            return;
        }
        PageModel pageModel = model.getPageModel();
        if (pageModel != null) {
            // The title and subtitle are only made visible when they are non-null. Otherwise the
            // views keep the visibility set in the layout.
            if (pageModel.getTitle() != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(CommonUtils.notNull(pageModel.getTitle()));
            }

            if (pageModel.getSubTitle() != null) {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(pageModel.getSubTitle());
            }

            if (model.getTopImageUrl() != null) {
                planImageView.setVisibility(View.VISIBLE);
                // Both callbacks return false, so Glide still sets the drawable itself or handles
                // the failure. On success the URL is also stored on the view through
                // ImageLoadHelper.setTagIfAbsent.
                Glide.with(getContext()).load(model.getTopImageUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object resourceModel, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object resourceModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ImageLoadHelper.setTagIfAbsent(planImageView, model.getTopImageUrl());
                        return false;
                    }
                }).into(planImageView);
                // When a top image is present, the title is hidden even if it was made visible
                // just above. The image takes its place.
                titleView.setVisibility(View.GONE);
            }

            if (model.getPrice() != null) {
                priceView.setVisibility(View.VISIBLE);
                // PageUtils.setBoldTitle formats the price together with its price note into
                // priceView.
                PageUtils.setBoldTitle(getContext(), model.getPrice(), model.getPriceNote(), priceView);
            }
            // Buttons are only configured when a page model exists. Without one they keep their
            // layout defaults.
            setupButtons(pageModel);
        }

        // The rows are cleared before being added again, so binding a second time does not
        // duplicate them.
        detailsContainer.removeAllViews();
        new ArrayList<>();
        addDetailRows(model);

    }

    /**
     * Inflates one row per plan detail and adds it to detailsContainer. A null or empty list adds
     * nothing and schedules no scroll.
     */
    private void addDetailRows(ActivateDeviceAdditionalDetailsResponseModel model) {
        if (model.getPlanDetails() == null || model.getPlanDetails().isEmpty()) {
            return;
        }
        for (ActivateDeviceViewAdditionalPlanDetailModel row : model.getPlanDetails()) {
            // Inflated with a null root, so the row gets its layout params when
            // detailsContainer.addView attaches it below.
            LinearLayout rowLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.activate_device_additional_details_list, null);

            MFTextView titleTv = (MFTextView) rowLayout.findViewById(AppResources10.Id.details_title);
            MFTextView infoTv = (MFTextView) rowLayout.findViewById(AppResources10.Id.details_subtitle);
            MFTextView linkTv = (MFTextView) rowLayout.findViewById(AppResources10.Id.details_subtext);
            View view = rowLayout.findViewById(AppResources10.Id.divider_line);


            // The flag is read from the model, not from the row, so when it is set every row shows
            // its divider.
            if (model.getSelected()){
                view.setVisibility(View.VISIBLE);
            }

            // The title and subtitle are hidden when null or empty. The subtext is shown whenever
            // it is non-null, even if it is an empty string.
            if (!TextUtils.isEmpty(row.getTitle())) {
                titleTv.setText(row.getTitle());
                titleTv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(row.getSubtitle())) {
                infoTv.setText(row.getSubtitle());
                infoTv.setVisibility(View.VISIBLE);
            } else {
                infoTv.setVisibility(View.GONE);
            }

            if (null != row.getSubText()) {
                linkTv.setVisibility(View.VISIBLE);
                linkTv.setText(row.getSubText());
            }

            // Remember the row matching the selected plan so it can be scrolled into view
            if (((ActivateDeviceAdditionalDetailsResponseModel) response).getPlanSubtitle() != null
                    && ((ActivateDeviceAdditionalDetailsResponseModel) response).getPlanSubtitle()
                    .equalsIgnoreCase(CommonUtils.notNull(row.getNote()))) {
                // If several rows match, the last one wins, because each match overwrites
                // targetView.
                targetView = titleTv;
            }
            detailsContainer.addView(rowLayout);
        }
        if (targetView != null) {
            // Posting defers the scroll until the new rows have been laid out. Before that their
            // getTop values are not final.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // For example, a title at top 20 inside a row at top 300, inside a container
                    // at top 100 whose parent is scrollView, scrolls to y = 420.
                    scrollView.smoothScrollTo(0, getOffsetTop(targetView, scrollView));
                }
            });
        }

    }

    @Override
    public void initFragment(View mView) {
        super.initFragment(mView);
        // All views must be found before bindDetails runs, since it writes to them directly.
        detailsContainer = (LinearLayout) mView.findViewById(AppResources10.Id.details_container);
        titleView = (MFTextView) mView.findViewById(AppResources10.Id.title);
        subTitle = (MFTextView) mView.findViewById(AppResources10.Id.sub_title);
        planImageView = mView.findViewById(AppResources10.Id.planImage);
        priceView = mView.findViewById(AppResources10.Id.plan_price);
        primaryButton = mView.findViewById(AppResources10.Id.primaryButton);
        secondaryButton = mView.findViewById(AppResources10.Id.secondaryButton);
        scrollView = (ScrollView) mView.findViewById(AppResources10.Id.scrollview);

        bindDetails((ActivateDeviceAdditionalDetailsResponseModel) response);

    }

    @Override
    public void injectFragment() {
        // Runs the application's dependency graph on this fragment, which fills presenter.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Looks up the "PrimaryButton" and "SecondaryButton" actions by name. A button whose action is
     * missing is hidden, so no click listener is left without an action.
     */
    private void setupButtons(PageModel pageModel) {
        final ActionMapModel primaryAction = pageModel.getButtonByName("PrimaryButton");
        if (primaryAction != null) {
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action's tracking map is copied into its log map at click time, just
                    // before the action is handled.
                    primaryAction.setLogMap(primaryAction.getActionTrackingMap());
                    handleAction(primaryAction);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        final ActionMapModel secondaryAction = pageModel.getButtonByName("SecondaryButton");
        if (secondaryAction != null) {
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    secondaryAction.setLogMap(secondaryAction.getActionTrackingMap());
                    handleAction(secondaryAction);
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void handleAction(ActionMapModel actionMapModel) {
        // A "back" action, compared ignoring case, is only tracked before the fragment pops
        // itself. Every other type is handed to the presenter to execute.
        if ("back".equalsIgnoreCase(actionMapModel.getActionType())) {
            presenter.trackAction(actionMapModel);
            onBackPressed();
        } else {
            presenter.executeAction(actionMapModel);
        }
    }

    @Override
    public String getPageType() {
        // Returns an empty string when no response was loaded.
        return (response != null) ? response.getPageType() : "";
    }

    // Sums the top offsets of the view and its parents up to the given ancestor
    public static int getOffsetTop(View targetView, View view) {
        // Base case: once the view's direct parent is the ancestor, only its own top is added.
        // Each level above adds its parent's top.
        if (targetView.getParent() == view) return targetView.getTop();
        return targetView.getTop() + getOffsetTop((View) targetView.getParent(), view);
    }
}
