package holiday;

/**
 * Outcome of a holiday request: {@link Success} with the response, or {@link ErrorState} with the
 * failure.
 */
public abstract class Result {
}
