package app.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app offered on the add-application screen.
 */
public final class AppInfo {
    public String name;

    public Drawable icon;

    public String packageName;

    /** The hot-apps row sets the label; it is the same text as name. */
    public String getLabel() {
        return name;
    }

    public void setLabel(String label) {
        this.name = label;
    }

    public String getAppName() {
        return name;
    }

    /** Side-bar section letter: the upper-cased first letter of the name, "#" for anything else. */
    public String getLetter() {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
