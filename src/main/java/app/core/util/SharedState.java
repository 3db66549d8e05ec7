package app.core.util;

import app.registry.LazyHolder;

/**
 * 多个组件共用的少量全局状态。
 */
public abstract class SharedState {

    /**
     * 共享的 {@link LazyHolder} 实例。
     */
    public static final LazyHolder sharedHelper = new LazyHolder();

    /**
     * 是否已完成初始化。
     */
    public static volatile boolean initialized;
}
