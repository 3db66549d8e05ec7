package d7;

/**
 * Where an ad was placed; position is the adPosition value of the report.
 */
public enum AdSource {
    Splash("1"),
    ReSplash("2"),
    Feed("3");

    public final String position;

    AdSource(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
