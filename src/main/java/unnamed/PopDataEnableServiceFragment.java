/*
 * Fragment carrying a PopDataEnableServiceModel in its arguments bundle: newInstance stores it,
 * loadFragmentArguments reads it back, and initFragment passes the header, message and both
 * actions to the inherited bindMessagePage. It uses the same usage page list layout as
 * PopDataSelectorFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.ubiquitous.models.usage.PopDataEnableServiceModel;

/**
 * Asks the user to turn on the data pass service: a message and the two buttons.
 */
public class PopDataEnableServiceFragment extends AccessoryInjectorX {

    private static final String KEY_MODEL = "popDataEnableService";

    private PopDataEnableServiceModel model;

    public static PopDataEnableServiceFragment newInstance(PopDataEnableServiceModel model) {
        PopDataEnableServiceFragment fragment = new PopDataEnableServiceFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    /**
     * Reads the model loaded from the arguments, so it relies on loadFragmentArguments having run
     * first.
     */
    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindMessagePage(view, model.getHeader(), model.getMessage(), model.getPrimaryAction(), model.getSecondaryAction());
    }
}
