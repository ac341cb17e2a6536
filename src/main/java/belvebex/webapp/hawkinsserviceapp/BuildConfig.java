package belvebex.webapp.hawkinsserviceapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "belvebex.webapp.hawkinsserviceapp";
    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "8";
    public static final String Srv_IPA_01 = "FileMoved;";
    public static final String Srv_IPA_02 = "FileMoved;";
}
