/*
 * Carries the data for asking questions: response info, a map of named button actions and the list
 * of questions, all filled from JSON by Gson. Equality compares the three fields in turn, and the
 * hash is built from the same three fields in the same order, so equal payloads hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class AskQuestionPayload {

    public ButtonActionInfo getResponseInfo() {
        return responseInfo;
    }

    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * Entries are keyed by the property names inside the JSON "ButtonMap" object; the field stays
     * null when that key is absent.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    /**
     * Unlike its capitalised siblings, this key is lower-case; list order matters for equality
     * because lists compare element by element.
     */
    @SerializedName("questions")
    private List<Question> questions;

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AskQuestionPayload rhs = ((AskQuestionPayload) o);
        return new EqualsBuilder().
                append(responseInfo, rhs.responseInfo).
                append(buttonMap, rhs.buttonMap).
                append(questions, rhs.questions).
                isEquals();
    }

    @Override
    public int hashCode() {

        return  new HashCodeBuilder(19, 23).
                append(responseInfo).
                append(buttonMap).
                append(questions).
                toHashCode();
    }
}
