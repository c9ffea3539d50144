package unnamed;

import android.view.View;

/**
 * Draws a legacy screen's content: the screen hands it the parsed page and the view to fill.
 */
public interface ContentView {

    void setResponse(PageNode response);

    void render(View view);
}
