package unnamed;

/**
 * Told by the voice screen's root layout when the soft keyboard opens (hide the voice input
 * button) or closes (show it again).
 */
public interface KeyboardStateListener {

    void hideInputButton();

    void showInputButton();
}
