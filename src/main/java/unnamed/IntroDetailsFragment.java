/*
 * The model travels in the arguments under KEY_MODEL. newInstance stores it, and
 * loadFragmentArguments reads it back. That read must happen before getPageType or initFragment,
 * because both use the model without a null check. initFragment lets the base class set up the
 * view first, then binds the header, description and both actions, and finally the page link
 * button.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.ubiquitous.models.usage.IntroDetailsModel;

/**
 * Introduces a data pass: its description, the two actions and a link to the terms.
 */
public class IntroDetailsFragment extends AccessoryInjectorX {

    private static final String KEY_MODEL = "introDetails";

    private IntroDetailsModel model;

    public static IntroDetailsFragment newInstance(IntroDetailsModel model) {
        IntroDetailsFragment fragment = new IntroDetailsFragment();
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
        // Without arguments, model stays null.
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindMessagePage(view, model.getHeader(), model.getDescription(), model.getFirstAction(), model.getSecondAction());
        bindButton((RoundRectButton) view.findViewById(R.id.usage_page_link), model.getPageLinkAction());
    }
}
