package app.job;

/**
 * Description of a background job handed to AdSdkHelper's job constructor.
 */
public final class JobSpec {
}
