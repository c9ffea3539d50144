/*
 * Mutable bean for one app: package name, version, build id, a float score (0.0 until set) and a
 * HashSet of ResultKey, which keeps one entry per key string. The set is stored and returned by
 * reference, so edits made through the getter change this object.
 */
package unnamed;

import java.util.HashSet;

public class AppDetails {
    private String packageName;
    private String version;
    private String buildId;
    private float score;
    private HashSet<ResultKey> resultKeys;
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getPackageName() {
        return packageName;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getBuildId() {
        return buildId;
    }
    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }
    public HashSet<ResultKey> getResultKeys() {
        return resultKeys;
    }
    public void setResultKeys(HashSet<ResultKey> resultKeys) {
        this.resultKeys = resultKeys;
    }
}
