package app.dialog;

import app.device.BusinessException;
import app.device.ErrorResult;
import app.util.AppUtils;
import duration.DurationUnit;
import ranges.LongRange;
import timeutil.CloseUtils;
import timeutil.StreamUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RetryConfig {
    public final long delayNanos;
    public final ErrorResult failure;
    public final long intervalNanos;
    public final int maxRetries;

    public RetryConfig() {
        DurationUnit delayUnit = DurationUnit.SECONDS;
        Intrinsics.checkNotNullParameter(delayUnit, "unit");
        // delayUnit.compareTo(itself) is always 0, so only the first branch ever runs. The value
        // is nanoseconds shifted left one bit: 5 s gives 5,000,000,000 << 1 = 10,000,000,000.
        this.delayNanos = delayUnit.compareTo(delayUnit) <= 0 ? CloseUtils.convert(5L, delayUnit, DurationUnit.NANOSECONDS) << 1 : new LongRange(-CloseUtils.convert(4611686018426999999L, DurationUnit.NANOSECONDS, delayUnit), CloseUtils.convert(4611686018426999999L, DurationUnit.NANOSECONDS, delayUnit)).contains(5L) ? CloseUtils.convert(5L, delayUnit, DurationUnit.NANOSECONDS) << 1 : StreamUtils.fromMillis(AppUtils.coerceInLong(DurationUnit.MILLISECONDS.timeUnit.convert(5L, delayUnit.timeUnit), -4611686018427387903L, 4611686018427387903L));
        DurationUnit intervalUnit = DurationUnit.SECONDS;
        Intrinsics.checkNotNullParameter(intervalUnit, "unit");
        // Same encoding: 1 s gives 2,000,000,000.
        this.intervalNanos = intervalUnit.compareTo(intervalUnit) <= 0 ? CloseUtils.convert(1L, intervalUnit, DurationUnit.NANOSECONDS) << 1 : new LongRange(-CloseUtils.convert(4611686018426999999L, DurationUnit.NANOSECONDS, intervalUnit), CloseUtils.convert(4611686018426999999L, DurationUnit.NANOSECONDS, intervalUnit)).contains(1L) ? CloseUtils.convert(1L, intervalUnit, DurationUnit.NANOSECONDS) << 1 : StreamUtils.fromMillis(AppUtils.coerceInLong(DurationUnit.MILLISECONDS.timeUnit.convert(1L, intervalUnit.timeUnit), -4611686018427387903L, 4611686018427387903L));
        this.maxRetries = 4;
        // One shared failure result, code -100, built once per config.
        this.failure = new ErrorResult(new BusinessException(-100, "Max retries reached"));
    }
}
