/*
 * Stand-in for the Flutter embedding's MethodCall: a method name and its arguments, which are a
 * single value or a map read by key.
 */
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * Null arguments give null for every key; arguments that are not a map throw
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        throw new ClassCastException("arguments are not a map: " + arguments.getClass().getName());
    }

    @Override
    public String toString() {
        return method + " " + arguments;
    }
}
