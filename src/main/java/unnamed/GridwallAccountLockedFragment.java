/*
 * Shows the account-locked error screen for the gridwall flow, carrying a header title and a
 * gridwall action map alongside the error model. newInstance puts all three in the fields and in
 * the argument bundle, and loadFragmentArguments reads them back from the bundle. populateScreen
 * and onSetScreenHeading use the header as the title. When the right button is pressed and the
 * primary action's page type is "PreviousSubmit" in any case, the action map is posted as a
 * GridwallActionEvent on the event bus in place of the inherited handling.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.setup.models.error.AccountLockedErrorModel;

public class GridwallAccountLockedFragment extends AccountLockedFragment{
    private AccountLockedErrorModel errorModel;
    private GridwallActionMapModel actionMapModel;
    private String header;

    /**
     * The error model, action map and header go into the arguments and are read back from them
     * when the fragment is created, so they survive recreation.
     */
    public static GridwallAccountLockedFragment newInstance(AccountLockedErrorModel errorModel, GridwallActionMapModel actionMapModel, String title) {
        GridwallAccountLockedFragment fragment = new GridwallAccountLockedFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", errorModel);
        args.putString("BUNDLE_HEADER", title);
        args.putParcelable("BUNDLE_ACTION_MAP", actionMapModel);
        // The setters fill the fields right away, so they hold values even before
        // loadFragmentArguments runs.
        fragment.setHeader(title);
        fragment.setErrorModel(errorModel);
        fragment.setActionMap(actionMapModel);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void populateScreen() {
       super.populateScreen();
       // The title is set after the superclass has populated the screen, so the header is the last
       // title applied here.
       setTitle(header);
    }

    @Override
    public String getPageType() {
        return super.getPageType();
    }

    @Override
    public void onRightButtonClicked() {
        // The literal is the receiver of equalsIgnoreCase, so a null page type gives false and
        // falls through to the inherited handler.
        if("PreviousSubmit".equalsIgnoreCase(errorModel.getPrimaryAction().getPageType())){
            getEventBus().post(new GridwallActionEvent(actionMapModel));
        } else {
            super.onRightButtonClicked();
        }
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    public void setErrorModel(AccountLockedErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setActionMap(GridwallActionMapModel gridwallActionMapModel) {
        this.actionMapModel = gridwallActionMapModel;
    }

    public void setHeader(String title) {
        this.header = title;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Without arguments the fields keep whatever the setters last gave them.
        if (getArguments() != null) {
            errorModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
            actionMapModel = getArguments().getParcelable("BUNDLE_ACTION_MAP");
            header = getArguments().getString("BUNDLE_HEADER");
        }
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(MfViewHelper.notNull(header));
    }

    @Override
    public String getParentPage() {
        return "gridwall";
    }
}
