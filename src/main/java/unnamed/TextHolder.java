/*
 * Holds one mutable String, null until setText stores one.
 */
package unnamed;

public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
