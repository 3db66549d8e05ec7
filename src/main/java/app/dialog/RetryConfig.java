/*
 * Holds fixed retry settings: an initial delay and an interval in Duration encoding, a retry
 * limit, and a prepared failure result.
 */
package app.dialog;

import app.device.BusinessException;
import app.device.ErrorResult;
import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RetryConfig {
    public final long delayNanos;
    public final ErrorResult failure;
    public final long intervalNanos;
    public final int maxRetries;

    public RetryConfig() {
        DurationUnit delayUnit = DurationUnit.SECONDS;
        Intrinsics.checkNotNullParameter(delayUnit, "unit");
        // kotlin.time.Duration's encoding: nanoseconds shifted left one bit, so 5 s gives
        // 5,000,000,000 << 1 = 10,000,000,000.
        this.delayNanos = TimeUnit.SECONDS.toNanos(5L) << 1;
        DurationUnit intervalUnit = DurationUnit.SECONDS;
        Intrinsics.checkNotNullParameter(intervalUnit, "unit");
        // Same encoding: 1 s becomes 1,000,000,000 << 1 = 2,000,000,000.
        this.intervalNanos = TimeUnit.SECONDS.toNanos(1L) << 1;
        this.maxRetries = 4;
        // Built in the constructor, so each RetryConfig carries one ready-made failure result with
        // code -100.
        this.failure = new ErrorResult(new BusinessException(-100, "Max retries reached"));
    }
}
