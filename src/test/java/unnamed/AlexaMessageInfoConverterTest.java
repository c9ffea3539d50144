/*
 * Parses the voice assistant's message page in both shapes the answer can take: fields at the top
 * level, and fields nested under a Page object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaMessageInfoResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice assistant's message page keeps its texts, whether or not the answer wraps them under Page. */
@RunWith(RobolectricTestRunner.class)
public class AlexaMessageInfoConverterTest {

    @Test
    public void pageWithoutPageKeyKeepsItsTexts() {
        // Without a Page key the converter must read pageType, title and message from the top
        // level.
        AlexaMessageInfoResponseModel model = new AlexaMessageInfoConverter().parseMessageInfo(
                "{\"pageType\": \"fivegAlexaMessageInfo\", \"title\": \"Your speaker is set up\", \"message\": \"Say hello to it.\"}");
        assertEquals("fivegAlexaMessageInfo", model.getPageType());
        assertEquals("Your speaker is set up", model.getPageModel().getTitle());
        assertEquals("Say hello to it.", model.getPageModel().getMessage());
    }

    @Test
    public void pageUnderPageKeyKeepsItsTexts() {
        // Here the same fields sit under Page; only the title is checked.
        AlexaMessageInfoResponseModel model = new AlexaMessageInfoConverter().parseMessageInfo(
                "{\"Page\": {\"pageType\": \"fivegAlexaMessageInfo\", \"title\": \"Your speaker is set up\"}}");
        assertEquals("Your speaker is set up", model.getPageModel().getTitle());
    }
}
