/*
 * Holds one Wi-Fi network configuration (SSID, security type, EAP method, phase-two auth,
 * credentials, certificates and their ids) and carries it across process boundaries as an Android
 * Parcelable. Instances are made through the nested Builder, the only route to the private
 * setters. CREATOR rebuilds an instance with fromParcel, which reads a parcel in exactly the order
 * writeToParcel writes it. The anonymous identity and each certificate and id are preceded by an
 * int flag: 1 when a value follows, 0 when it is absent.
 */
package com.jalvivex.core.hardware.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

public final class WifiSettings implements Parcelable {
    /**
     * Reads the fields strictly in writeToParcel's order; reading any one out of place would shift
     * every later value.
     */
    private static WifiSettings fromParcel(Parcel parcel) {
        final Builder builder = new Builder();
        builder.withSsid(parcel.readString());

        int version = parcel.readInt();
        builder.withVersion(version);

        int wifiSecurity = parcel.readInt();
        builder.withWifiSecurity(wifiSecurity);

        int eapMethodMode = parcel.readInt();
        EapMethod eapMethod = EapMethod.fromMode(eapMethodMode);
        builder.withEapMethod(eapMethod);

        // 999 is mapped to NONE's code 5 before the lookup. writeToParcel writes 5 for a null
        // phase2Auth, so a null also comes back as NONE.
        int phase2AuthCode = parcel.readInt();
        if (phase2AuthCode == 999) {
            phase2AuthCode = Phase2Auth.NONE.getCode();
        }
        Phase2Auth phase2Auth = Phase2Auth.byCode(phase2AuthCode);
        builder.withPhase2Auth(phase2Auth);

        // identity, password and configurationVersionId carry no flag, because Parcel's
        // writeString and readString carry null themselves.
        String user = parcel.readString();
        builder.withIdentity(user);

        String password = parcel.readString();
        builder.withPassword(password);

        String configurationVersionId = parcel.readString();
        builder.withConfigurationVersionId(configurationVersionId);

        // With flag 0 the anonymous identity becomes an empty string, so a null written by
        // writeToParcel is read back as "".
        String anonymousIdentity = "";
        if (parcel.readInt() == 1) {
            anonymousIdentity = parcel.readString();
        }
        builder.withAnonymousIdentity(anonymousIdentity);

        if (parcel.readInt() == 1) {
            String userCertificate = parcel.readString();
            builder.withUserCertificate(userCertificate);
        } else {
            builder.withUserCertificate(null);
        }

        // Ids travel as decimal strings produced by BigInteger.toString and parsed with new
        // BigInteger; for example, 12345 is written and read as "12345".
        if (parcel.readInt() == 1) {
            BigInteger userCertificateId = new BigInteger(parcel.readString());
            builder.withUserCertificateId(userCertificateId);
        } else {
            builder.withUserCertificateId(null);
        }

        if (parcel.readInt() == 1) {
            String caCertificate = parcel.readString();
            builder.withCaCertificate(caCertificate);
        } else {
            builder.withCaCertificate(null);
        }
        if (parcel.readInt() == 1) {
            BigInteger caCertificateId = new BigInteger(parcel.readString());
            builder.withCaCertificateId(caCertificateId);
        } else {
            builder.withCaCertificateId(null);
        }
        return builder.build();
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<WifiSettings> CREATOR = new Creator<WifiSettings>() {
        @Override
        public WifiSettings createFromParcel(Parcel in) {
            return fromParcel(in);
        }

        @Override
        public WifiSettings[] newArray(int size) {
            return new WifiSettings[size];
        }
    };


    private String ssid;
    /**
     * Stored as a raw int, with no enum or range check applied.
     */
    private int wifiSecurity;
    /**
     * Starts as NONE, but Builder.build overwrites it with the builder's value, which stays null
     * unless withEapMethod was called.
     */
    private EapMethod eapMethod = EapMethod.NONE;
    private Phase2Auth phase2Auth;
    private String identity;
    private String password;
    private String configurationVersionId;
    private String anonymousIdentity;
    private String userCertificate;
    private BigInteger userCertificateId;
    private String caCertificate;
    private BigInteger caCertificateId;
    /**
     * Carried through the parcel but left out of equals, hashCode and toString.
     */
    private int version;

    private void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSsid() {
        return ssid;
    }

    private void setWifiSecurity(int wiFiSecurity) {
        this.wifiSecurity = wiFiSecurity;
    }

    private void setEapMethod(EapMethod eapMethod) {
        this.eapMethod = eapMethod;
    }

    private void setPhase2Auth(Phase2Auth phase2Auth) {
        this.phase2Auth = phase2Auth;
    }

    private void setIdentity(String identity) {
        this.identity = identity;
    }

    private void setPassword(String password) {
        this.password = password;
    }

    /**
     * Public, unlike most setters, so outside code can change the configuration version id after
     * the object is built.
     */
    public void setConfigurationVersionId(String configurationVersionId) {
        this.configurationVersionId = configurationVersionId;
    }

    private void setAnonymousIdentity(String identity) {
        this.anonymousIdentity = identity;
    }

    private void setUserCertificate(String userCertificate) {
        this.userCertificate = userCertificate;
    }

    private void setUserCertificateId(BigInteger userCertificateId) {
        this.userCertificateId = userCertificateId;
    }

    private void setCaCertificate(String caCertificate) {
        this.caCertificate = caCertificate;
    }

    private void setCaCertificateId(BigInteger caCertificateId) {
        this.caCertificateId = caCertificateId;
    }

    /**
     * Public, so the version can also be changed after construction.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field except version: enums by identity, all other fields with null-safe
        // equals.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiSettings that = (WifiSettings) o;

        if (configurationVersionId != null ? !configurationVersionId.equals(that.configurationVersionId) : that.configurationVersionId != null)
            return false;
        if (eapMethod != that.eapMethod) return false;
        if (wifiSecurity != that.wifiSecurity) return false;
        if (password != null ? !password.equals(that.password) : that.password != null)
            return false;
        if (phase2Auth != that.phase2Auth) return false;
        if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null) return false;
        if (identity != null ? !identity.equals(that.identity) : that.identity != null) return false;
        if (anonymousIdentity != null ? !anonymousIdentity.equals(that.anonymousIdentity) : that.anonymousIdentity != null)
            return false;
        if (userCertificate != null ? !userCertificate.equals(that.userCertificate) : that.userCertificate != null)
            return false;
        if (userCertificateId != null ? !userCertificateId.equals(that.userCertificateId) : that.userCertificateId != null)
            return false;
        if (caCertificate != null ? !caCertificate.equals(that.caCertificate) : that.caCertificate != null)
            return false;
        if (caCertificateId != null ? !caCertificateId.equals(that.caCertificateId) : that.caCertificateId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals using the usual multiplier of 31, so equal objects
        // produce equal hashes.
        int result = ssid != null ? ssid.hashCode() : 0;
        result = 31 * result + wifiSecurity;
        result = 31 * result + (eapMethod != null ? eapMethod.hashCode() : 0);
        result = 31 * result + (phase2Auth != null ? phase2Auth.hashCode() : 0);
        result = 31 * result + (identity != null ? identity.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (configurationVersionId != null ? configurationVersionId.hashCode() : 0);
        result = 31 * result + (anonymousIdentity != null ? anonymousIdentity.hashCode() : 0);
        result = 31 * result + (userCertificate != null ? userCertificate.hashCode() : 0);
        result = 31 * result + (userCertificateId != null ? userCertificateId.hashCode() : 0);
        result = 31 * result + (caCertificate != null ? caCertificate.hashCode() : 0);
        result = 31 * result + (caCertificateId != null ? caCertificateId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The password is always masked as ****; the other fields, certificates included, are
        // printed as held.
        return "WifiSettings{" +
                "ssid='" + ssid + '\'' +
                ", wiFiSecurity=" + wifiSecurity +
                ", eapMethod=" + eapMethod +
                ", phase2Auth=" + phase2Auth +
                ", user='" + identity + '\'' +
                ", password='" + "****" + '\'' +
                ", configurationVersionId='" + configurationVersionId + '\'' +
                ", anonymousIdentity='" + anonymousIdentity + '\'' +
                ", user certificate = [" + userCertificate + "," + userCertificateId + "]" +
                ", ca certificate = [" + caCertificate + "," + caCertificateId + "]" +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ssid);
        parcel.writeInt(this.version);
        parcel.writeInt(this.wifiSecurity);
        // A null EAP method is written as NONE's mode 0.
        if (eapMethod == null) {
            parcel.writeInt(EapMethod.NONE.getMode());
        } else {
            parcel.writeInt(eapMethod.getMode());
        }
        if (phase2Auth == null) {
            parcel.writeInt(Phase2Auth.NONE.getCode());
        } else {
            parcel.writeInt(phase2Auth.getCode());
        }
        parcel.writeString(this.identity);
        parcel.writeString(this.password);
        parcel.writeString(this.configurationVersionId);
        // Flag 1 is followed by the string and flag 0 by nothing; the same pattern repeats for
        // each certificate and id below.
        parcel.writeInt(this.anonymousIdentity == null ? 0 : 1);
        if (this.anonymousIdentity != null) {
            parcel.writeString(this.anonymousIdentity);
        }
        if (this.userCertificate != null) {
            parcel.writeInt(1);
            parcel.writeString(this.userCertificate);
        } else {
            parcel.writeInt(0);
        }
        if (this.userCertificateId != null) {
            parcel.writeInt(1);
            parcel.writeString(this.userCertificateId.toString());
        } else {
            parcel.writeInt(0);
        }

        if (this.caCertificate != null) {
            parcel.writeInt(1);
            parcel.writeString(this.caCertificate);
        } else {
            parcel.writeInt(0);
        }
        if (this.caCertificateId != null) {
            parcel.writeInt(1);
            parcel.writeString(this.caCertificateId.toString());
        } else {
            parcel.writeInt(0);
        }

    }

    /**
     * Mutable staging object: each with-method stores one value and returns this for chaining, and
     * build copies all values into a new WifiSettings. Any field left unset stays null or zero.
     */
    public static final class Builder {
        private int wifiSecurity;
        private EapMethod eapMethod;
        private Phase2Auth phase2Auth;
        private String ssid;
        private String identity;
        private String password;
        private String configurationVersionId;
        private String anonymousIdentity;
        private String userCertificate;
        private BigInteger userCertificateId;
        private String caCertificate;
        private BigInteger caCertificateId;
        private int version;

        public Builder() {
        }

        public WifiSettings build() {
            // Each build call creates a fresh instance, so one Builder can produce several
            // separate settings objects that share the same field references.
            WifiSettings settings = new WifiSettings();
            settings.setSsid(ssid);
            settings.setWifiSecurity(wifiSecurity);
            settings.setIdentity(identity);
            settings.setPassword(password);
            settings.setConfigurationVersionId(configurationVersionId);
            settings.setEapMethod(eapMethod);
            settings.setPhase2Auth(phase2Auth);
            settings.setUserCertificate(userCertificate);
            settings.setUserCertificateId(userCertificateId);
            settings.setCaCertificate(caCertificate);
            settings.setCaCertificateId(caCertificateId);
            settings.setAnonymousIdentity(anonymousIdentity);
            settings.setVersion(version);
            return settings;
        }

        public Builder withWifiSecurity(int wifiSecurity) {
            this.wifiSecurity = wifiSecurity;
            return this;
        }

        public Builder withEapMethod(EapMethod eapMethod) {
            this.eapMethod = eapMethod;
            return this;
        }

        public Builder withPhase2Auth(Phase2Auth phase2Auth) {
            this.phase2Auth = phase2Auth;
            return this;
        }

        public Builder withSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder withIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public Builder withPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder withConfigurationVersionId(String configurationVersionId) {
            this.configurationVersionId = configurationVersionId;
            return this;
        }

        public Builder withAnonymousIdentity(String anonymousIdentity) {
            this.anonymousIdentity = anonymousIdentity;
            return this;
        }

        public Builder withUserCertificate(String userCertificate) {
            this.userCertificate = userCertificate;
            return this;
        }

        public Builder withUserCertificateId(BigInteger userCertificateId) {
            this.userCertificateId = userCertificateId;
            return this;
        }

        public Builder withCaCertificate(String caCertificate) {
            this.caCertificate = caCertificate;
            return this;
        }

        public Builder withCaCertificateId(BigInteger caCertificateId) {
            this.caCertificateId = caCertificateId;
            return this;
        }

        /**
         * Returns void rather than the builder, so it cannot be chained and must be called as its
         * own statement, as fromParcel does.
         */
        public void withVersion(int version) {
            this.version = version;
        }
    }
}
