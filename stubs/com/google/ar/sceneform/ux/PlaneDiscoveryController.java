// Stand-in for com.google.ar.sceneform.ux.PlaneDiscoveryController (Sceneform UX): only the members this app calls.
// Shows or hides the "move your phone" instruction view.
package com.google.ar.sceneform.ux;

import android.view.View;

public class PlaneDiscoveryController {
    private View instructionView;
    private boolean shown;

    public PlaneDiscoveryController(View instructionView) {
        this.instructionView = instructionView;
    }

    public void setInstructionView(View instructionView) {
        if (this.instructionView != null) {
            this.instructionView.setVisibility(View.GONE);
        }
        this.instructionView = instructionView;
        if (shown) {
            show();
        }
    }

    public void show() {
        shown = true;
        if (instructionView != null) {
            instructionView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        shown = false;
        if (instructionView != null) {
            instructionView.setVisibility(View.GONE);
        }
    }
}
