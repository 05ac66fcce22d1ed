// Stand-in for RxCountDownTimer (a JitPack library, not served): counts down on RxJava.
package com.wardellbagby.rxcountdowntimer;

import io.reactivex.Flowable;
import java.util.concurrent.TimeUnit;

public final class RxCountDownTimer {
    private RxCountDownTimer() {
    }

    /** Emits the time left, in {@code unit}, every {@code interval}: from {@code duration} down to 0. */
    public static Flowable<Long> create(long duration, long interval, TimeUnit unit) {
        long ticks = interval > 0 ? duration / interval : 0;
        return Flowable.intervalRange(0, ticks + 1, 0, interval, unit)
                .map(tick -> duration - tick * interval);
    }
}
