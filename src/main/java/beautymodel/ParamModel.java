/*
 * The range of one beauty param: the value that reset restores, and the largest value that its
 * slider reaches (the smallest is 0).
 */
package beautymodel;

public class ParamModel {
    private final double defaultValue;
    private final double maxValue;

    public ParamModel(double defaultValue, double maxValue) {
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public double getMaxValue() {
        return maxValue;
    }
}
