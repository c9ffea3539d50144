/*
 * Clicking the span puts its stored span id into a new Bundle under a fixed key, then passes that
 * bundle and the stored action code to the node it was given at construction.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A touch delegating clickable span that performs a predefined action on this
 * node info.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

    private final int mSpanId;

    private final qz mNode;

    private final int mAction;

    public AccessibilityClickableSpan(int spanId,
                                      qz node,
                                      int action) {
        mSpanId = spanId;
        mNode = node;
        mAction = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt(
                "ACCESSIBILITY_CLICKABLE_SPAN_ID",
                mSpanId);
        // The span id reaches the node only inside the bundle; the action code is passed as given.
        mNode.performAction(mAction, arguments);
    }
}
