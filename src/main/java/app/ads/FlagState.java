/*
 * Mutable holder for an Ad config and three boolean flags.
 */
package app.ads;

import app.ads2.Ad;

public final class FlagState {
    public Ad config;
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isSelected;
}
