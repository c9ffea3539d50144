/*
 * Shows an account-locked style screen under a caller-supplied heading and changes what its right
 * button does. When the model's primary action has page type "PreviousSubmit", a tap posts a
 * GridwallActionEvent carrying the action map on the event bus; otherwise the inherited handling
 * runs. newInstance sets the fields directly and also stores them in the argument bundle, and
 * loadFragmentArguments reads them back from the same keys.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;

public class GridwallActionFragment extends AccountLockedFragment {

    private String header;
    private AccountLockedErrorModel accountLockedModel;
    private GridwallActionMapModel actionMap;

    /**
     * The setters fill the fields at once, and the bundle lets loadFragmentArguments refill them
     * from the keys "BUNDLE_SCREEN_INFO", "BUNDLE_HEADER" and "BUNDLE_ACTION_MAP", which must
     * match those read below.
     */
    public static GridwallActionFragment newInstance(AccountLockedErrorModel accountLockedModel, GridwallActionMapModel actionMap, String heading) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", accountLockedModel);
        args.putString("BUNDLE_HEADER", heading);
        args.putParcelable("BUNDLE_ACTION_MAP", actionMap);
        GridwallActionFragment fragment = new GridwallActionFragment();
        fragment.setHeader(heading);
        fragment.setAccountLockedModel(accountLockedModel);
        fragment.setActionMap(actionMap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // With no arguments the fields keep whatever the setters stored.
        if (getArguments() != null) {
            accountLockedModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
            actionMap = getArguments().getParcelable("BUNDLE_ACTION_MAP");
            header = getArguments().getString("BUNDLE_HEADER");
        }
    }

    @Override
    public void populateScreen() {
       super.populateScreen();
       setTitle(header);
    }


    @Override
    public String getPageType() {
        return super.getPageType();
    }


    @Override
    public void onRightButtonClicked() {
        // Needs a non-null accountLockedModel with a primary action; the literal comes first, so a
        // null page type falls to the else branch.
        if ("PreviousSubmit".equalsIgnoreCase(accountLockedModel.getPrimaryAction().getPageType())) {
            getEventBus().post(new GridwallActionEvent(actionMap));
        } else {
            super.onRightButtonClicked();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    public void setAccountLockedModel(AccountLockedErrorModel model) {
        this.accountLockedModel = model;
    }
    public void setActionMap(GridwallActionMapModel actionMap) {
        this.actionMap = actionMap;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public void onSetScreenHeading() {
        // Unlike populateScreen, the header passes through CommonUtils.notNull before it becomes
        // the title.
        setTitle(CommonUtils.notNull(header));
    }

    @Override
    public String getParentPage() {
        return "gridwall";
    }
}
