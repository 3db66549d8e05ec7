package app.model;

import java.util.ArrayList;

/**
 * The installed apps under one side-bar letter.
 */
public final class AppGroup {
    public String letter;

    public ArrayList<AppInfo> apps;
}
