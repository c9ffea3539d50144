/*
 * Pairs a NetworkType with a MobileSubtype as a fixed NetworkConnectionInfo, built only through
 * the nested Builder2. Its build() passes both current values, null or not, to the private
 * constructor. equals accepts any NetworkConnectionInfo and compares both values null-aware
 * through its getters; hashCode mixes them in the same order.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class NetworkConnectionInfoValue extends NetworkConnectionInfo {
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    private NetworkConnectionInfoValue(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NetworkConnectionInfo)) {
            return false;
        } else {
            NetworkConnectionInfo info = (NetworkConnectionInfo)o;
            if (this.networkType == null) {
                if (info.getNetworkType() != null) {
                    return false;
                }
            } else if (!this.networkType.equals(info.getNetworkType())) {
                return false;
            }

            if (this.mobileSubtype == null) {
                if (info.getMobileSubtype() != null) {
                    return false;
                }
            } else if (!this.mobileSubtype.equals(info.getMobileSubtype())) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // The first value's hash, or 0 for null, is XORed with 1000003 and multiplied by 1000003,
        // then XORed with the second value's hash. Int overflow wraps around.
        int hash = (this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003;
        hash *= 1000003;
        hash ^= this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode();
        return hash;
    }

    /**
     * No property is required, so build() never throws, and an untouched builder yields an
     * instance whose two getters return null. Setters return this so calls can chain.
     */
    public static final class Builder2 extends Builder {
        private NetworkType networkType;
        private MobileSubtype mobileSubtype;

        @Override
        public Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public Builder setMobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public NetworkConnectionInfo build() {
            return new NetworkConnectionInfoValue(this.networkType, this.mobileSubtype);
        }
    }
}
