/*
 * Request parameters holding planSorId, added only when the given id is non-null.
 */
package unnamed;

public class PlanSorIdParams extends BaseRequest6 {
    public PlanSorIdParams(String planSorId) {
        if (planSorId != null) {
            addParams("planSorId", planSorId);
        }
    }
}
