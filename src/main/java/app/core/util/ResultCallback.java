package app.core.util;

/**
 * 结果回调接口。
 */
public interface ResultCallback {
    /** 回传一条消息。 */
    void onMessage(String message);

    /** 失败，并附带异常。 */
    void onFailure(Exception e);
}
