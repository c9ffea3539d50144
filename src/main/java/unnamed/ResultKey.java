/*
 * Value object of key, URL and label whose equals and hashCode use only key, so in a HashSet two
 * ResultKeys with key x but different labels count as one; key must be non-null or hashCode
 * throws.
 */
package unnamed;

public class ResultKey {
    private String key;
    private String url;
    private String label;

    public ResultKey(String key, String url, String label)
    {
        this.key = key;
        this.url = url;
        this.label = label;
    }
    //return title displayed in list
    public String getLabel() {
        return label;
    }
    public String getKey() {
        return key;
    }
    public String getUrl() {
        return url;
    }
    @Override
    public int hashCode()
    {
        return key.hashCode();
    }
    @Override
    public boolean equals(Object that)
    {
        if (this == that)
            return true;
        return (that != null && (that instanceof ResultKey)
                && key.equals(((ResultKey) that).key));
    }
}
