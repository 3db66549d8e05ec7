/*
 * Policies chain through parent links: isAllowed passes only when every ancestor allows and this
 * policy's own checkSelf succeeds, while reset and update are passed up the chain.
 */
package app.core;

public abstract class ChainedPolicy {

    public ChainedPolicy parent;

    public ChainedPolicy(ChainedPolicy parent) {
        this.parent = parent;
    }

    public ChainedPolicy() {
    }

    public int limit() {
        // Gives the parent's limit, or Integer.MAX_VALUE with no parent; the min against MAX_VALUE
        // never changes the value.
        return Math.min(Integer.MAX_VALUE, parent != null ? parent.limit() : Integer.MAX_VALUE);
    }

    public void reset() {
        if (parent != null) parent.reset();
    }

    public void update(int time) {
        if (parent != null) parent.update(time);
    }

    public final boolean isAllowed() {
        if (parent != null && !parent.isAllowed()) return false;
        return checkSelf();
    }

    public abstract boolean checkSelf();
}
