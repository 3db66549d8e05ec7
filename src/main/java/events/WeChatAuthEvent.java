package events;

/**
 * Result of a WeChat sign-in: code 0 is success, and state carries the reply's state text.
 */
public final class WeChatAuthEvent {
    public final int code;
    public final String state;

    public WeChatAuthEvent(int code, String state) {
        this.code = code;
        this.state = state;
    }
}
