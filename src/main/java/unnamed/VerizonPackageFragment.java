/*
 * Wires one VerizonPackageResponse into a list page. The list view gets a vertical layout manager
 * in initFragment, and bindPage builds a FeatureAdapter over the package. Both feature action
 * callbacks go through one helper to the action presenter, and list changes redraw through the
 * adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.addons.Feature;
import com.cybemex.mobilefirst.setup.models.addons.VerizonPackage;
import com.cybemex.mobilefirst.setup.models.addons.VerizonPackageResponse;

/**
 * Package screen of the add-ons: the package title and description, one selectable row per
 * feature and the package's primary action as the button. A tap on a feature's link runs that
 * feature's action.
 * Built by VerizonPackageResponse.buildResponseHandlingEven, which replaces the current fragment
 * with it.
 */
public class VerizonPackageFragment extends SimplePageFragment
        implements FeatureAdapter.FeatureListener, FeatureActionHandler {

    private RecyclerView featureList;
    private FeatureAdapter featureAdapter;

    /**
     * The response is stored by withResponse and cast back in bindPage, so it must be a
     * VerizonPackageResponse.
     */
    public static VerizonPackageFragment newInstance(VerizonPackageResponse response) {
        return withResponse(new VerizonPackageFragment(), response);
    }

    @Override
    public void injectFragment() {
        // The cast makes the compiler choose the inject overload that takes a SimplePageFragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_list_fragment;
    }

    @Override
    protected void initFragment(View view) {
        featureList = (RecyclerView) view.findViewById(R.id.simple_page_list);
        // A RecyclerView without a layout manager lays out no rows.
        featureList.setLayoutManager(new LinearLayoutManager(getContext()));
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        VerizonPackage verizonPackage = ((VerizonPackageResponse) response).getVerizonPackage();
        // With no package the page stays empty, and featureAdapter remains null.
        if (verizonPackage == null) {
            return;
        }
        showTitle(verizonPackage.getTitle());
        showMessage(verizonPackage.getDescription());
        // This fragment is passed twice, as the feature listener and as the action handler.
        featureAdapter = new FeatureAdapter(this, this,
                getResources().getColor(AppResources10.Color2.black), verizonPackage);
        featureList.setAdapter(featureAdapter);
        setPrimaryButton(verizonPackage.getPrimaryAction());
    }

    @Override
    public void onFeatureSelected(boolean isMandatory, boolean isSelected) {
    }

    @Override
    public void onFeatureListChanged() {
        // This relies on bindPage having already set featureAdapter.
        featureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionClicked(Action action, Feature feature) {
        runAction(action);
    }

    @Override
    public void onFeatureAction(Action action, Feature feature) {
        runAction(action);
    }

    private void runAction(Action action) {
        BasePresenter actionPresenter = getActionPresenter();
        // A null action or a missing presenter makes the tap do nothing.
        if (action != null && actionPresenter != null) {
            actionPresenter.executeAction(action);
        }
    }
}
