/*
 * Holds one shared AppConfig built with argument 0 as defaults.
 */
package app.core;

public abstract class AppDefaults {
    public static final AppConfig DEFAULTS = new AppConfig(0);
}
