/*
 * Stand-in for androidx.core's ContextCompat (its AAR can't go on a plain class path): the
 * permission check is the context's own, for this process.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
