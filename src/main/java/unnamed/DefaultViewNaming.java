/*
 * When setObserver is called, passes the observer a resolver that reads labels and descriptions
 * from a view through ViewTexts. Each value is extracted and then formatted, and the resolver
 * always reports itself as non-interactive.
 */
package unnamed;

import android.view.View;

public class DefaultViewNaming implements AccessibilityHooks {
  @Override
  public void setObserver(Observer observer) {
    observer.onInspectorSet(new ViewNameResolver());
  }

  public static class ViewNameResolver implements ViewInspector {
    @Override
    public String getLabel(View view) {
      return ViewTexts.formatLabel(ViewTexts.extractLabel(view));
    }

    @Override
    public boolean isInteractive() {
      return false;
    }

    @Override
    public String getDescription(View view) {
      return ViewTexts.formatDescription(ViewTexts.extractDescription(view));
    }
  }
}
