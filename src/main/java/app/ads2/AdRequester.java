package app.ads2;

public interface AdRequester {
    void load(Ad ad, AdCallback adCallback);
}
