/*
 * Holds a fixed snapshot of twelve client attributes: one boxed Integer and eleven strings, read
 * through the AndroidClientInfo getters. The constructor is private, so instances come only from
 * the nested Builder2. Callers set any subset of fields on the builder, and build() copies the
 * builder's current values into a new object. No field is validated and any may be null. equals,
 * hashCode and toString use all twelve fields, and equals reads the other side through the
 * AndroidClientInfo getters, so it can match another subclass that holds the same values.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public final class AndroidClientInfoValue extends AndroidClientInfo {
    /**
     * sdkVersion is the only numeric field. Like the strings, it stays null if never set on the
     * builder, and its getter returns that null unchanged.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    /**
     * Arguments are stored as given, with no null checks or trimming. An empty string and null
     * therefore stay distinct values for equals and hashCode.
     */
    private AndroidClientInfoValue(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and string concatenation shows a null field as
        // the text null. The label uses the base type's name, so two implementations with the same
        // values print alike.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * Returns true at once for the same reference. Otherwise the other object must be some
     * AndroidClientInfo, and the fields are compared in declaration order, stopping at the first
     * mismatch. Two nulls count as equal, and null never equals a set value. Set values use their
     * own equals, so Integer 30 matches Integer 30 even when the two boxes are different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AndroidClientInfo)) {
            return false;
        } else {
            AndroidClientInfo info = (AndroidClientInfo)o;
            // This null-aware test repeats for every field below. When our value is null, the
            // other must be null too. Otherwise our value's equals decides, and it also returns
            // false when the other value is null.
            if (this.sdkVersion == null) {
                if (info.getSdkVersion() != null) {
                    return false;
                }
            } else if (!this.sdkVersion.equals(info.getSdkVersion())) {
                return false;
            }

            if (this.model == null) {
                if (info.getModel() != null) {
                    return false;
                }
            } else if (!this.model.equals(info.getModel())) {
                return false;
            }

            if (this.hardware == null) {
                if (info.getHardware() != null) {
                    return false;
                }
            } else if (!this.hardware.equals(info.getHardware())) {
                return false;
            }

            if (this.device == null) {
                if (info.getDevice() != null) {
                    return false;
                }
            } else if (!this.device.equals(info.getDevice())) {
                return false;
            }

            if (this.product == null) {
                if (info.getProduct() != null) {
                    return false;
                }
            } else if (!this.product.equals(info.getProduct())) {
                return false;
            }

            if (this.osBuild == null) {
                if (info.getOsBuild() != null) {
                    return false;
                }
            } else if (!this.osBuild.equals(info.getOsBuild())) {
                return false;
            }

            if (this.manufacturer == null) {
                if (info.getManufacturer() != null) {
                    return false;
                }
            } else if (!this.manufacturer.equals(info.getManufacturer())) {
                return false;
            }

            if (this.fingerprint == null) {
                if (info.getFingerprint() != null) {
                    return false;
                }
            } else if (!this.fingerprint.equals(info.getFingerprint())) {
                return false;
            }

            if (this.locale == null) {
                if (info.getLocale() != null) {
                    return false;
                }
            } else if (!this.locale.equals(info.getLocale())) {
                return false;
            }

            if (this.country == null) {
                if (info.getCountry() != null) {
                    return false;
                }
            } else if (!this.country.equals(info.getCountry())) {
                return false;
            }

            if (this.mccMnc == null) {
                if (info.getMccMnc() != null) {
                    return false;
                }
            } else if (!this.mccMnc.equals(info.getMccMnc())) {
                return false;
            }

            if (this.applicationBuild == null) {
                if (info.getApplicationBuild() != null) {
                    return false;
                }
            } else if (!this.applicationBuild.equals(info.getApplicationBuild())) {
                return false;
            }

            // Reached only when all twelve fields matched.
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them. It starts with the first field's
        // hash XOR 1000003, then, for each later field, multiplies by 1000003 and XORs in that
        // field's hash, with int overflow wrapping around. A null field adds 0, which keeps the
        // result consistent with equals treating two nulls as equal. Example with only sdkVersion
        // = 1 set: 1 ^ 1000003 = 1000002, and each of the eleven later steps then only multiplies
        // by 1000003.
        int nullHash = 0;
        int hash = (this.sdkVersion == null ? 0 : this.sdkVersion.hashCode()) ^ 1000003;
        hash *= 1000003;
        hash ^= this.model == null ? 0 : this.model.hashCode();
        hash *= 1000003;
        hash ^= this.hardware == null ? 0 : this.hardware.hashCode();
        hash *= 1000003;
        hash ^= this.device == null ? 0 : this.device.hashCode();
        hash *= 1000003;
        hash ^= this.product == null ? 0 : this.product.hashCode();
        hash *= 1000003;
        hash ^= this.osBuild == null ? 0 : this.osBuild.hashCode();
        hash *= 1000003;
        hash ^= this.manufacturer == null ? 0 : this.manufacturer.hashCode();
        hash *= 1000003;
        hash ^= this.fingerprint == null ? 0 : this.fingerprint.hashCode();
        hash *= 1000003;
        hash ^= this.locale == null ? 0 : this.locale.hashCode();
        hash *= 1000003;
        hash ^= this.country == null ? 0 : this.country.hashCode();
        hash *= 1000003;
        hash ^= this.mccMnc == null ? 0 : this.mccMnc.hashCode();
        hash *= 1000003;
        // nullHash is 0, so a null applicationBuild adds nothing, as with the other fields.
        hash ^= this.applicationBuild == null ? nullHash : this.applicationBuild.hashCode();
        return hash;
    }

    /**
     * Mutable collector for the twelve fields. Each field starts null, and each setter overwrites
     * one field and returns this so calls can chain. No property is required, so build() on a
     * fresh builder yields an instance whose getters all return null.
     */
    public static final class Builder2 extends Builder {
        private Integer sdkVersion;
        private String model;
        private String hardware;
        private String device;
        private String product;
        private String osBuild;
        private String manufacturer;
        private String fingerprint;
        private String locale;
        private String country;
        private String mccMnc;
        private String applicationBuild;

        /**
         * Setters accept null, which clears a value set earlier.
         */
        @Override
        public Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        /**
         * Reads the builder's values at call time. Later setter calls do not change instances
         * already built, and calling build() twice without changes gives two distinct but equal
         * objects.
         */
        @Override
        public AndroidClientInfo build() {
            return new AndroidClientInfoValue(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }
    }
}
