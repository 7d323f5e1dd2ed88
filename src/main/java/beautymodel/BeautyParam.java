/*
 * One skin or face-shape slider of the beauty panel: the key that BeautyController's setter and
 * getter maps use, and the label that the panel shows.
 */
package beautymodel;

public class BeautyParam {
    private final String key;
    private final String name;

    public BeautyParam(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
