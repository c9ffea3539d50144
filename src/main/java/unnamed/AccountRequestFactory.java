/*
 * Passes the paperless flag to BooleanModelFactory.createWithFlag and returns its wrapper
 * unchanged.
 */
package unnamed;

public class AccountRequestFactory {
    public static ParamsWrapperV createRequest(boolean paperless) {
        return BooleanModelFactory.createWithFlag(paperless);
    }
}
