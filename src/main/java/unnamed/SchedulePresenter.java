package unnamed;

import android.view.View;

/**
 * Presenter of the scheduled payment screen: the screen hands it its data and its view, and the
 * answer to a change it sent.
 */
public interface SchedulePresenter {

    void setPageData(Object pageData);

    void bindViews(View view);

    void handleData(DataWrapper data);
}
