/*
 * Supplies the FaceUnity licence that initFULive uses when Dart sends none.
 */
package aixi.plugin;

public class LicenseProvider {

    /**
     * The app bundles no licence, so this is empty; FaceUnity refuses it and beauty setup stays
     * unlicensed.
     */
    public static byte[] getDefaultLicense() {
        return new byte[0];
    }
}
