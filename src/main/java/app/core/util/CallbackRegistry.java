package app.core.util;

/**
 * 回调注册接口。
 */
public interface CallbackRegistry {
    /** 注册回调。 */
    void register(ResultCallback callback);
    /** 查询是否已完成。 */
    boolean isDone();
}
