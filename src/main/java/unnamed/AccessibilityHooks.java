/*
 * Declares callbacks by which an observer receives a view inspector that describes, labels and
 * reports interactivity, and is told when ready.
 */
package unnamed;

import android.view.View;

public interface AccessibilityHooks {
    void setObserver(Observer observer);

    interface ViewInspector {
        String getDescription(View view);

        String getLabel(View view);

        boolean isInteractive();
    }

    interface Observer {
        void onInspectorSet(ViewInspector viewInspector);

        void onReady();
    }
}
