/*
 * Holds one process-wide record, reached through getInstance, with an eid, a helper response and
 * an integer state whose even, nonzero values count as settled.
 */
package unnamed;

import com.cybemex.hss.mvm.esim.EsimHelperResponse;

public class EsimState {
    private String eid;
    public String activComm = "activComm";
    public String rpsName = "rps";
    public static String eidKey = "eid";

    public EsimHelperResponse helperResponse;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public int getState() {
        return state;
    }

    /**
     * An odd state steps up by one, so 3 becomes 4 and isSettled turns true. An even state,
     * including 0, stays as it is.
     */
    public void roundUpToEven() {
        if (this.state % 2 == 0)
            return;
        this.state += 1;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int state = 0;

    public boolean isSettled() {
        return (state != 0 && state % 2 == 0);
    }

    private static EsimState instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static EsimState getInstance() {
        if (instance == null) {
            instance = new EsimState();
        }
        return instance;
    }

    public EsimHelperResponse getHelperResponse() {
        return helperResponse;
    }

    public void setHelperResponse(EsimHelperResponse helperResponse) {
        this.helperResponse = helperResponse;
    }

    /**
     * Clears only the state; the eid and the helper response keep their values.
     */
    public void reset() {
        state = 0;
    }
}
