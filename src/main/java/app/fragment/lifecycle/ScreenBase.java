package app.fragment.lifecycle;

import contract.TagProvider;

public abstract class ScreenBase implements TagProvider {
    /**
     * tag is static, so ScreenBase and all its subclasses share one value.
     */
    public static String tag;
}
