package unnamed;

/**
 * Draws the family base roles page: the page's headings and its links. A page the flow hands the
 * screen while it is shown replaces the one drawn.
 */
public class RolesView extends PageContentView {

    private Object launchInfo;

    public RolesView(BaseFragment2 fragment) {
        super(fragment);
    }

    /** The launch answer's account info, which the screen is shown for. */
    public void setLaunchInfo(Object launchInfo) {
        this.launchInfo = launchInfo;
    }

    @Override
    public void onDataObject(DataWrapper data) {
        super.onDataObject(data);
        if (data != null && data.pageInfo != null) {
            setResponse(data.pageInfo);
            if (fragment.getView() != null) {
                render(fragment.getView());
            }
        }
    }
}
