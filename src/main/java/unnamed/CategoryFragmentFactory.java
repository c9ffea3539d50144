package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.addons.AddOnsCategoryListModel;
import com.cybemex.mobilefirst.setup.models.addons.AddOnsRowModel;

import java.util.List;

/**
 * One tab of the add-on categories: the tab action's title, then one line per add-on row that the
 * category list holds for the tab's page type (the description of the action's ExtraInfo), and
 * the footer text. The list may be null for a tab that was never loaded; the tab then shows only
 * its title.
 */
public class CategoryFragmentFactory extends SimplePageFragment {

    private static final String KEY_TAB_ACTION = "TAB_ACTION";

    public static CategoryFragmentFactory create(Action action, AddOnsCategoryListModel model) {
        CategoryFragmentFactory fragment = withResponse(new CategoryFragmentFactory(), model);
        fragment.getArguments().putParcelable(KEY_TAB_ACTION, action);
        return fragment;
    }

    @Override
    public String getPageType() {
        Action action = getArguments() != null ? (Action) getArguments().getParcelable(KEY_TAB_ACTION) : null;
        if (action != null && action.getExtraInfo() instanceof ExtraInfo) {
            return ((ExtraInfo) action.getExtraInfo()).getDescription();
        }
        return super.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        AddOnsCategoryListModel model = (AddOnsCategoryListModel) response;
        Action action = (Action) getArguments().getParcelable(KEY_TAB_ACTION);
        showTitle(action != null ? action.getTitle() : model.getScreenHeading());
        List<AddOnsRowModel> rows = model.getMap() != null ? model.getMap().get(getPageType()) : null;
        if (rows != null) {
            for (AddOnsRowModel row : rows) {
                String price = row.getDiscountedPrice() != null ? row.getDiscountedPrice() : row.getPrice();
                addLink(price != null ? row.getName() + "  " + price : row.getName(), null);
            }
        }
        addLink(model.getCategoryAction());
        showMessage(model.getFooterText());
    }

    @Override
    protected void initFragment(android.view.View view) {
        super.initFragment(view);
        // With no category list, bindPage does not run; the tab still shows its title.
        if (response == null && getArguments() != null) {
            Action action = (Action) getArguments().getParcelable(KEY_TAB_ACTION);
            showTitle(action != null ? action.getTitle() : null);
            showMessage();
        }
    }
}
