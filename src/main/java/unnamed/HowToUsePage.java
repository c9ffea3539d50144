package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * How-to-use section of a reward: a title, the steps as text and, for some rewards, the steps as links.
 */
public class HowToUsePage {

    @SerializedName("template")
    private String template;

    @SerializedName("title")
    private String title;

    @SerializedName("howToUseSteps")
    private List<String> howToUseSteps;

    @SerializedName("howToUseLinksSteps")
    private List<ButtonActionWithExtraParams> howToUseLinksSteps;

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getHowToUseSteps() {
        return howToUseSteps;
    }

    public List<ButtonActionWithExtraParams> getHowToUseLinksSteps() {
        return howToUseLinksSteps;
    }
}
