/*
 * The start: runs AixiPlugin as the Flutter engine would, under Robolectric (the Android host
 * here). -Dcalls names a file of calls, one a line as "method [JSON arguments]" ('#' starts a
 * comment), or gives the calls inline separated by ';'. -Dshot names a PNG file that gets a
 * picture of the screen that a call opened, taken after each call while it is open.
 */
package start;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls", "");
        String shot = System.getProperty("shot", "");
        List<String> lines = new File(calls).isFile()
                ? Files.readAllLines(new File(calls).toPath(), StandardCharsets.UTF_8)
                : Arrays.asList(calls.split(";"));
        Session session = new Session(System.out);
        session.listen();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            Object arguments = space < 0 ? null : plain(new JSONTokener(line.substring(space + 1).trim()).nextValue());
            session.call(method, arguments);
            if (!shot.isEmpty()) {
                session.savePicture(shot);
            }
        }
    }

    /** JSON as the Flutter codec hands it over: maps, lists, strings, numbers, booleans, null. */
    static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
