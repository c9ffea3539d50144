/*
 * Shows products in conflict from a ProductsInConflictResponse read from the arguments: a title, a
 * subtitle, and up to two product groups, each with its own heading and list. The first group
 * fills one heading and list when the view model has products, and the second group fills another
 * pair when there are multiple groups. Both lists are cut from the same group-name-to-products map
 * by their group name. The dismiss button sends an analytics call and goes back, while the primary
 * button passes its action to the injected presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.addons.Product;
import com.cybemex.mobilefirst.setup.models.addons.ProductsInConflictResponse;
import com.cybemex.mobilefirst.setup.models.addons.ProductsInConflictViewModel;

import java.util.List;
import java.util.Map;

public class ProductsInConflictFragment extends BaseFragment {

    private ProductsInConflictResponse response;
    private MFHeaderView headerView;

    /**
     * Filled by the members injector; runs the primary button's action.
     */
    BasePresenter basePresenter;

    public static ProductsInConflictFragment newInstance(ProductsInConflictResponse productsInConflictResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("productsInConflict", productsInConflictResponse);
        ProductsInConflictFragment productsInConflictFragment = new ProductsInConflictFragment();
        productsInConflictFragment.setArguments(bundle);
        return productsInConflictFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.addons_products_in_conflict_fragment;
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable("productsInConflict");
        }
    }

    @Override
    public void initFragment(View view) {
        // response must already be loaded from the arguments.
        setTitle(response.getHeader());

        headerView = view.findViewById(R.id.conflict_header_view);

        ProductsInConflictViewModel viewModel = response.getViewModel();

        headerView.setTitle(viewModel.getTitle());

        final MFTextView disclaimerMessage = view.findViewById(R.id.disclaimerTextView);
        disclaimerMessage.setText(viewModel.getSubtitle());

        setupButtons(view, viewModel);

        setupOperations(view, viewModel);
    }

    private void setupButtons(View view, ProductsInConflictViewModel viewModel) {
        RoundRectButton buttonDismiss = view.findViewById(R.id.btn_left);
        // The secondary action is required here; a null action would throw when its title is read.
        final Action secondaryAction = viewModel.getSecondaryAction();
        buttonDismiss.setText(secondaryAction.getTitle());
        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsActionCall(secondaryAction);
                // Dismiss never reaches the presenter; it only logs analytics and runs this
                // fragment's back handling.
                ProductsInConflictFragment.this.onBackPressed();
            }
        });

        RoundRectButton buttonPrimary = view.findViewById(R.id.btn_right);
        buttonPrimary.setButtonState(2);
        // Unlike dismiss, the primary click goes straight to the presenter with no analytics call
        // in this class.
        bindActionButton(buttonPrimary, viewModel.getPrimaryAction());
    }

    private void bindActionButton(RoundRectButton button, final Action action) {
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action was captured when the button was bound, so each click runs that same
                // action.
                basePresenter.executeAction(action);
            }
        });
    }

    private void setupOperations(View view, ProductsInConflictViewModel viewModel) {
        // Each group is checked on its own, so the second list is filled only when the view model
        // reports multiple groups.
        if (viewModel.hasProducts()) {
            String groupName = viewModel.getFirstGroupName();
            MFTextView operationTextView = view.findViewById(R.id.addingOperationTextView);
            RecyclerView recyclerView = view.findViewById(R.id.addingProductsRecyclerView);

            // Both groups pass the whole map; setupProductList picks out the list by group name.
            setupProductList(groupName, operationTextView, viewModel.getProductsByGroup(), recyclerView);
        }

        if (viewModel.hasMultipleProductGroups()) {
            String groupName = viewModel.getSecondGroupName();
            MFTextView operationTextView = view.findViewById(R.id.removingOperationTextView);
            RecyclerView recyclerView = view.findViewById(R.id.removingProductsRecyclerView);

            setupProductList(groupName, operationTextView, viewModel.getProductsByGroup(), recyclerView);
        }
    }

    private void setupProductList(String groupName, MFTextView operationTextView, Map<String, List<Product>> products, RecyclerView recyclerView) {
        operationTextView.setText(groupName);

        ProductListAdapter adapter =
                new ProductListAdapter(products.get(groupName));
        CommonUtils.setRecyclerViewItemAnimation(adapter, getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the list size itself to its items within the surrounding layout.
        linearLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
    }
}
