/*
 * Pairs a ClientType with an AndroidClientInfo as a fixed ClientInfo, built only through the
 * nested Builder2. Its build() passes both current values to the private constructor, and either
 * value may be null. equals accepts any ClientInfo and compares the two values null-aware through
 * its getters, and hashCode mixes them in the same order.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

public final class ClientInfoValue extends ClientInfo {
    private final ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    private ClientInfoValue(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ClientInfo)) {
            return false;
        } else {
            ClientInfo info = (ClientInfo)o;
            if (this.clientType == null) {
                if (info.getClientType() != null) {
                    return false;
                }
            } else if (!this.clientType.equals(info.getClientType())) {
                return false;
            }

            if (this.androidClientInfo == null) {
                if (info.getAndroidClientInfo() != null) {
                    return false;
                }
            } else if (!this.androidClientInfo.equals(info.getAndroidClientInfo())) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // The first value's hash, or 0 when null, is XORed with 1000003 and multiplied by 1000003,
        // then XORed with the second value's hash. With both values null, the result is 1000003 *
        // 1000003 wrapped to an int.
        int hash = (this.clientType == null ? 0 : this.clientType.hashCode()) ^ 1000003;
        hash *= 1000003;
        hash ^= this.androidClientInfo == null ? 0 : this.androidClientInfo.hashCode();
        return hash;
    }

    /**
     * Both fields start null and build() performs no checks. An untouched builder therefore
     * produces a ClientInfo whose two getters return null.
     */
    public static final class Builder2 extends Builder {
        private ClientType clientType;
        private AndroidClientInfo androidClientInfo;

        @Override
        public Builder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfo build() {
            return new ClientInfoValue(this.clientType, this.androidClientInfo);
        }
    }
}
