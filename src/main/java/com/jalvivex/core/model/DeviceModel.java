/*
 * Carries one device's identity, state, position, license and version data. An instance is built
 * either from constructor arguments or from a Parcel, and writeToParcel writes it back so it can
 * pass between Android components. The Parcel constructor and writeToParcel must use the same
 * field order, and that order differs from the public constructor's argument order. Devices sort
 * by title without regard to case. The license checks get their answers from flags and
 * licenseExpires.
 */
package com.jalvivex.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceModel implements Comparable<DeviceModel>, Parcelable {
    private final String deviceToken;

    private final String title;

    private final long state;

    private final int status;

    private final PositionModel position;

    private final int os;

    private final boolean isPhone;

    private final long flags;

    private final long licenseExpires;

    private final long checkedInDate;

    private final int timeZone;

    private final long trialPeriod;

    private final String versionName;

    private final int versionCode;

    /**
     * Fields are assigned in argument order, which is not the parcel order: timeZone is the last
     * argument here but the fifth value in a parcel.
     */
    public DeviceModel(String deviceToken, String title, long state, int status, PositionModel position,
                       int os, boolean isPhone, long flags, long trialPeriod, long licenseExpires,
                       int versionCode, String versionName, long checkedInDate, int timeZone) {
        this.deviceToken = deviceToken;
        this.title = title;
        this.state = state;
        this.status = status;
        this.position = position;
        this.os = os;
        this.isPhone = isPhone;
        this.flags = flags;
        this.trialPeriod = trialPeriod;
        this.licenseExpires = licenseExpires;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.checkedInDate = checkedInDate;
        this.timeZone = timeZone;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so moving or adding a field on
     * one side without the other shifts every later read; isPhone comes back from an int, so any
     * non-zero value reads as true.
     */
    protected DeviceModel(Parcel in) {
        deviceToken = in.readString();
        title = in.readString();
        state = in.readLong();
        status = in.readInt();
        timeZone = in.readInt();
        // position is read with PositionModel's class loader, and a null position written by
        // writeParcelable reads back as null.
        position = in.readParcelable(PositionModel.class.getClassLoader());
        os = in.readInt();
        isPhone = in.readInt() != 0;
        flags = in.readLong();
        trialPeriod = in.readLong();
        licenseExpires = in.readLong();
        versionCode = in.readInt();
        versionName = in.readString();
        checkedInDate = in.readLong();
    }

    /**
     * Lets Android rebuild instances from a Parcel; Parcelable requires this field to be public,
     * static and named CREATOR.
     */
    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel in) {
            return new DeviceModel(in);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };

    public long getCheckedInDate() {
        return checkedInDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public long getFlags() {
        return flags;
    }

    public long getLicenseExpires() {
        return licenseExpires;
    }

    public int getOs() {
        return os;
    }

    public PositionModel getPosition() {
        return position;
    }

    public long getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getTrialPeriod() {
        return trialPeriod;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isPhone() {
        return isPhone;
    }

    /**
     * flags bit 1 is licensed, as in DeviceStatusModel.
     */
    public boolean isLicensed() {
        // Tests only the lowest bit: flags 5 gives 5 & 1 = 1, so true, while flags 4 gives 0, so
        // false.
        return (flags & 1) > 0;
    }

    /**
     * licenseExpires is a time in milliseconds; 0 means no expiry is known.
     */
    public boolean isLicenseExpired() {
        // A value of 0 gives false whatever the clock says, while an expiry one millisecond before
        // now gives true; the clock is read on every call, so the same object can change its
        // answer over time.
        return licenseExpires > 0 && licenseExpires < System.currentTimeMillis();
    }

    @Override
    public int compareTo(DeviceModel other) {
        // Titles are compared ignoring case, so "kitchen" and "Kitchen" order as equal; a null
        // title on either side throws NullPointerException.
        return this.title.compareToIgnoreCase(other.getTitle());
    }

    @Override
    public String toString() {
        return "DeviceModel{" +
                "deviceToken='" + deviceToken + '\'' +
                ", title='" + title + '\'' +
                ", state=" + state +
                ", status=" + status +
                ", position=" + position +
                ", os=" + os +
                ", isPhone=" + isPhone +
                ", flags=" + flags +
                ", trialPeriod=" + trialPeriod +
                ", licenseExpires=" + licenseExpires +
                ", versionCode=" + versionCode +
                ", versionName=" + versionName +
                ", checkedInDate=" + checkedInDate +
                ", timeZone=" + timeZone +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceToken);
        dest.writeString(title);
        dest.writeLong(state);
        dest.writeInt(status);
        dest.writeInt(timeZone);
        // position is nested as its own Parcelable, and this call's flags are passed through to
        // it.
        dest.writeParcelable(position, flags);
        dest.writeInt(os);
        dest.writeInt(isPhone ? 1 : 0);
        dest.writeLong(this.flags);
        dest.writeLong(trialPeriod);
        dest.writeLong(licenseExpires);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeLong(checkedInDate);
    }
}
