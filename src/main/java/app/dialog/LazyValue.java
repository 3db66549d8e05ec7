/*
 * Caches the Boolean produced by a subclass's compute() and returns it to any number of threads.
 */
package app.dialog;

public abstract class LazyValue {
    public Boolean _value;
    public volatile boolean initialized;

    public LazyValue() {
    }

    public abstract Boolean compute();

    // Double-checked lazy initialization: compute() runs at most once.
    public final Object getValue() {
        if (this.initialized) {
            return this._value;
        }
        synchronized (this) {
            if (!this.initialized) {
                this._value = this.compute();
                // Set after _value so that a thread seeing true on the unlocked path also sees the
                // stored value.
                this.initialized = true;
            }
        }

        return this._value;
    }

}
