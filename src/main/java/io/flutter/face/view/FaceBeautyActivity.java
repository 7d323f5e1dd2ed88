/*
 * The beauty screen that openFULive opens. It shows a plain panel built from a BeautyController:
 * a preview area (there is no camera here), the filters, the styles, the skin and face-shape
 * params, a slider for the level of the filter or param chosen last, and a reset button. Every
 * control calls the controller, and the status line shows what the RenderManager holds.
 * dismissBeautyViewController finishes it through the static instance.
 */
package io.flutter.face.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import beauty.BeautyController;
import beautymodel.BeautyParam;
import beautymodel.FilterItem;
import beautymodel.ParamModel;
import facebeauty.FaceBeautyConfig;
import render.RenderManager;

public class FaceBeautyActivity extends Activity {

    /**
     * ARGB colours for the highlighted filter button (white text) and the other filter buttons
     * (black text).
     */
    private static final int SELECTED = 0xFF1E88E5;
    private static final int NORMAL = 0xFFE0E0E0;
    /**
     * Buttons wrap into rows of this many; for example, 10 names give rows of 4, 4 and 2.
     */
    private static final int BUTTONS_PER_ROW = 4;

    /**
     * The screen while it exists; null before it is created and after it is destroyed.
     */
    public static Activity instance;

    private BeautyController controller;
    /**
     * Same order as filterButtons, because both are built from one list, so index i in one is
     * index i in the other. It is reloaded after reset.
     */
    private ArrayList<FilterItem> filters;
    private final List<Button> filterButtons = new ArrayList<>();
    private LinearLayout controls;
    private TextView status;
    private TextView sliderLabel;
    private SeekBar slider;
    /**
     * What the slider moves, as the label names it.
     */
    private String sliderName;
    /**
     * The param that the slider moves, or null when it moves the selected filter's level.
     */
    private String sliderKey;
    /**
     * The param or filter value at full slider travel (progress 100). It is 1 for filters and for
     * params that have no ParamModel.
     */
    private double sliderMax = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The controller reports back through this listener: setEnabled shows or hides every
        // control below the switch, and setIndex moves the filter highlight.
        controller = new BeautyController(new BeautyController.EffectListener() {
            @Override
            public void setEnabled(boolean enabled) {
                controls.setVisibility(enabled ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setIndex(int index) {
                highlightFilter(index);
            }
        });
        controller.applyConfig();
        filters = controller.getFilters();

        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        TextView preview = label("Camera preview (no camera here)");
        preview.setGravity(Gravity.CENTER);
        preview.setTextColor(Color.WHITE);
        preview.setBackgroundColor(0xFF424242);
        preview.setMinHeight(160);
        panel.addView(preview);
        status = label("");
        panel.addView(status);
        Switch enabled = new Switch(this);
        enabled.setText("Beauty");
        enabled.setTextColor(Color.BLACK);
        enabled.setTextSize(12);
        enabled.setPadding(8, 4, 8, 4);
        enabled.setChecked(true);
        // The switch starts checked and only forwards its state to the controller; any hiding of
        // the controls arrives through the listener's setEnabled.
        enabled.setOnCheckedChangeListener((view, checked) -> controller.setEnabled(checked));
        panel.addView(enabled);

        controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.VERTICAL);
        panel.addView(controls);
        List<String> filterNames = new ArrayList<>();
        for (FilterItem item : filters) {
            filterNames.add(item.getName());
        }
        // Only the filter section collects its buttons, since highlightFilter and selectFilter
        // need them in filter order.
        section("Filters", filterNames, filterButtons, this::selectFilter);
        List<String> styles = new ArrayList<>();
        // "none" sits at index 0, and clicking it hands null to applyStyle; every other entry
        // passes its own name.
        styles.add("none");
        styles.addAll(controller.getStyles());
        section("Styles", styles, null, name -> applyStyle(styles.indexOf(name) == 0 ? null : name));
        section("Face-shape styles", controller.getFaceShapeStyles(), null, this::applyStyle);
        paramSection("Skin", controller.getSkinParams());
        paramSection("Face shape", controller.getFaceShapeParams());

        sliderLabel = label("");
        controls.addView(sliderLabel);
        slider = new SeekBar(this);
        // Progress is a percentage of sliderMax, so each step is one hundredth of the current
        // range.
        slider.setMax(100);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // showSlider's setProgress also fires this callback with fromUser false; the guard
                // keeps those moves from being written back to the controller.
                if (fromUser) {
                    moveSlider(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        controls.addView(slider);
        Button reset = button("Reset");
        reset.setOnClickListener(v -> reset());
        controls.addView(reset);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(panel);
        setContentView(scroll);
        // The initial state comes from the controller: the highlight follows its filter index, and
        // the slider starts on its selected param rather than on the filter.
        highlightFilter(controller.getSelectedFilterIndex());
        selectParam(controller.getSelectedEffect());
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so a newer screen created before this
        // one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    void selectFilter(String name) {
        // The name always comes from a filter button, so a match exists. When names repeat, the
        // first button wins, and its index picks the FilterItem.
        int index = filterButtons.indexOf(findButton(filterButtons, name));
        FilterItem item = filters.get(index);
        controller.setSelectedFilterIndex(index);
        controller.onFilterSelected(item.getName(), item.getLevel(), index);
        // A null key makes moveSlider write the filter level. Filters span 0 to 1, so a level of
        // 0.4 puts the slider at 40.
        sliderKey = null;
        sliderMax = 1;
        showSlider("Filter " + item.getName(), item.getLevel());
    }

    void applyStyle(String name) {
        controller.applyStyle(name);
        showStatus();
    }

    void selectParam(String key) {
        controller.setSelectedEffect(key);
        // A key with no model falls back to a range of 0 to 1. The label then shows the key
        // itself, not the param's display name.
        ParamModel model = (ParamModel) controller.getParamModels().get(key);
        sliderKey = key;
        sliderMax = model == null ? 1 : model.getMaxValue();
        showSlider(key, controller.getParamValue(key));
    }

    /**
     * Sets the chosen filter's level or param value to progress percent of its range.
     */
    void moveSlider(int progress) {
        // For example, progress 30 with sliderMax 2.0 gives 30 * 2.0 / 100 = 0.6.
        double value = progress * sliderMax / 100;
        if (sliderKey == null) {
            int index = controller.getSelectedFilterIndex();
            // The local FilterItem is updated too, so selecting the filter again starts the slider
            // at the moved level instead of the old one.
            filters.get(index).setLevel(value);
            controller.setFilterLevel(value);
        } else {
            controller.setParamValue(sliderKey, value);
        }
        // The controller receives the raw percentage, while the filter or param receives the
        // scaled value.
        controller.updateCurrentLevel(progress);
        showLabel(value);
        showStatus();
    }

    void reset() {
        controller.resetAll();
        // The list is fetched again after reset so that the levels used by selectFilter come from
        // the controller. The buttons and their names are not rebuilt.
        filters = controller.getFilters();
        highlightFilter(controller.getSelectedFilterIndex());
        selectParam(controller.getSelectedEffect());
    }

    private void highlightFilter(int index) {
        for (int i = 0; i < filterButtons.size(); i++) {
            Button b = filterButtons.get(i);
            b.setBackgroundColor(i == index ? SELECTED : NORMAL);
            b.setTextColor(i == index ? Color.WHITE : Color.BLACK);
        }
    }

    private void showSlider(String name, double value) {
        sliderName = name;
        // This inverts moveSlider's scaling: a value of 0.6 with sliderMax 2.0 gives round(30.0) =
        // 30.
        slider.setProgress((int) Math.round(value * 100 / sliderMax));
        showLabel(value);
        showStatus();
    }

    private void showLabel(double value) {
        // Locale.US keeps a dot as the decimal mark whatever the device locale is.
        sliderLabel.setText(String.format(Locale.US, "Level of %s: %.2f", sliderName, value));
    }

    private void showStatus() {
        // The status reads the RenderManager singleton each time, so it shows what rendering
        // holds, which can differ from the panel's own values.
        FaceBeautyConfig cfg = RenderManager.getInstance().getFaceBeauty();
        status.setText(String.format(Locale.US, "Rendering: filter %s %.2f, whiten %.2f, smooth %.2f, big eyes %.2f, V face %.2f",
                cfg.getFilterName(), cfg.getFilterLevel(), cfg.getColorLevel(), cfg.getBlurLevel(), cfg.getEyeEnlarging(), cfg.getCheekV()));
    }

    private void paramSection(String title, ArrayList<BeautyParam> params) {
        List<String> names = new ArrayList<>();
        for (BeautyParam param : params) {
            names.add(param.getName());
        }
        // Display names are parallel to params, so the clicked name's index gives back the key. If
        // two names repeat, both resolve to the first param.
        section(title, names, null, name -> selectParam(params.get(names.indexOf(name)).getKey()));
    }

    /**
     * Adds a title and rows of buttons, one per name; a click hands the name to the action.
     */
    private void section(String title, List<String> names, List<Button> collect, Consumer<String> action) {
        controls.addView(label(title));
        LinearLayout row = null;
        for (int i = 0; i < names.size(); i++) {
            // At i = 0 the condition is true, so row is never null when the first button is added.
            if (i % BUTTONS_PER_ROW == 0) {
                row = new LinearLayout(this);
                controls.addView(row);
            }
            String name = names.get(i);
            Button b = button(name);
            b.setOnClickListener(v -> action.accept(name));
            // Width 0 with weight 1 shares each row equally, so the buttons of a short last row
            // grow to fill it.
            row.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (collect != null) {
                collect.add(b);
            }
        }
    }

    private static Button findButton(List<Button> buttons, String name) {
        for (Button b : buttons) {
            // contentEquals compares the String with whatever CharSequence getText returns, such
            // as a styled or spannable text.
            if (name.contentEquals(b.getText())) {
                return b;
            }
        }
        return null;
    }

    private TextView label(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(12);
        view.setPadding(8, 4, 8, 4);
        return view;
    }

    private Button button(String text) {
        Button b = new Button(this);
        b.setText(text);
        // The names keep their own case, and both minimum heights (TextView and View) are zeroed
        // so that the rows of small buttons stay compact.
        b.setAllCaps(false);
        b.setTextSize(10);
        b.setMinHeight(0);
        b.setMinimumHeight(0);
        return b;
    }
}
