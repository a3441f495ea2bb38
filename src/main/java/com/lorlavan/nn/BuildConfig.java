package com.lorlavan.nn;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lorlavan.nn";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1415;
    public static final String VERSION_NAME = "1.5.42";
    public static final String OAK = "YOUR_OAK";
    public static final String UTSVersion = "38413644303736";
}
