/*
 * Builds a request that sends the given search input under the userInput key.
 */
package unnamed;

public class UserInputSearchRequest extends BaseRequest6 {
    public UserInputSearchRequest(String input) {
        super();
        addParams("userInput", input);
    }
}
