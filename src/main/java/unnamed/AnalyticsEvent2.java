package unnamed;

import java.util.Map;

/**
 * A feed-card analytics action, posted on the feed's event bus; the feed fragment tracks it as an
 * action with the given context data.
 */
public class AnalyticsEvent2 {

    private String action;
    private Map<String, Object> logMap;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /** The context data tracked with the action. */
    public Map<String, Object> getMap() {
        return logMap;
    }

    public void setLogMap(Map<String, Object> logMap) {
        this.logMap = logMap;
    }
}
