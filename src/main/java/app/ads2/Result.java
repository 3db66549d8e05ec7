package app.ads2;

/**
 * Outcome of a load: {@link SuccessResult} with the ad or {@link ErrorResult} with code and message.
 */
public interface Result {
}
