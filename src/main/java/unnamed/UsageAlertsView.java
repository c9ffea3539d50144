package unnamed;

/**
 * Draws the usage alerts page: the page's headings and its links. A page the flow hands the screen
 * while it is shown replaces the one drawn.
 */
public class UsageAlertsView extends RolesView {

    public UsageAlertsView(BaseFragment2 fragment) {
        super(fragment);
    }
}
