/*
 * Argument checks shared by the library parts.
 */
package util;

public final class Checks {

    private Checks() {
    }

    /**
     * Throws NullPointerException naming the label when value is null; returns value otherwise.
     */
    public static <T> T checkNotNull(T value, String label) {
        if (value == null) {
            throw new NullPointerException(label + " must not be null");
        }
        return value;
    }
}
