/*
 * Holds one TextActivityResponseModel in a final field set by the constructor and returned
 * unchanged by the getter, so the holder never changes after construction. A null argument is kept
 * as is.
 */
package unnamed;

import com.cybemex.mobilefirst.smartfamily.models.TextActivityResponseModel;

public class TextActivityResponseHolder {
    private final TextActivityResponseModel textActivityResponse;

    public TextActivityResponseHolder(TextActivityResponseModel textActivityResponse) {
        this.textActivityResponse = textActivityResponse;
    }

    public TextActivityResponseModel getTextActivityResponse() {
        return textActivityResponse;
    }

}
