/*
 * Connects a Flutter app to Android services. Calls arrive on the "com.aixi.app/native"
 * MethodChannel, and onMethodCall dispatches them by method name. Most branches reply through the
 * Result they receive, and some reply later from an SDK callback. The application context comes
 * from onAttachedToEngine and the activity from onAttachedToActivity, and every handler shares
 * them, so calls that touch the activity need an attached activity first. Network changes go back
 * to Dart as "networkMonitor" calls on the static channel. The video-beauty branches keep
 * faceEngine, fuInitialized and faceDetectState across the frame callbacks they register with
 * TRTCCloud.
 */
package aixi.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.opengl.EGL14;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.faceunity.wrapper.faceunity;
import com.sand.qzf.paytypesdk.base.CallBack;
import com.sand.qzf.paytypesdk.base.PayTypeSdk;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.almedex.xtapp.AixiApplication;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.face.RTCForegroundService;
import io.flutter.face.view.FaceBeautyActivity;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import n6.d_2;

import wk.h_2;

/**
 * Acts as engine plugin, method handler and activity listener at once. Engine attach sets up the
 * channels and context; activity attach supplies the activity used by window, payment, face-verify
 * and beauty calls.
 */
public class AixiPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    /**
     * Static, and reassigned on every engine attach, so invokeMethod from the network callback
     * goes to the channel of the most recently attached engine.
     */
    public static MethodChannel methodChannel;
    /**
     * Non-null only while the Dart side listens on "com.aixi.duAuth/event"; onCancel sets it back
     * to null, so a sender has to check it first.
     */
    public static EventChannel.EventSink eventSink;
    /**
     * Holds the Result of the latest sandPay call; each later sandPay call replaces it.
     */
    public static MethodChannel.Result pendingResult;
    /**
     * The application context, not an activity, so every startActivity made with it sets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    /**
     * Assigned in onAttachedToActivity and again when a config change reattaches; branches that
     * dereference it throw NullPointerException if they run before any activity has been attached.
     */
    private Activity activity;
    /**
     * Filled by registerNetworkMonitor and read again inside the callback and by
     * onDetachedFromEngine.
     */
    private ConnectivityManager connectivityManager;

    /**
     * A null value means no monitor was ever registered, which onDetachedFromEngine checks before
     * unregistering.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * ConnectivityManager callbacks run off the main thread; posting through this handler makes
     * the invokeMethod calls happen on the main looper, where MethodChannel expects them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // The channel name must match the one used on the Dart side, or no calls reach this
        // handler.
        methodChannel = new MethodChannel(binding.getBinaryMessenger(), "com.aixi.app/native");
        methodChannel.setMethodCallHandler(this);
        // Only the stream handler keeps a reference to this EventChannel; its sink is exposed
        // through the static eventSink field.
        new EventChannel(binding.getBinaryMessenger(), "com.aixi.duAuth/event").setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                eventSink = events;
            }

            @Override
            public void onCancel(Object arguments) {
                eventSink = null;
            }
        });
        // Taken last, but onMethodCall cannot run before engine attach ends, so context is set by
        // the time any call uses it.
        context = binding.getApplicationContext();
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Prefix routing runs before the switch, so any name starting with "jverify_" or "duAuth_"
        // goes whole to the matching handler, together with the context and the Result it must
        // answer.
        if (call.method.startsWith("jverify_")) {
            JVerifyHandler.INSTANCE.onMethodCall(context, call, result);
        } else if (call.method.startsWith("duAuth_")) {
            DuAuthHandler.INSTANCE.onMethodCall(context, call, result);
        } else {
            switch (call.method) {
                case "getPlatformVersion": {
                    // Prefixes the release string, e.g. VERSION.RELEASE "13" gives "Android 13".
                    result.success("Android " + Build.VERSION.RELEASE);
                    break;
                }
                case "isGpsEnableIfPermissionGranted": {
                    isGpsEnabled(result);
                    break;
                }
                case "viewAppStore": {
                    // The "market:" URI is resolved by whatever store app is installed; if none
                    // handles it, startActivity throws and the catch shows a short toast instead.
                    try {
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, "未安装应用市场", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case "getAndroidTimLogs": {
                    // Starts as an immutable empty list, so the reply is empty when the folder is
                    // missing or listFiles returns null.
                    List<String> logs = Collections.emptyList();
                    // Builds the IM SDK log folder under the app's external files path from the
                    // package name.
                    File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/files/log/tencent/imsdk");
                    File[] files = folder.listFiles();
                    if (files != null) {
                        // Formats today as yyyyMMdd, then steps back one day; Calendar.add rolls
                        // the month and year, so the first day of a month yields the last day of
                        // the previous one.
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                        String today = sdf.format(calendar.getTime());
                        calendar.add(Calendar.DATE, -1);
                        String yesterday = sdf.format(calendar.getTime());
                        logs = collectImsdkLogs(today, yesterday, files);
                    }
                    result.success(logs);
                    break;
                }
                case "androidInDebugMode": {
                    // Always answers false, whatever the build type.
                    result.success(false);
                    break;
                }
                case "getAndroidOAID": {
                    // No result is sent for this call
                    break;
                }
                case "checkAndroidHasLocationPermission": {
                    // True when either permission is granted, so holding only coarse location is
                    // enough.
                    boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    result.success(hasPermission);
                    break;
                }
                case "isSimulator": {
                    // Passes through whatever boolean EmulatorDetectUtil.isEmulator returns for
                    // this context.
                    result.success(EmulatorDetectUtil.isEmulator(context));
                    break;
                }
                case "androidSupportArm64": {
                    // Any 64-bit ABI counts, so an x86_64-only device also yields true;
                    // 32-bit-only devices give an empty array and false.
                    result.success(Build.SUPPORTED_64_BIT_ABIS.length > 0);
                    break;
                }
                case "huiYanFaceReview": {
                    // The reply comes later from the face-verify SDK callbacks inside
                    // openCloudFaceService.
                    openCloudFaceService(call, result);
                    break;
                }
                case "networkMonitor": {
                    // No reply is sent here; state changes arrive later as native-to-Dart
                    // "networkMonitor" calls.
                    registerNetworkMonitor();
                    break;
                }
                case "initFULive": {
                    // The argument must be a byte array or null; null falls back to
                    // LicenseProvider.getDefaultLicense(), and any other type throws
                    // ClassCastException.
                    byte[] license = (byte[]) call.arguments;
                    if (license == null) {
                        license = LicenseProvider.getDefaultLicense();
                    }
                    // The object returned by e7.c_2.l() receives the context and license bytes;
                    // initFaceBeauty later takes faceEngine from the same l() call.
                    e7.c_2.l().s(context, license);
                    // These lines only log the SDK versions and the value from zk.b_2.l; the
                    // branch sends no reply.
                    Log.e("dingDang", "im version: " + V2TIMManager.getInstance().getVersion());
                    Log.e("dingDang", "rtc version: " + TRTCCloud.getSDKVersion());
                    Log.e("dingDang", "fu version: " + c7.c_2.b.u());
                    int level = zk.b_2.l(context);
                    Log.e("dingDang", "initFu2Rtc device level =" + level);
                    break;
                }
                case "openFULive": {
                    // Started from the attached activity, so no NEW_TASK flag is needed here.
                    activity.startActivity(new Intent(activity, FaceBeautyActivity.class));
                    break;
                }
                case "getCoordinate": {
                    getLocation(result);
                    break;
                }
                case "dismissBeautyViewController": {
                    // Reads FaceBeautyActivity's static instance, not the activity field; the
                    // reply is true whether or not one existed.
                    Activity beautyActivity = FaceBeautyActivity.instance;
                    if (beautyActivity != null) {
                        beautyActivity.finish();
                    }
                    result.success(true);
                    break;
                }
                case "getDownloadChannel": {
                    // Always answers the same fixed channel string.
                    result.success("huawei");
                    break;
                }
                case "getUmengZID": {
                    result.success(UMConfigure.getUmengZID(context));
                    break;
                }
                case "androidBuildInfo": {
                    // Each value comes from the matching android.os.Build field under a lowercase
                    // key.
                    Map<String, String> build = new HashMap<>();
                    build.put("brand", Build.BRAND);
                    build.put("device", Build.DEVICE);
                    build.put("display", Build.DISPLAY);
                    build.put("manufacturer", Build.MANUFACTURER);
                    build.put("model", Build.MODEL);
                    build.put("product", Build.PRODUCT);
                    result.success(build);
                    break;
                }
                case "enabledScreenRecord": {
                    // The argument must be a Boolean: true clears FLAG_SECURE so screenshots and
                    // recording work, false sets it to block them; a null argument throws when
                    // unboxed.
                    boolean screenRecordEnabled = (boolean) call.arguments;
                    if (screenRecordEnabled) {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    break;
                }
                case "enabledScreenOn": {
                    // True adds FLAG_KEEP_SCREEN_ON to the activity window, so the screen stays on
                    // while the window is visible; false removes it.
                    boolean isOn = (boolean) call.arguments;
                    if (isOn) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    break;
                }
                case "starInVideoBeauty": {
                    // Installs the beauty frame listener; the effect lasts until endInVideoBeauty
                    // or a GL context teardown.
                    initFaceBeauty();
                    break;
                }
                case "endInVideoBeauty": {
                    // faceEngine stays null until starInVideoBeauty has run, so calling this first
                    // throws NullPointerException; the null listener uses the same pixel format
                    // and buffer type as the one set in initFaceBeauty.
                    faceEngine.r();
                    TRTCCloud trtcCloud = TRTCCloud.sharedInstance(activity);
                    trtcCloud.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, null);
                    break;
                }
                case "sandPay": {
                    // The Result is stored in the static field rather than answered here.
                    pendingResult = result;
                    String cashierUrl = call.argument("cashierUrl");
                    // Passes the "cashierUrl" argument and the attached activity to the payment
                    // SDK; the three callback methods have empty bodies.
                    PayTypeSdk.getInstance().cashierPay(activity, cashierUrl, new CallBack() {
                        @Override
                        public void onFinish(String s) {

                        }

                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onError(String s, String s1, String s2) {

                        }
                    });
                    break;
                }
                case "startRTCForeground": {
                    // On API 31 and above the service is started from the application context from
                    // AixiApplication; below that, from the activity. A null context returns early
                    // without a reply.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Context appContext = AixiApplication.Companion.getContext();
                        if (appContext == null) return;
                        Intent intent = new Intent(appContext, RTCForegroundService.class);
                        // The "rtc_content" extra carries the raw string argument to
                        // RTCForegroundService.
                        intent.putExtra("rtc_content", (String) call.arguments);
                        appContext.startService(intent);
                    } else {
                        if (activity == null) return;
                        Intent intent = new Intent(activity, RTCForegroundService.class);
                        intent.putExtra("rtc_content", (String) call.arguments);
                        activity.startService(intent);
                    }
                    break;
                }
                case "stopRTCForeground": {
                    // Stops the service by class name, so it works whichever context started it.
                    Intent intent = new Intent(context, RTCForegroundService.class);
                    context.stopService(intent);
                    break;
                }
                case "launchPayUrl": {
                    launchBrowser(call, result);
                    break;
                }
                case "writeClsLog": {
                    // Only a String argument is written; anything else is ignored.
                    Object log = call.arguments;
                    if (log instanceof String) {
                        ClsLogWriter.INSTANCE.write(context, (String) log);
                    }
                    break;
                }
                case "displayNotification": {
                    // Non-map arguments return at once without a reply.
                    if (!(call.arguments instanceof Map)) {
                        return;
                    }
                    String title = call.argument("title");
                    String content = call.argument("content");
                    String channelId = call.argument("channelId");
                    String channelName = call.argument("channelName");
                    String payload = call.argument("extra");
                    // Title, content, channel id and channel name are required; "extra" becomes
                    // the payload, and both it and notifyId may be null.
                    if (title != null && content != null && channelId != null && channelName != null) {
                        // Read as an Integer, so Dart must send an int; a null notifyId is passed
                        // on as null.
                        Integer notifyId = call.argument("notifyId");
                        NotificationHelper.INSTANCE.show(context, title, content, channelId, channelName, payload, notifyId);
                    }
                    break;
                }
                case "isNetworkAvailable": {
                    // A missing service or no active network both answer false.
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cm != null) {
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        result.success(info != null && info.isConnected());
                    } else {
                        result.success(false);
                    }
                    break;
                }
                case "toAndroidAppSettings": {
                    // A "package" URI built from this package name opens this app's details
                    // screen.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                case "toNotificationSettings": {
                    // API 26 and above open the notification settings page directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Android 8.0（API 26）及以上
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // Android 7.1 及以下
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Older versions fall back to the app details screen, built from a parsed
                        // "package:" URI.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                }
                case "openAndroidGpsSettings": {
                    // Opens the system location settings screen as a new task.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                }
                case "getUmengMobInstallLink": {
                    // The Result is answered inside the listener: onInstall answers code 1 with
                    // the URI when its string form is non-empty, otherwise code -1; onError
                    // answers code -1; onLink does nothing.
                    MobclickLink.getInstallParams(context, false, new UMLinkListener() {
                        @Override
                        public void onInstall(HashMap<String, String> params, Uri uri) {
                            Log.e("dingDang", "onInstall: " + params + ", uri: " + uri);
                            HashMap<String, Object> data = new HashMap<>();
                            if (!TextUtils.isEmpty(uri.toString())) {
                                data.put("code", 1);
                                data.put("url", uri.toString());
                            } else {
                                data.put("code", -1);
                            }
                            result.success(data);
                        }

                        @Override
                        public void onLink(String urlPath, HashMap<String, String> params) {

                        }

                        @Override
                        public void onError(String message) {
                            Log.e("dingDang", "onError: " + message);
                            HashMap<String, Object> data = new HashMap<>();
                            data.put("code", -1);
                            result.success(data);
                        }
                    });

                    break;
                }
                default:
                    // Any name not listed above and without a routed prefix reaches here.
                    result.notImplemented();
                    break;
            }
        }
    }

    /**
     * Copies the IM SDK logs for the two given days into filesDir/logs and returns their paths.
     * Names compare lowercased, so for day D both "imsdk_c_D.xlog" and "IMSDK_C_D.XLOG" match,
     * while each copy keeps the source file's own casing.
     */
    private List collectImsdkLogs(String today, String yesterday, File[] files) {
        List<String> logs;
        List names = new ArrayList();
        names.add(("imsdk_c_" + today + ".xlog").toLowerCase(Locale.getDefault()));
        names.add(("imsdk_c_" + yesterday + ".xlog").toLowerCase(Locale.getDefault()));
        logs = new ArrayList();
        // Created on demand, so the destination exists before any copy is opened.
        File root = new File(context.getFilesDir(), "logs");
        if (!root.exists()) {
            root.mkdirs();
        }
        for (File file : files) {
            String lowername = file.getName().toLowerCase(Locale.getDefault());
            if (names.contains(lowername)) {
                File log = new File(root, file.getName());
                // A failure here is only printed; copyFile still tries to open the destination.
                if (!log.exists()) {
                    try {
                        log.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                copyFile(file.getAbsolutePath(), log.getAbsolutePath());
                // The path is added whether or not the copy succeeded, because copyFile only
                // prints its IOException.
                logs.add(log.getAbsolutePath());
            }
        }
        return logs;
    }

    /**
     * Copies in 1 KB chunks until read returns -1; FileOutputStream truncates an existing
     * destination, and try-with-resources closes both streams even when a write fails.
     */
    private void copyFile(String src, String dst) {
        try (
                InputStream is = new FileInputStream(src);
                OutputStream os = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            int bytes;
            while ((bytes = is.read(buf)) > 0) {
                os.write(buf, 0, bytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Detaches the handler from the static channel; later invokeMethod calls on it still go
        // out to Dart.
        methodChannel.setMethodCallHandler(null);
        // Unregisters the callback stored by registerNetworkMonitor.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        // Calls r() on faceEngine only if beauty was started, then nulls it so the next start
        // takes it again from e7.c_2.l().
        if (faceEngine != null) {
            faceEngine.r();
        }
        faceEngine = null;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // Saves the activity used by window-flag, payment, face-verify and beauty calls.
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // The activity was recreated, so later calls act on the new one.
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {

    }

    /**
     * Runs face verification in two stages: initSdk logs in with the call's string arguments, and
     * only on login success does startWbFaceVerifySdk run. Each path through both listeners
     * replies once with a map of "result", "msg" and "data", where data always carries orderNo,
     * and then calls release().
     */
    public void openCloudFaceService(MethodCall call, MethodChannel.Result reply) {
        Log.d("dingDang", "openCloudFaceService");
        Bundle params = new Bundle();
        String orderNo = call.argument("orderNo");
        // The arguments are positional, in the order faceId, orderNo, appId, version, nonce,
        // userId, sdkSign, mode and licence; the mode is fixed to GRADE.
        params.putSerializable("inputData",
                new WbCloudFaceVerifySdk.InputData(
                        call.argument("faceId"),
                        orderNo,
                        call.argument("appId"),
                        call.argument("version"),
                        call.argument("nonce"),
                        call.argument("userId"),
                        call.argument("sdkSign"),
                        FaceVerifyStatus.Mode.GRADE,
                        call.argument("licence")));

        //用于设置语言的接口
        params.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        // Fixed SDK options: white colour mode, video upload on, voice prompts off.
        params.putString("colorMode", "white");
        params.putBoolean("videoUpload", true);
        params.putBoolean("playVoice", false);
        params.putString("compareType", "idCard");//设置比对类型
        Log.d("dingDang", "WbCloudFaceVerifySdk initSdk");
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, params, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                Log.i("dingDang", "onLoginSuccess");
                //登录成功后调用开始刷脸验证
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A null result gets its own failure reply, whose data holds only orderNo
                        // and errorMsg.
                        if (result != null) {
                            if (result.isSuccess()) {
                                // On success, data gets similarity, userImageString and "sus" set
                                // to 1; that key appears only in this reply.
                                Log.d("dingDang", "刷脸成功! Sign=" + result.getSign() + "; liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity() + "userImageString=" + result.getUserImageString());
                                Map<String, Object> resData = new HashMap<>();
                                resData.put("result", true);
                                resData.put("msg", "比对成功");
                                Map<String, Object> data = new HashMap<>();
                                data.put("orderNo", orderNo);
                                data.put("similarity", result.getSimilarity());
                                data.put("userImageString", result.getUserImageString());
                                data.put("sus", 1);
                                resData.put("data", data);
                                reply.success(resData);
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    Log.d("dingDang", "刷脸失败！domain=" + error.getDomain() + " ;result= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    // Compare-server errors only add a log line with liveRate and
                                    // similarity; the reply is built the same way as other errors.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        Log.d("dingDang", "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }
                                    Map<String, Object> resData = new HashMap<>();
                                    resData.put("result", false);
                                    resData.put("msg", "认证失败");
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("orderNo", orderNo);
                                    data.put("similarity", result.getSimilarity());
                                    data.put("userImageString", result.getUserImageString());
                                    data.put("errorMsg", error.getDesc());
                                    resData.put("data", data);
                                    reply.success(resData);
                                } else {
                                    Log.e("dingDang", "sdk返回error为空！");
                                    Map<String, Object> resData = new HashMap<>();
                                    resData.put("result", false);
                                    resData.put("msg", "认证失败");
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("orderNo", orderNo);
                                    data.put("similarity", result.getSimilarity());
                                    // With no error object, data has no userImageString and
                                    // carries a fixed errorMsg.
                                    data.put("errorMsg", "sdk返回error为空！");
                                    resData.put("data", data);
                                    reply.success(resData);
                                }
                            }
                        } else {
                            Log.e("dingDang", "sdk返回结果为空！");
                            Map<String, Object> resData = new HashMap<>();
                            resData.put("result", false);
                            resData.put("msg", "认证失败");
                            Map<String, Object> data = new HashMap<>();
                            data.put("orderNo", orderNo);
                            data.put("errorMsg", "sdk返回结果为空！");
                            resData.put("data", data);
                            reply.success(resData);
                        }
                        // Runs after any of the three replies above, so the SDK is released once
                        // per verification.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                Log.i("dingDang", "onLoginFailed!");
                if (error != null) {
                    Log.d("dingDang", "登录失败！domain=" + error.getDomain() + " ;result= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Only the parameter-check domain gets its own errorMsg; every other login
                    // error shares a generic one.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        //检验参数失败的错误domain
                        Map<String, Object> res = new HashMap<>();
                        res.put("result", false);
                        res.put("msg", "认证失败");
                        Map<String, Object> data = new HashMap<>();
                        data.put("orderNo", orderNo);
                        data.put("errorMsg", "传入参数有误！");
                        res.put("data", data);
                        reply.success(res);
                    } else {
                        Map<String, Object> res = new HashMap<>();
                        res.put("result", false);
                        res.put("msg", "认证失败");
                        Map<String, Object> data = new HashMap<>();
                        data.put("orderNo", orderNo);
                        data.put("errorMsg", "登录刷脸sdk失败！");
                        res.put("data", data);
                        reply.success(res);
                    }
                } else {
                    Map<String, Object> res = new HashMap<>();
                    res.put("result", false);
                    res.put("msg", "认证失败");
                    Map<String, Object> data = new HashMap<>();
                    data.put("orderNo", orderNo);
                    data.put("errorMsg", "sdk返回error为空！");
                    res.put("data", data);
                    reply.success(res);
                    Log.e("dingDang", "sdk返回error为空！");
                }
                //释放资源
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * Uses only cached fixes from getLastKnownLocation and never requests a new one, so a device
     * with no recent fix answers code 0 even with location turned on.
     */
    private void getLocation(MethodChannel.Result result) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both GPS and network providers disabled, the reply is code 0 at once, without
        // checking other providers.
        if (!gps && !network) {
            Map<String, Object> data = new HashMap<>();
            data.put("code", 0);
            data.put("message", "定位服务未开启");
            result.success(data);
        } else {
            Location location = null;
            // getProviders(true) lists only enabled providers, so disabled ones are never asked.
            List<String> providers = lm.getProviders(true);
            for (String p : providers) {
                Location l = lm.getLastKnownLocation(p);
                if (location == null) {
                    location = l;
                } else {
                    // A smaller accuracy radius wins, e.g. a 12 m fix replaces a 40 m one; ties
                    // keep the earlier provider's fix, and a null from a later provider never
                    // replaces one found earlier.
                    if (l != null && location.getAccuracy() > l.getAccuracy()) {
                        location = l;
                    }
                }
            }
            Map<String, Object> data;
            if (location == null) {
                data = new HashMap<>();
                data.put("code", 0);
                data.put("message", "获取定位失败");
            } else {
                data = new HashMap<>();
                data.put("code", 1);
                data.put("message", "succeed");
                // Latitude and longitude go out as doubles in degrees, as Location returns them.
                data.put("latitude", location.getLatitude());
                data.put("longitude", location.getLongitude());
            }
            result.success(data);
        }

    }

    /**
     * Runs three setup calls and sets fuInitialized, so onGLContextCreated skips repeating them
     * until onGLContextDestory clears the flag.
     */
    private void setupFaceUnity() {
        o6.c_2.h().o(h_2.h());
        o6.a_2.g().m(xk.a_2.a, d_2.FUAITYPE_FACEPROCESSOR);
        o6.a_2.g().c(xk.a_2.x);
        fuInitialized = true;
    }

    /**
     * Takes faceEngine from e7.c_2.l(), runs setupFaceUnity and a fixed series of calls on it,
     * then registers a local-video listener that replaces each frame's texture with the one
     * faceEngine.n returns.
     */
    private void initFaceBeauty() {

        faceEngine = e7.c_2.l();
        setupFaceUnity();
        // The extra call with true runs only when xk.a_2.x is greater than 1.
        if (xk.a_2.x > 1) {
            o6.a_2.g().e(true);
        }
        faceEngine.a(n6.a_2.CAMERA_FRONT);
        faceEngine.d(180);
        faceEngine.b(90);
        faceEngine.c(n6.j_2.CCROT0_FLIPVERTICAL);
        faceEngine.e(n6.j_2.CCROT0_FLIPVERTICAL);
        faceEngine.f(n6.j_2.CCROT0);
        // sharedInstance returns the shared TRTCCloud object, so this listener replaces any one
        // set earlier.
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(activity);

        // The return code of setLocalVideoProcessListener goes only to the log; starInVideoBeauty
        // sends Dart no reply.
        Log.e("dingDang", "美颜人头数检测 initFu2RTC set listener code = " + trtcCloud.setLocalVideoProcessListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, new TRTCCloudListener.TRTCVideoFrameListener() {
            @Override
            public void onGLContextCreated() {
                Log.i("dingDang", "tex onGLContextCreated: " + EGL14.eglGetCurrentContext());
                // Runs on the GL context's creation; setup repeats only if an earlier context
                // destroy cleared fuInitialized.
                if (!fuInitialized) {
                    setupFaceUnity();
                }
                // The listener passed to faceEngine.p only logs from all four of its methods.
                faceEngine.p(new m7.a_2() {
                    @Override
                    public void a() {
                        Log.e("dingDang", "render onRelease");

                    }

                    @Override
                    public void b() {
                        Log.e("dingDang", "render onPrepare");
                    }

                    @Override
                    public void c(double fps, double renderTime) {
                        Log.e("dingDang", "onFpsChanged: " + fps);
                    }

                    @Override
                    public void d(n6.c_2 status, int count) {
                        Log.e("dingDang", "onTrackStatusChanged: " + status + ", " + count);
                    }
                });
            }

            @Override
            public void onGLContextDestory() {
                Log.i("dingDang", "本地帧销毁回调: " + EGL14.eglGetCurrentContext());
                // Resets the shared state and calls r() on faceEngine, so a later context starts
                // from a fresh setup.
                faceDetectState = 0;
                faceEngine.r();
                fuInitialized = false;
            }

            @Override
            public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame) {
                // Set to 1 on every processed frame; only onGLContextDestory puts it back to 0.
                faceDetectState = 1;
                Log.e("dingDang", "美颜人头数检测 onProcessVideoFrame: faceunity error code = " + faceunity.fuGetSystemError());
                // The count from o6.a_2.g().l() is only logged each frame and not used for
                // processing.
                int faceCount = o6.a_2.g().l();
                Log.e("dingDang", "美颜人头数检测，人头数量=" + faceCount);
                // The output frame's texture id is set to what faceEngine.n returns for the input
                // texture id, width and height; the method then returns 0.
                dstFrame.texture.textureId = faceEngine.n(srcFrame.texture.textureId, srcFrame.width, srcFrame.height);
                return 0;
            }
        }));
    }

    /**
     * 0 before the first processed frame and after a GL context destroy, 1 once a frame has gone
     * through onProcessVideoFrame; public, with no reader in this class.
     */
    public int faceDetectState = 0;

    /**
     * Tracks whether setupFaceUnity has run for the current GL context.
     */
    private boolean fuInitialized = false;

    /**
     * Null until starInVideoBeauty runs and after engine detach.
     */
    public e7.c_2 faceEngine;

    /**
     * Network location alone is enough, e.g. GPS off with network on answers true.
     */
    private void isGpsEnabled(MethodChannel.Result result) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        result.success(gps || network);
    }

    /**
     * Each call first unregisters the callback that an earlier call registered, then builds and
     * registers a new one, which onDetachedFromEngine unregisters.
     */
    private void registerNetworkMonitor() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // The work is posted instead of done inline so the channel call runs on the main
                // looper.
                mainHandler.post(this::updateNetworkState);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                mainHandler.post(this::reportNoNetwork);
            }

            // Reports the active network's type: Wi-Fi maps to 2, mobile to 1, any other type to
            // 0; when no active network is found, nothing is sent.
            private void updateNetworkState() {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null) {
                    int type = info.getType();
                    int state = 0;
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        state = 2;
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        state = 1;
                    }
                    Map<String, Object> res = new HashMap<>();
                    res.put("netWorkState", state);
                    AixiPlugin.methodChannel.invokeMethod("networkMonitor", res);
                }
            }

            // Sends 0 whenever any internet-capable network is lost, even if another one stays
            // connected.
            private void reportNoNetwork() {
                Map<String, Object> res = new HashMap<>();
                res.put("netWorkState", 0);
                AixiPlugin.methodChannel.invokeMethod("networkMonitor", res);
            }
        };
        // Limits the callbacks to networks that have the internet capability.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }


    /**
     * Opens the "url" argument in a browser app, preferring packages that contain a goodKey entry
     * and avoiding badKey entries. The reply maps "result", "reason" and, on success, "package",
     * which is null when no browser was chosen and the system resolved the intent.
     */
    private void launchBrowser(MethodCall call, MethodChannel.Result result) {
        String url = call.argument("url");
        String goodKey = call.argument("goodKey");
        String badKey = call.argument("badKey");
        List<String> keys = new ArrayList<>();
        List<String> excludedKeys = new ArrayList<>();
        if (goodKey != null && !goodKey.isEmpty()) {
            // Entries are split on commas without trimming, so "abc, def" yields "abc" and " def".
            keys.addAll(Arrays.asList(goodKey.split(",")));
        }
        if (badKey != null && !badKey.isEmpty()) {
            excludedKeys.addAll(Arrays.asList(badKey.split(",")));
        }
        // A missing url gives result false after the key lists are already built.
        if (url == null) {
            Map<String, Object> data = new HashMap<>();
            data.put("result", false);
            data.put("reason", "url未传值");
            result.success(data);
            return;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse(url));
        PackageManager pm = context.getPackageManager();

        // MATCH_ALL also returns activities without a default category, so all browsable handlers
        // are listed.
        List<ResolveInfo> browsers = pm.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL);
        List<ResolveInfo> matchBrowsers = new ArrayList<>();
        for (ResolveInfo info : browsers) {
            CharSequence name = info.loadLabel(pm);
            String lowercase = name.toString().toLowerCase();
            // A handler counts as a browser only if its label contains one of these three words;
            // the Chinese word is unaffected by lowercasing.
            if (lowercase.contains("浏览器") || lowercase.contains("edge") || lowercase.contains("chrome")) {
                matchBrowsers.add(info);
            }
        }
        if (!matchBrowsers.isEmpty()) {
            String appPkg = findBrowserPackage(matchBrowsers, keys);
            // With no goodKey match, every browser whose package contains a badKey entry is
            // dropped; e.g. badKey "abc" drops "com.abc.browser", and removing it twice is
            // harmless.
            if (appPkg.isEmpty()) {
                List<ResolveInfo> filtered = new ArrayList<>(matchBrowsers);
                for (ResolveInfo info : matchBrowsers) {
                    String pkg = info.activityInfo.packageName;
                    for (String key : excludedKeys) {
                        if (pkg.contains(key)) {
                            filtered.remove(info);
                        }
                    }
                }
                if (!filtered.isEmpty()) {
                    // The first browser left in query order is chosen; if all were dropped, no
                    // package is set and the system resolves the intent.
                    browserIntent.setPackage(filtered.get(0).activityInfo.packageName);
                }
            } else {
                browserIntent.setPackage(appPkg);
            }
        }
        try {
            context.startActivity(browserIntent);
            Map<String, Object> data = new HashMap<>();
            data.put("result", true);
            data.put("reason", "");
            data.put("package", browserIntent.getPackage());
            result.success(data);
        } catch (Exception e) {
            Map<String, Object> data = new HashMap<>();
            data.put("result", false);
            data.put("reason", "拉起浏览器异常: " + e.getLocalizedMessage());
            result.success(data);
        }
    }

    /**
     * Returns the package of the first browser, in list order, whose package contains any key, so
     * browser order matters more than key order; e.g. keys [x, y] and browsers [p.y, p.x] return
     * p.y. Empty or unmatched keys give "".
     */
    private String findBrowserPackage(List<ResolveInfo> browsers, List<String> keys) {
        for (ResolveInfo info : browsers) {
            String appPkg = info.activityInfo.packageName;
            for (String key : keys) {
                if (appPkg.contains(key)) {
                    return appPkg;
                }
            }
        }
        return "";
    }


}
