/*
 * The data source behind the beauty panel: the panel reads its filters, styles and params from
 * it, and reports each choice and slider move back to it.
 */
package beautypanel;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BeautyDataSource {

    public abstract void setEnabled(boolean enabled);

    public abstract ArrayList getFilters();

    public abstract ArrayList getStyles();

    public abstract HashMap getSavedValues();

    public abstract int getSelectedFilterIndex();

    public abstract String getSelectedEffect();

    public abstract int getCurrentLevel();

    public abstract HashMap getParamModels();

    public abstract double getParamValue(String key);

    public abstract ArrayList getFaceShapeParams();

    public abstract ArrayList getFaceShapeStyles();

    public abstract ArrayList getSkinParams();

    public abstract void onFilterSelected(String name, double level, int index);

    public abstract void applyStyle(String name);

    public abstract void resetAll();

    public abstract void setSelectedFilterIndex(int index);

    public abstract void setSelectedEffect(String key);

    public abstract void updateCurrentLevel(int level);

    public abstract void setFilterLevel(double level);

    public abstract void setParamValue(String key, double value);
}
