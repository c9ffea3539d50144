/*
 * Shows a list of available data boost offers with a title, a message and up to two buttons, all
 * taken from one parcelable model passed in the fragment arguments. loadFragmentArguments reads
 * that model into availableDataBoost. initFragment then builds the list, attaches the click
 * listeners, binds the page text and the button labels, and starts the enter transition, in that
 * order. pageModel is filled only by bindPageModel, so bindButtons and getAnalyticsExtras depend
 * on that call having run first. The primary button sends the stored primary action to the
 * presenter and the secondary button goes back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayAvailableDataBoostModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayAvailableDataBoostModuleModel;

import java.util.Map;

public class PrepayDataBoostFragment extends PrepayBaseFragment {
    private static final String TAG;
    PrepayAvailableDataBoostModel availableDataBoost;
    PrepayPageModel pageModel;
    ViewGroup rootView;

    /**
     * Wraps the model under the same key that loadFragmentArguments reads back, where it is cast
     * to PrepayAvailableDataBoostModel, so any other parcelable type would fail there.
     */
    public static PrepayDataBoostFragment newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_AVAILABLE_DB", parcelable);
        PrepayDataBoostFragment prepayDataBoostFragment = new PrepayDataBoostFragment();
        prepayDataBoostFragment.setArguments(bundle);
        return prepayDataBoostFragment;
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments availableDataBoost stays null, and initViews, bindPageModel and
        // getPageType all read it without a check.
        if (getArguments() != null) {
            this.availableDataBoost = (PrepayAvailableDataBoostModel) getArguments().getParcelable("BUNDLE_SCREEN_AVAILABLE_DB");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Kept for initViews and startEnterAnimation; the cast assumes the layout root is a
        // ViewGroup.
        this.rootView = (ViewGroup) view;
        initViews();
        // Listeners are attached before bindButtons fills pendingPrimaryAction; this works because
        // the click handler reads the field at click time, not at attach time.
        setupButtons();
        // Must run before bindButtons, which reads pageModel without a null check.
        bindPageModel();
        bindButtons();
        startEnterAnimation();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // pageModel is null until bindPageModel has run, or when the model carries no page model;
        // in both cases no analytics extras are sent.
        PrepayPageModel prepayPageModel = this.pageModel;
        if (prepayPageModel != null) {
            return prepayPageModel.getAnalyticsData();
        }
        return null;
    }

    private void initViews() {
        PrepayAvailableDataBoostModuleModel moduleModel = this.availableDataBoost.getModuleModel();
        // When the module or its list is missing, the recycler view gets no adapter and stays
        // empty.
        if (moduleModel != null && moduleModel.getListModels() != null) {
            AvailableDataBoostAdapter adapter = new AvailableDataBoostAdapter(moduleModel.getListModels());
            MFRecyclerView recyclerView = (MFRecyclerView) this.rootView.findViewById(AppResources.Id.recyclerview);
            recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(AppResources.DrawableIds.mf_recycler_view_divider), 0));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    private void setupButtons() {
        if (this.secondaryButton != null) {
            this.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrepayDataBoostFragment.this.onBackPressed();
                }
            });
        }
        if (this.primaryButton != null) {
            this.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PrepayDataBoostFragment.this.executePrimaryAction();
                }
            });
        }
    }

    private void executePrimaryAction() {
        // A null action, as when the button map has no PrimaryButton entry, makes the click do
        // nothing; bindButtons also hides the button in that case.
        if (this.pendingPrimaryAction != null) {
            getBasePresenter().executeAction(this.pendingPrimaryAction);
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // Only the business error is copied onto the model, and nothing else from the response
            // changes this screen; null responses are ignored.
            this.availableDataBoost.setBusinessError(baseResponse.getBusinessError());
        }
    }

    public void bindPageModel() {
        PrepayPageModel prepayPageModel = this.availableDataBoost.getPrepayPageModel();
        this.pageModel = prepayPageModel;
        if (prepayPageModel != null) {
            // Title and message are set only when a page model exists; otherwise the screen keeps
            // its layout defaults.
            setTitleText(prepayPageModel.getTitle());
            setMessageText(this.pageModel.getMessage(), null);
        }
    }

    /**
     * Requires a non-null pageModel with a button map. A button whose action is missing or has an
     * empty title is hidden rather than shown blank.
     */
    public void bindButtons() {
        this.pendingSecondaryAction = this.pageModel.getButtonMap().get("SecondaryButton");
        this.pendingPrimaryAction = this.pageModel.getButtonMap().get("PrimaryButton");
        Action secondaryAction = this.pendingSecondaryAction;
        if (secondaryAction != null && !TextUtils.isEmpty(secondaryAction.getTitle())) {
            this.secondaryButton.setText(this.pendingSecondaryAction.getTitle());
        } else {
            this.secondaryButton.setVisibility(View.GONE);
        }
        Action primaryAction = this.pendingPrimaryAction;
        if (primaryAction != null && !TextUtils.isEmpty(primaryAction.getTitle())) {
            // The primary button is labelled, put into button state 2 and activated only when its
            // action has a non-empty title.
            this.primaryButton.setText(this.pendingPrimaryAction.getTitle());
            this.primaryButton.setButtonState(2);
            this.primaryButton.setActivated(true);
            return;
        }
        this.primaryButton.setVisibility(View.GONE);
    }

    public void startEnterAnimation() {
        // Both listener callbacks only write a log entry at error level under TAG; the transition
        // itself runs on rootView.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(PrepayDataBoostFragment.TAG, "createEnterAnimation onGroupAnimationEnd");
            }

            @Override
            public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(PrepayDataBoostFragment.TAG, "createEnterAnimation onGroupAnimationStart");
            }
        }, this.rootView);
    }

    @Override
    public int getLayout() {
        return AppResources.Layout.prepay_available_databoost_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // Reads availableDataBoost without a null check, so it assumes the arguments were loaded.
        return this.availableDataBoost.getPageType();
    }

    static {
        TAG = "loi";
    }
}
