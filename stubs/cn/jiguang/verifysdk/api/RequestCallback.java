/*
 * Stand-in for the JVerify SDK's result callback: a result code and its content.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
