/*
 * Wraps the alert preference selections under the "selections" key; SelectionContainer holds this
 * list in the request.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectionList {

    @SerializedName("selections")
    private List<SelectionItem> selections;

    public void setSelections(List<SelectionItem> selections) {
        this.selections = selections;
    }

    public List<SelectionItem> getSelections() {
        return selections;
    }
}
