/*
 * Stand-in for the FaceUnity SDK information holder (obfuscated name kept as the code writes
 * it): b is the shared instance and u() the SDK version that this stand-in carries.
 */
package c7;

public class c_2 {
    public static final c_2 b = new c_2();

    private final String version = "stand-in 1.0";

    public String u() {
        return version;
    }
}
