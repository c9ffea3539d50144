package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.SetupRecyclerViewResponseModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 * Base for setup screens shown as a vertical list. The response model from the arguments is bound
 * through bindResponse, which by default builds the adapter with initRecyclerAdapter; the adapter
 * that getRecyclerAdapter returns then goes on the "recyclerView" of the layout. Rows call back
 * through SetupRecyclerViewHolder.ActionCallbacks.
 */
public abstract class SetupBaseMembersInjectorFactory extends SetupBaseFragment implements SetupRecyclerViewHolder.ActionCallbacks {

    protected RecyclerView recyclerView;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        recyclerView = (RecyclerView) view.findViewById(AppResources10.Id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * The base binds header and footer first; the list is bound only when the model is a list
     * response.
     */
    @Override
    protected void initScreenData() {
        super.initScreenData();
        if (responseModel instanceof SetupRecyclerViewResponseModel) {
            bindResponse((SetupRecyclerViewResponseModel) responseModel);
            if (recyclerView != null) {
                recyclerView.setAdapter(getRecyclerAdapter());
            }
        }
    }

    public void bindResponse(SetupRecyclerViewResponseModel output) {
        initRecyclerAdapter(output);
    }

    /**
     * Hook for screens that build their adapter from the model. The default builds none.
     */
    public void initRecyclerAdapter(SetupRecyclerViewResponseModel model) {
    }

    public abstract RecyclerView.Adapter getRecyclerAdapter();

    /**
     * Rows are drawn by the adapter, so the page data needs no separate binding.
     */
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
    }

    /**
     * Screens override either this or getBasePresenter; each falls back on the other, and this
     * one on the presenter injected into SetupBaseFragment.
     */
    public SetupBasePresenter getSetupBasePresenter() {
        return presenter;
    }

    @Override
    public SetupBasePresenter getBasePresenter() {
        return getSetupBasePresenter();
    }

    @Override
    protected SetupBasePresenter getPresenter() {
        SetupBasePresenter basePresenter = getBasePresenter();
        return basePresenter != null ? basePresenter : presenter;
    }

    /**
     * Row and button taps of the list end here unless a screen handles them itself.
     */
    protected void handleAction(Action action) {
        performAction(action);
    }

    @Override
    public void onPrimaryButtonCallback(Action action) {
        handleAction(action);
    }

    @Override
    public void onSecondaryButtonCallback(Action action) {
        handleAction(action);
    }

    @Override
    public void onActionCallback(Action action) {
        handleAction(action);
    }
}
