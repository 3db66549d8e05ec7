package app.device;

/**
 * Outcome of an ad-server request: SuccessResult with the response data, ErrorResult with a
 * BusinessException, or LoadingResult.
 */
public interface LoadResult {
}
