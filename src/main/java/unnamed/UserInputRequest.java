/*
 * Builds a request that carries the given text under the userInput key.
 */
package unnamed;

public class UserInputRequest extends BaseRequest6 {
    public UserInputRequest(String userInput) {
        super();
        addParams("userInput", userInput);
    }
}
