/*
 * One filter of the beauty panel: its name and the level it is applied at.
 */
package beautymodel;

public class FilterItem {
    private final String name;
    private double level;

    public FilterItem(String name, double level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }
}
