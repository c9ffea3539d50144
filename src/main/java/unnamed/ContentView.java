package unnamed;

import android.view.View;

/**
 * Draws a legacy screen's content: the screen hands it the parsed page and the view to fill, and
 * may hand it the data it was opened with and a page the flow hands it while it is shown.
 */
public interface ContentView {

    void setResponse(PageNode response);

    void render(View view);

    default void setPageData(Object pageData) {
    }

    default void onDataObject(DataWrapper data) {
    }
}
