/*
 * An RGB triple compared by value, with no setters: equals needs the exact same class and all
 * three channels to match, and hashCode folds the channels with a multiplier of 31.
 */
package image;

public class Color {
    private int red;
    private int green;
    private int blue;

    public Color(int rred, int rgreen, int rblue){
        red = rred;
        green = rgreen;
        blue = rblue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Color color = (Color) other;
        if (red != color.red) return false;
        if (green != color.green) return false;
        return blue == color.blue;
    }

    @Override
    public int hashCode() {
        // For Color(1, 2, 3) the result starts at 1, becomes 31*1+2 = 33, then 31*33+3 = 1026.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }
}
