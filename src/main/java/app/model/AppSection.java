package app.model;

import java.util.ArrayList;

/**
 * A titled row of apps, such as the recommended hot apps.
 */
public final class AppSection {
    public String title;

    public ArrayList<AppInfo> apps;
}
