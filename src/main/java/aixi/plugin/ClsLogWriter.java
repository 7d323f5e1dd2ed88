/*
 * Appends writeClsLog lines, each after its time, to logs/cls.log under the app's files folder.
 */
package aixi.plugin;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClsLogWriter {

    public static final ClsLogWriter INSTANCE = new ClsLogWriter();

    private ClsLogWriter() {
    }

    public synchronized void write(Context context, String line) {
        File root = new File(context.getFilesDir(), "logs");
        if (!root.exists()) {
            root.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        // Opened in append mode, so earlier lines stay; a failure is only printed, like copyFile.
        try (OutputStream os = new FileOutputStream(new File(root, "cls.log"), true)) {
            os.write((time + " " + line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
