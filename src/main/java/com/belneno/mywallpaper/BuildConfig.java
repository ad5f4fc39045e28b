package com.belneno.mywallpaper;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.belneno.mywallpaper";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.1";
    public static final int VERSION_CODE = 101;
}
