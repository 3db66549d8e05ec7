/*
 * Builds a BasePolicy from a PolicyConfig and also keeps that config in a public field.
 */
package app.core;

public final class ConfiguredPolicy extends BasePolicy {

    public final PolicyConfig config;

    public ConfiguredPolicy(PolicyConfig config) {
        super(config);
        this.config = config;
    }
}
