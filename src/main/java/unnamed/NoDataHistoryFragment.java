/*
 * Takes a NoDataHistoryModel through the fragment's argument bundle and renders it in the shared
 * usage page list layout. newInstance stores the model, loadFragmentArguments reads it back, and
 * initFragment binds the header, message and both button actions.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.NoDataHistoryModel;

/**
 * Shown when a line has no data history: a message and the page's two buttons.
 */
public class NoDataHistoryFragment extends AccessoryInjectorX {

    private static final String KEY_MODEL = "noDataHistory";

    private NoDataHistoryModel model;

    public static NoDataHistoryFragment newInstance(NoDataHistoryModel model) {
        NoDataHistoryFragment fragment = new NoDataHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // newInstance is the only shown code that sets arguments, and getPageType and initFragment
        // both read the model restored here.
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        // Base setup runs before this page's content is bound to the view.
        super.initFragment(view);
        bindMessagePage(view, model.getHeader(), model.getMessage(), model.getPrimaryButtonAction(), model.getSecondaryButtonAction());
    }
}
