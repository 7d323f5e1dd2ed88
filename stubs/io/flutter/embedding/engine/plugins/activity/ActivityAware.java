/*
 * Stand-in for the Flutter embedding's ActivityAware: the engine tells a plug-in when an activity
 * is attached to it, detached, or re-attached after a configuration change.
 */
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
