/*
 * Stand-in for the FaceUnity render listener (obfuscated names kept as the code writes them):
 * release, prepare, frame-rate change and tracking-status change, in that order.
 */
package m7;

public interface a_2 {
    void a();

    void b();

    void c(double fps, double renderTime);

    void d(n6.c_2 status, int count);
}
