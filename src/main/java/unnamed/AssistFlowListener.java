/*
 * Callback contract for flow start and end, step moves and back presses.
 */
package unnamed;

public interface AssistFlowListener {
    void onFlowStart();

    void onFlowEnd();

    void onStepAdvance();

    void onStepBack();

    void onBackPressed();
}
