package unnamed;

import android.view.View;

/**
 * The scheduled payment screen: parses the page the screen was opened with and draws its headings
 * and links; the answer to a change it sent is parsed and drawn in its place.
 */
public class SchedulePresenterImpl implements SchedulePresenter, ResponseListener {

    private final BaseFragment2 fragment;
    private DataWrapper pageData;
    private View view;

    public SchedulePresenterImpl(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setPageData(Object pageData) {
        this.pageData = (DataWrapper) pageData;
    }

    @Override
    public void bindViews(View view) {
        this.view = view;
        new PageFetchTask(fragment, fragment.getActivity(), pageData == null ? null : pageData.jsonString, this).execute();
    }

    @Override
    public void handleData(DataWrapper data) {
        setPageData(data);
        if (view != null) {
            bindViews(view);
        }
    }

    @Override
    public void onJsonSuccess(Object page) {
        if (view != null && page instanceof PageNode) {
            new PageView(fragment, (PageNode) page).bindView(view);
        }
    }

    @Override
    public void onJsonError(Object error) {
        fragment.onJsonError(error);
    }

    @Override
    public void onException(Exception exception) {
        fragment.onException(exception);
    }
}
