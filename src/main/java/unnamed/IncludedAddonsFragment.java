/*
 * Shows the included add-ons page on a list layout. initFragment finds the recycler view and gives
 * it a vertical layout manager, then calls the base initFragment. bindPage sets the title and an
 * empty message, and gives the list one adapter over the model's categories.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.addons.IncludedAddonsViewModel;

/**
 * Included add-ons screen: the title and one row per add-on category with the add-ons it
 * includes. Built by IncludedAddonsViewModel.buildResponseHandlingEven, which replaces the current
 * fragment with it.
 */
public class IncludedAddonsFragment extends SimplePageFragment {

    /**
     * Found in initFragment and used later by bindPage.
     */
    private RecyclerView categoryList;

    public static IncludedAddonsFragment newInstance(IncludedAddonsViewModel model) {
        return withResponse(new IncludedAddonsFragment(), model);
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject((SimplePageFragment) this);
    }

    @Override
    protected int getLayout() {
        return R.layout.simple_page_list_fragment;
    }

    @Override
    protected void initFragment(View view) {
        categoryList = (RecyclerView) view.findViewById(R.id.simple_page_list);
        categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        super.initFragment(view);
    }

    @Override
    protected void bindPage() {
        IncludedAddonsViewModel model = (IncludedAddonsViewModel) response;
        showTitle(model.getTitle());
        // No message text is passed for this page.
        showMessage();
        // Without categories the list gets no adapter and shows no rows.
        if (model.getCategories() != null) {
            categoryList.setAdapter(new IncludedAddonsAdapter(getContext(), model.getCategories()));
        }
    }
}
