package app.util;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;

/**
 * Retry policy for {@code retryWhen}: a failed request is tried again up to MAX_RETRIES times,
 * DELAY_MILLIS apart; after that the last error goes on to the subscriber.
 */
public class RetryFunction implements Function<Flowable<Throwable>, Publisher<?>> {
    private static final int MAX_RETRIES = 2;
    private static final long DELAY_MILLIS = 500;

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        // One counter per subscription: with MAX_RETRIES 2 a request runs at most three times, and
        // the third failure goes on.
        AtomicInteger retries = new AtomicInteger();
        // The timer's emission triggers the resubscribe.
        return errors.flatMap(throwable -> retries.incrementAndGet() <= MAX_RETRIES
                ? Flowable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS)
                : Flowable.error(throwable));
    }
}
