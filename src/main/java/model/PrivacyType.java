package model;

/** One row of the privacy-space type list; selected marks the highlighted row. */
public final class PrivacyType {
    public boolean selected;
}
