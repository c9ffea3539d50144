package unnamed;

/**
 * Draws the family base controls page (block contacts, usage limits or time limits: the tab
 * selectTab names) with its headings and links. A page the flow hands the screen while it is shown
 * replaces the one drawn.
 */
public class BlockControlsView extends RolesView {

    private int selectedTab;

    public BlockControlsView(BaseFragment2 fragment) {
        super(fragment);
    }

    public void selectTab(int tab) {
        selectedTab = tab;
    }

    public int getSelectedTab() {
        return selectedTab;
    }
}
