/*
 * A handler interface for view events: handleEvent receives the view and a holder whose subclass
 * names the gesture. Each holder can carry an optional Bundle of extras set through setExtras.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface ViewEventHandler {
    abstract class BundleHolder{
        /**
         * Null until setExtras is called.
         */
        Bundle extras;

        public void setExtras(Bundle extras){
            this.extras = extras;
        }
    }
    final class HoverAction extends BundleHolder {}
    final class SwipeAction extends BundleHolder {}
    final class DragAction extends BundleHolder {}
    final class ScrollAction extends BundleHolder {}
    final class ClickAction extends BundleHolder {}
    final class LongPressAction extends BundleHolder {}
    final class TapAction extends BundleHolder {}

    boolean handleEvent(View v, BundleHolder holder);
}
