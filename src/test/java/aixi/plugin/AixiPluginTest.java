/*
 * Robolectric tests drive the plugin's method calls through a fresh Session and check the replies,
 * posted notifications, written files, window flags and printed text. Session prints into out, so
 * text assertions see only the current test's output. Each call gives a Reply: its kind stays null
 * where a call is expected to succeed and otherwise holds an outcome such as "notImplemented",
 * "error" or "reply", while its value holds the answer. The app, activity, current screen and
 * event listening are reached through the session's fields and methods.
 */
package aixi.plugin;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import io.flutter.face.view.FaceBeautyActivity;
import start.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AixiPluginTest {
    /**
     * Collects everything Session prints (invokeMethod calls, events, started intents, service
     * stops) for the tests to search.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Session session;

    @Before
    public void attach() {
        // An autoflushing stream makes printed text visible in out as soon as it is written.
        session = new Session(new PrintStream(out, true));
    }

    /**
     * Takes alternating keys and values, for example map("a", 1, "b", 2) gives {a=1, b=2}. An odd
     * count throws at the missing value, and each key is cast to String.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Reads what the app's NotificationManager holds through its Robolectric shadow; the
     * foreground and displayNotification tests count these.
     */
    private StatusBarNotification[] notifications() {
        return shadowOf((NotificationManager) session.app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getActiveNotifications();
    }

    @Test
    public void answersFixedValuesAndNotImplementedForUnknownNames() {
        // Fixed answers come back as values. Unknown names, including unknown ones carrying either
        // SDK prefix, get "notImplemented", while the OAID call is expected to succeed.
        assertEquals("Android " + Build.VERSION.RELEASE, session.call("getPlatformVersion", null).value);
        assertEquals("huawei", session.call("getDownloadChannel", null).value);
        assertEquals(false, session.call("androidInDebugMode", null).value);
        assertEquals(Build.MODEL, ((Map<?, ?>) session.call("androidBuildInfo", null).value).get("model"));
        assertEquals("notImplemented", session.call("noSuchMethod", null).kind);
        assertEquals("notImplemented", session.call("jverify_noSuchCall", null).kind);
        assertEquals("notImplemented", session.call("duAuth_noSuchCall", null).kind);
        assertNull(session.call("getAndroidOAID", null).kind);
    }

    @Test
    public void networkAvailabilityFollowsTheActiveNetwork() {
        assertEquals(true, session.call("isNetworkAvailable", null).value);
        ConnectivityManager cm = (ConnectivityManager) session.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the same call turns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(false, session.call("isNetworkAvailable", null).value);
    }

    @Test
    public void networkMonitorReportsTheNetworkTypeToDart() {
        assertNull(session.call("networkMonitor", null).kind);
        ConnectivityManager cm = (ConnectivityManager) session.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // networkMonitor registers a network callback; the test drives the first one registered
        // through an arrival and a loss.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onAvailable(cm.getActiveNetwork());
        callback.onLost(cm.getActiveNetwork());
        // The invokeMethod reports are expected on the main looper, so it is drained before the
        // printed text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String printed = out.toString();
        // The reported state is expected to be 2 on Wi-Fi and 1 otherwise, then 0 after the loss.
        assertTrue(printed, printed.contains("invokeMethod on com.aixi.app/native: networkMonitor {netWorkState="
                + (cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1) + "}"));
        assertTrue(printed, printed.contains("networkMonitor {netWorkState=0}"));
    }

    @Test
    public void displayNotificationPostsOnlyWithAllRequiredFields() {
        // All fields that a post needs. The first call has no notifyId; the second adds 7.
        Map<String, Object> args = map("title", "Hi", "content", "Body", "channelId", "news", "channelName", "News",
                "extra", "open:inbox");
        session.call("displayNotification", args);
        args.put("notifyId", 7);
        session.call("displayNotification", args);
        StatusBarNotification[] posted = notifications();
        assertEquals(2, posted.length);
        // The order of active notifications is not fixed, so each one is picked by its ID.
        StatusBarNotification withId = posted[0].getId() == 7 ? posted[0] : posted[1];
        StatusBarNotification ownId = posted[0].getId() == 7 ? posted[1] : posted[0];
        assertEquals("news", withId.getNotification().getChannelId());
        assertEquals("Hi", withId.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        // Without notifyId the plugin chose an ID of its own, which is expected to differ from 7.
        assertTrue(ownId.getId() != 7);
        // The tap intent carries extra as "payload" and targets this app, either by package or by
        // component.
        Intent opens = shadowOf(ownId.getNotification().contentIntent).getSavedIntent();
        assertEquals("open:inbox", opens.getStringExtra("payload"));
        assertEquals(session.app.getPackageName(), opens.getPackage() != null ? opens.getPackage()
                : opens.getComponent().getPackageName());

        // A missing title or arguments that are not a map post nothing, so the count stays at 2.
        args.remove("title");
        session.call("displayNotification", args);
        session.call("displayNotification", "not a map");
        assertEquals(2, notifications().length);
    }

    @Test
    public void writeClsLogAppendsOnlyStrings() throws Exception {
        session.call("writeClsLog", "hello");
        // A non-string argument is skipped, so only two lines are written.
        session.call("writeClsLog", 42);
        session.call("writeClsLog", "again");
        List<String> lines = Files.readAllLines(new File(session.app.getFilesDir(), "logs/cls.log").toPath(),
                StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        // Each line is expected to be a millisecond timestamp, a space, then the text.
        assertTrue(lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} hello"));
        assertTrue(lines.get(1).endsWith(" again"));
    }

    @Test
    public void rtcForegroundShowsItsTextUntilStopped() {
        // The string argument is expected as the text of the single foreground notification.
        session.call("startRTCForeground", "in a call");
        StatusBarNotification[] posted = notifications();
        assertEquals(1, posted.length);
        assertEquals("in a call", posted[0].getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        session.call("stopRTCForeground", null);
        assertEquals(0, notifications().length);
        assertTrue(out.toString().contains("stopped service"));
    }

    @Test
    public void duAuthEventGoesOutOnlyWhileDartListens() {
        // The call answers true even before Dart listens, yet no event is printed then.
        assertEquals(true, session.call("duAuth_authorize", map("appId", "demo")).value);
        assertFalse(out.toString().contains("event on"));
        session.listen();
        assertEquals(true, session.call("duAuth_authorize", map("appId", "demo")).value);
        assertTrue(out.toString().contains("event on com.aixi.duAuth/event: {"));
        // With the demo app ID the event reports authorized=false as an authResult.
        assertTrue(out.toString().contains("authorized=false"));
        assertTrue(out.toString().contains("event=authResult"));
    }

    @Test
    public void jverifyCallsAnswerWithTheSdkCode() {
        for (String method : new String[]{"jverify_init", "jverify_preLogin", "jverify_loginAuth"}) {
            // Each of the three calls answers a map holding code and message; their values are not
            // checked.
            Map<?, ?> reply = (Map<?, ?>) session.call(method, map("timeout", 5000)).value;
            assertNotNull(method, reply.get("code"));
            assertNotNull(method, reply.get("message"));
        }
        assertEquals(false, session.call("jverify_checkVerifyEnable", null).value);
        // Dismiss is expected to answer with kind "reply"; its value is not checked.
        assertEquals("reply", session.call("jverify_dismissLoginAuthView", null).kind);
    }

    @Test
    public void faceReviewRepliesOnceWithItsFailureKind() {
        Map<String, Object> args = map("orderNo", "9", "faceId", "f", "appId", "a", "version", "1", "nonce", "n",
                "userId", "u", "sdkSign", "s", "licence", "l");
        // With every field present, the result is false and data echoes orderNo together with the
        // SDK-login failure message.
        Map<?, ?> login = (Map<?, ?>) session.call("huiYanFaceReview", args).value;
        assertEquals(false, login.get("result"));
        assertEquals("9", ((Map<?, ?>) login.get("data")).get("orderNo"));
        assertEquals("登录刷脸sdk失败！", ((Map<?, ?>) login.get("data")).get("errorMsg"));
        // Dropping one required field switches to the bad-argument message instead.
        args.remove("faceId");
        Map<?, ?> params = (Map<?, ?>) session.call("huiYanFaceReview", args).value;
        assertEquals("传入参数有误！", ((Map<?, ?>) params.get("data")).get("errorMsg"));
    }

    @Test
    public void videoBeautyStartsAndEndsOnlyAfterInit() {
        // Ending before init is an error; init succeeds with no argument but errors on a string,
        // because it expects bytes.
        assertEquals("error", session.call("endInVideoBeauty", null).kind);
        assertNull(session.call("initFULive", null).kind);
        assertNull(session.call("starInVideoBeauty", null).kind);
        assertNull(session.call("endInVideoBeauty", null).kind);
        assertEquals("error", session.call("initFULive", "not bytes").kind);
    }

    @Test
    public void beautyScreenOpensAndDismissCloses() {
        // Opening shows FaceBeautyActivity. Dismiss answers true and closes it, the activity
        // clears its static instance in onDestroy, and a second dismiss with nothing open still
        // answers true.
        session.call("openFULive", null);
        assertTrue(session.screen() instanceof FaceBeautyActivity);
        assertEquals(true, session.call("dismissBeautyViewController", null).value);
        assertNull(session.screen());
        assertNull(FaceBeautyActivity.instance);
        assertEquals(true, session.call("dismissBeautyViewController", null).value);
    }

    @Test
    public void windowFlagsFollowTheirSwitches() {
        int flags;
        // Disabling recording sets FLAG_SECURE and screen-on sets FLAG_KEEP_SCREEN_ON; the
        // opposite switches clear both flags.
        session.call("enabledScreenRecord", false);
        session.call("enabledScreenOn", true);
        flags = session.activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        session.call("enabledScreenRecord", true);
        session.call("enabledScreenOn", false);
        flags = session.activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & (WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Test
    public void locationNeedsEitherPermission() {
        // Without a location permission the answer is false; coarse location alone is enough for
        // true.
        assertEquals(false, session.call("checkAndroidHasLocationPermission", null).value);
        shadowOf(session.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(true, session.call("checkAndroidHasLocationPermission", null).value);
    }

    @Test
    public void coordinateTakesTheMostAccurateFixOfEnabledProviders() {
        LocationManager lm = (LocationManager) session.app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(lm);
        // With both providers off, the enabled check is false and the coordinate map carries the
        // "location service is off" message.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(false, session.call("isGpsEnableIfPermissionGranted", null).value);
        assertEquals("定位服务未开启", ((Map<?, ?>) session.call("getCoordinate", null).value).get("message"));

        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertEquals(true, session.call("isGpsEnableIfPermissionGranted", null).value);
        // One enabled provider with no known fix answers code 0.
        assertEquals(0, ((Map<?, ?>) session.call("getCoordinate", null).value).get("code"));

        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS fix is accurate to 40 m and the network fix to 12 m. The smaller radius wins, so
        // latitude 2.0 comes back with code 1.
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1.0, 40));
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 2.0, 12));
        Map<?, ?> coordinate = (Map<?, ?>) session.call("getCoordinate", null).value;
        assertEquals(1, coordinate.get("code"));
        assertEquals(2.0, coordinate.get("latitude"));
    }

    private static Location fix(String provider, double latitude, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(3.0);
        location.setAccuracy(accuracy);
        // Longitude is always 3.0; only the provider, latitude and accuracy vary.
        return location;
    }

    @Test
    public void imLogsCopiesTodayAndYesterdayOnly() throws Exception {
        // The log folder lives under external storage in the app's data path; mkdirs must create
        // it fresh.
        File folder = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + session.app.getPackageName() + "/files/log/tencent/imsdk");
        assertTrue(folder.mkdirs());
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String today = day.format(calendar.getTime());
        calendar.add(Calendar.DATE, -1);
        String yesterday = day.format(calendar.getTime());
        calendar.add(Calendar.DATE, -1);
        String older = day.format(calendar.getTime());
        // Names for today, yesterday and two days ago. The upper-case name for yesterday shows
        // that matching ignores case, and the oldest name is expected to be left out.
        for (String name : new String[]{"imsdk_c_" + today + ".xlog", "IMSDK_C_" + yesterday + ".XLOG",
                "imsdk_c_" + older + ".xlog"}) {
            Files.write(new File(folder, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        List<?> logs = (List<?>) session.call("getAndroidTimLogs", null).value;
        assertEquals(2, logs.size());
        // Copies keep their original names under files/logs, and the reply lists their absolute
        // paths.
        assertTrue(logs.contains(new File(session.app.getFilesDir(), "logs/IMSDK_C_" + yesterday + ".XLOG").getAbsolutePath()));
    }

    @Test
    public void payUrlPrefersTheGoodKeyBrowserAndDropsBadKeys() {
        // Three packages are registered as able to open the same browsable VIEW intent.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://pay.example.org"));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        for (String[] app : new String[][]{{"com.uc.browser", "UC浏览器"}, {"com.android.chrome", "Chrome"},
                {"com.other.viewer", "Viewer"}}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app[0];
            info.activityInfo.name = app[0] + ".Main";
            info.nonLocalizedLabel = app[1];
            shadowOf(session.app.getPackageManager()).addResolveInfoForIntent(view, info);
        }
        Map<String, Object> args = map("url", "https://pay.example.org", "goodKey", "chrome");
        // A goodKey contained in a package name picks that package.
        assertEquals("com.android.chrome", ((Map<?, ?>) session.call("launchPayUrl", args).value).get("package"));
        args.put("goodKey", "none");
        args.put("badKey", "uc");
        // A goodKey that matches nothing, with badKey dropping the package that contains "uc", is
        // expected to land on the remaining browser.
        assertEquals("com.android.chrome", ((Map<?, ?>) session.call("launchPayUrl", args).value).get("package"));
        args.remove("badKey");
        // Without badKey the package containing "uc" is chosen again. Without a url the reply has
        // result false.
        assertEquals("com.uc.browser", ((Map<?, ?>) session.call("launchPayUrl", args).value).get("package"));
        args.remove("url");
        assertEquals(false, ((Map<?, ?>) session.call("launchPayUrl", args).value).get("result"));
    }

    @Test
    public void settingsCallsOpenTheirScreens() {
        session.call("toAndroidAppSettings", null);
        session.call("toNotificationSettings", null);
        session.call("openAndroidGpsSettings", null);
        session.call("viewAppStore", null);
        String printed = out.toString();
        // Each call is expected to print the intent it starts: the three settings actions, then a
        // market: data URI for the store.
        assertTrue(printed.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        assertTrue(printed.contains(Settings.ACTION_APP_NOTIFICATION_SETTINGS));
        assertTrue(printed.contains(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        assertTrue(printed.contains("dat=market:"));
    }

    @Test
    public void paymentAndInstallLinkAnswerAsTheirSdksDo() {
        Session.Reply pay = session.call("sandPay", map("cashierUrl", "https://cashier.example.org"));
        assertNull(pay.kind);
        // sandPay gives no immediate answer; the Reply itself is kept as AixiPlugin.pendingResult
        // until the payment returns. The install-link call answers code -1.
        assertTrue(AixiPlugin.pendingResult == pay);
        assertEquals(-1, ((Map<?, ?>) session.call("getUmengMobInstallLink", null).value).get("code"));
    }
}
