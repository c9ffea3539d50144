/*
 * Request parameters holding nickName, added only when the given value is non-null.
 */
package unnamed;

public class NickNameParams extends BaseRequest6 {
    public NickNameParams(String nickName) {
        if (nickName != null) {
            addParams("nickName", nickName);
        }
    }
}
