package model;

/** One row of the issue list: title, description, and whether the description is expanded. */
public final class IssueItem {
    public String title;
    public String desc;
    public Boolean expanded;
}
