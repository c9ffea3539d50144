package unnamed;

/**
 * Mutable holder for an app's received-bytes figure at a timestamp, with uid, package, name,
 * version and source. Every field is 0 or null until its setter runs.
 */
public class AppTrafficRecord
{
    private long timestamp;
    private long bytesReceived;
    private int uid;
    /**
     * Nothing here checks these strings, so any of them may be null. Setters assign the given
     * value directly.
     */
    private String packageName, name, version, source;


    /**
     * @return the source
     */
    public String getSource()
    {
        return source;
    }

    /**
     * @param source
     *            the source to set
     */
    public void setSource(String source)
    {
        this.source = source;
    }

    /**
     * @return the uid
     */
    public int getUid()
    {
        return uid;
    }

    /**
     * @param uid
     *            the uid to set
     */
    public void setUid(int uid)
    {
        this.uid = uid;
    }

    /**
     * @return the packageName
     */
    public String getPackageName()
    {
        return packageName;
    }

    /**
     * @param packageName
     *            the packageName to set
     */
    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return the version
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(String version)
    {
        this.version = version;
    }

    /**
     * @return the timestamp
     */
    public long getTimestamp()
    {
        return timestamp;
    }

    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * @return the bytesReceived
     */
    public long getBytesReceived()
    {
        return bytesReceived;
    }

    /**
     * @param bytesReceived
     *            the bytesReceived to set
     */
    public void setBytesReceived(long bytesReceived)
    {
        this.bytesReceived = bytesReceived;
    }
}
