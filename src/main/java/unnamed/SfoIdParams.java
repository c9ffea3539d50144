/*
 * Request parameters that always add the given id under the key sfoId.
 */
package unnamed;

public class SfoIdParams extends BaseRequest6 {

    public SfoIdParams(String sfoID) {
        addParams("sfoId", sfoID);
    }
}
