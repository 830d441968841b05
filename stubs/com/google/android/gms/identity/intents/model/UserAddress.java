package com.google.android.gms.identity.intents.model;

/**
 * Stand-in for Play Services' UserAddress: a postal address with its phone number, parcelled by
 * unnamed.UserAddressCreator.
 */
public final class UserAddress {
    private final int versionCode;
    /**
     * Play Services' UserAddress is Parcelable and gives each part through a getter, but this stub
     * only exposes public fields.
     */
    public String name;
    public String zzaTN;
    public String zzaTO;
    public String zzaTP;
    public String zzaTQ;
    public String zzaTR;
    public String zzaTS;
    public String zzaTT;
    public String zzNZ;
    public String zzaTU;
    public String zzaTV;
    public String phoneNumber;
    public boolean zzaTW;
    public String zzaTX;
    public String zzaTY;

    public UserAddress(int versionCode, String name, String address1, String address2, String address3,
                       String address4, String address5, String address6, String address7, String countryCode,
                       String address8, String address9, String phoneNumber, boolean flag, String address10,
                       String address11) {
        this.versionCode = versionCode;
        this.name = name;
        this.zzaTN = address1;
        this.zzaTO = address2;
        this.zzaTP = address3;
        this.zzaTQ = address4;
        this.zzaTR = address5;
        this.zzaTS = address6;
        this.zzaTT = address7;
        this.zzNZ = countryCode;
        this.zzaTU = address8;
        this.zzaTV = address9;
        this.phoneNumber = phoneNumber;
        this.zzaTW = flag;
        this.zzaTX = address10;
        this.zzaTY = address11;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
