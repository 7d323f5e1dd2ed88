/*
 * Opens the face-beauty screen through Session.call("openFULive", null) and drives its buttons,
 * slider and switch. After each action it checks the FaceBeautyConfig that RenderManager currently
 * renders. The find helper walks the window's view tree to locate controls by their text. The
 * steps run in one fixed order, because each step starts from the state the previous steps left.
 * That order is filter, smoothing, shape strength, a "vivid" preset that swaps in another config
 * object, reset, a shape entry and "none", and finally the enable switch.
 */
package io.flutter.face.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import beauty.BeautyController;
import facebeauty.FaceBeautyConfig;
import render.RenderManager;
import start.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class FaceBeautyActivityTest {

    /**
     * The rendered config is fetched anew each time, because some actions replace the object
     * rather than change it.
     */
    private static FaceBeautyConfig rendered() {
        return RenderManager.getInstance().getFaceBeauty();
    }

    /**
     * The first view of the type whose text passes the test.
     */
    private static <T extends TextView> T find(View view, Class<T> type, Predicate<String> text) {
        // The view is tested before its children, in depth-first order, so the first match in that
        // order wins; with no match the result is null and the caller's next call fails.
        if (type.isInstance(view) && text.test(((TextView) view).getText().toString())) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button button(View view, String text) {
        return find(view, Button.class, text::equals);
    }

    @Test
    public void panelControlsReachTheRenderManager() {
        // Session output goes into a stream that is never read.
        Session session = new Session(new PrintStream(new ByteArrayOutputStream()));
        session.call("openFULive", null);
        FaceBeautyActivity screen = (FaceBeautyActivity) session.screen();
        View root = screen.getWindow().getDecorView();
        // At the start the rendered config is the shared default object itself, not a copy.
        assertSame(BeautyController.defaultConfig, rendered());

        button(root, "pink").performClick();
        assertEquals("pink", rendered().getFilterName());
        // 65 on the slider gives a filter level of 0.65, which the label shows with two decimals.
        screen.moveSlider(65);
        assertEquals(0.65, rendered().getFilterLevel(), 1e-9);
        assertEquals("Level of Filter pink: 0.65", find(root, TextView.class, t -> t.startsWith("Level of")).getText().toString());

        button(root, "Smooth").performClick();
        screen.moveSlider(50);
        // With Smooth selected, 50 on the slider gives a blur level of 3.0, a different scale from
        // the filter's 65 to 0.65.
        assertEquals(3.0, rendered().getBlurLevel(), 1e-9);

        button(root, "Shape strength").performClick();
        // Choosing the entry alone shows its current level, 1.00, before the slider moves.
        assertEquals("Level of face_shape_level: 1.00", find(root, TextView.class, t -> t.startsWith("Level of")).getText().toString());
        screen.moveSlider(40);
        assertEquals(0.4, rendered().getFaceShapeLevel(), 1e-9);
        assertEquals(0.2, rendered().getSharpen(), 1e-9);

        button(root, "vivid").performClick();
        // The preset renders a different object with colour level 0.7 while the default keeps 0.3.
        assertNotSame(BeautyController.defaultConfig, rendered());
        assertEquals(0.7, rendered().getColorLevel(), 1e-9);
        assertEquals(0.3, BeautyController.defaultConfig.getColorLevel(), 1e-9);

        button(root, "Reset").performClick();
        // Reset renders the default object again, and the checks below show the values it then
        // holds, for example blur 4.2 instead of the 3.0 set earlier.
        assertSame(BeautyController.defaultConfig, rendered());
        assertEquals("origin", rendered().getFilterName());
        assertEquals(0.0, rendered().getFilterLevel(), 1e-9);
        assertEquals(4.2, rendered().getBlurLevel(), 1e-9);
        assertEquals(1.0, rendered().getFaceShapeLevel(), 1e-9);

        button(root, "face_slim").performClick();
        assertEquals(0.8, rendered().getCheekV(), 1e-9);
        button(root, "none").performClick();
        // Choosing "none" after a shape entry also returns the rendered config to the default
        // object.
        assertSame(BeautyController.defaultConfig, rendered());

        Switch enabled = find(root, Switch.class, "Beauty"::equals);
        // The controls panel is taken as the Reset button's parent while it is still visible, then
        // checked after each toggle of the Beauty switch.
        View controls = (View) button(root, "Reset").getParent();
        enabled.performClick();
        assertEquals(View.GONE, controls.getVisibility());
        enabled.performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
    }
}
