/*
 * Shows an account landing screen as a vertical list built from an AccountItemModel, which arrives
 * through newInstance and is kept both in a field and in the arguments bundle. initFragment
 * restores the model, sets up the RecyclerView with a divider and an AccountLandingAdapter, and
 * can show a one-time mini guide. On each resume, a sticky OnDataChangeEvent, if present, makes
 * refreshData load the cached model under the accountLanding key and rebind the adapter with it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.setup.models.account.AccountItemModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

public class AccountLandingFragment extends BaseFragment {
    AccountLandingPresenter accountPresenter;
    RecyclerView mRecyclerView;
    private AccountLandingAdapter adapter;
    private AccountItemModel accountItemModel;
    CacheRepository cacheRepository;
    private HelperMiniGuideDialogFragment miniGuideDialog;
    AppPreferences sharedPreferencesUtil;
    private final int TWO_HUNDRED = 200;
    private final int THOUSAND = 500;

    /**
     * The model is kept in a field and in the arguments bundle, from which loadFragmentArguments
     * restores it.
     */
    public static AccountLandingFragment newInstance(AccountItemModel accountItemModel) {
        AccountLandingFragment fragment = new AccountLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("ACCOUNT_ITEM_LIST", accountItemModel);
        fragment.setArguments(args);
        fragment.setAccountItemModel(accountItemModel);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setAccountItemModel(AccountItemModel accountItemModel) {
        this.accountItemModel = accountItemModel;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh entirely when no event bus has been injected.
        if (stickyEventBus != null) {
            // The sticky event is only read here, not removed, so the same event is checked again
            // on every resume.
            OnDataChangeEvent onDataChangeEvent = stickyEventBus.getStickyEvent(OnDataChangeEvent.class);
            if (onDataChangeEvent != null) {
                refreshData(onDataChangeEvent);
            }
        }
    }

    /**
     * Assigned by AccountLandingFragmentMembersInjector along with the presenter, cache repository
     * and preferences.
     */
    protected EventBus2 stickyEventBus;

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_account_landing;
    }

    @Override
    public String getPageType() {
        // Returns null until a model has been set by newInstance or restored from the arguments.
        if (accountItemModel != null) {
            return accountItemModel.getPageType();
        }
        return null;
    }

    @Override
    public void injectFragment() {
        // Fills the injected fields; initFragment dereferences sharedPreferencesUtil, so injection
        // must have run before it.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        // Must come first: after recreation the model is null until it is restored from the
        // arguments, and setTitle and the adapter below dereference it.
        loadFragmentArguments();
        mRecyclerView = (RecyclerView) view.findViewById(AppResources10.Id.recyclerView_ac_landing);
        mRecyclerView.setHasFixedSize(true);
        setTitle(accountItemModel.getHeader());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        Drawable drawable = getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider);
        MFDividerItemDecoration itemDecoration = new MFDividerItemDecoration(getContext(), drawable, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new AccountLandingAdapter(accountItemModel, accountPresenter, getContext(), this);

        // The preference flag is cleared right after the guide is shown, so the guide appears at
        // most once; a model without a guide leaves the flag set for a later visit.
        if (sharedPreferencesUtil.isAccountNavigationMiniGuide() && accountItemModel.getMiniGuide() != null) {
            showMiniGuide(accountItemModel.getMiniGuide());
            sharedPreferencesUtil.setAccountNavigationMiniGuide(false);
        }
        mRecyclerView.setAdapter(adapter);


    }



    private HelperMiniGuideDialogFragment showMiniGuide
            (HelperMiniGuide setMiniGuideModel) {
        // The dialog is built once per fragment and reused, so later calls show it with the model
        // it was first created from.
        if (miniGuideDialog == null) {
            miniGuideDialog = HelperMiniGuideDialogFragment.newInstance
                    (setMiniGuideModel);
        }
        miniGuideDialog.show(getActivity().getSupportFragmentManager(), "accountNavigationMiniGuide");
        return miniGuideDialog;
    }


    @Override
    public void createEnterAnimationSequence(SceneBuilder sceneBuilder) {
        sceneBuilder.addViewToAnimationSeq(mRecyclerView);
    }

    public void refreshData(OnDataChangeEvent onDataChangeEvent) {
        Key key = new Key("accountLanding");
        // Only events reporting the accountLanding entry as updated cause a rebind; all other
        // events are ignored.
        if (onDataChangeEvent.isResponseUpdated(key)) {
            BaseResponse response = cacheRepository.findByKey(key);
            // Nothing changes when the cache has no entry or there is no arguments bundle to write
            // back into.
            if (response != null && getArguments() != null) {
                accountItemModel = (AccountItemModel) response;
                // Writing the new model back into the arguments makes loadFragmentArguments
                // restore the refreshed data, not the original, after recreation.
                getArguments().putParcelable("ACCOUNT_ITEM_LIST", accountItemModel);
                adapter.setAccountItemModel(accountItemModel);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void loadFragmentArguments() {
        // The field wins when newInstance set it; the bundle is read only when the field is null,
        // as after the system recreates the fragment.
        if (accountItemModel == null && getArguments() != null) {
            accountItemModel = getArguments().getParcelable("ACCOUNT_ITEM_LIST");
        }
    }
}
