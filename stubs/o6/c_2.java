/*
 * Stand-in for the FaceUnity beauty-effect loader (obfuscated name kept as the code writes it):
 * h() is the shared instance, o() keeps the effect that it is given.
 */
package o6;

public class c_2 {
    private static final c_2 instance = new c_2();

    private Object effect;

    public static c_2 h() {
        return instance;
    }

    public void o(Object effect) {
        this.effect = effect;
    }
}
