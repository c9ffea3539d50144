/*
 * Maps a page response whose "Page" object becomes page content and whose "ModuleMap" object
 * carries the ask-question module; equality and hashing cover only these two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AskQuestionPage extends ResponseEnvelope2 {

    @SerializedName("Page")
    private PageContent3 page;

    public PageContent3 getPage() {
        return page;
    }

    public AskQuestionModule getModuleMap() {
        return moduleMap;
    }

    @SerializedName("ModuleMap")
    private AskQuestionModule moduleMap;

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Exact class match is required, so subclass instances are never equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        AskQuestionPage rhs = ((AskQuestionPage) o);
        // Fields inherited from ResponseEnvelope2 play no part in the comparison.
        return new EqualsBuilder().
                append(page, rhs.page).
                append(moduleMap, rhs.moduleMap).
                isEquals();
    }

    @Override
    public int hashCode() {

        return  new HashCodeBuilder(19, 23). 
                append(page).
                append(moduleMap).
                toHashCode();
    }
}
