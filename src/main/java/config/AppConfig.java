/*
 * App-wide beauty settings: whether the 239-point landmark model is loaded with the beauty
 * config, and the bundle that holds it.
 */
package config;

public class AppConfig {

    public static boolean landmarksEnabled = false;

    public static String landmarksBundlePath = "model/ai_face_landmarks239.bundle";
}
