package events;

/**
 * Posted when the user's VIP state changes. isVip, vip and vipManager all hold the new state.
 */
public final class VipChangeEvent {
    public final boolean isVip;
    public final boolean vip;
    public final boolean vipManager;

    public VipChangeEvent(boolean isVip) {
        this.isVip = isVip;
        this.vip = isVip;
        this.vipManager = isVip;
    }
}
