package app.event;

/**
 * Posted on the RxBus when onboarding is done; the sex screen closes on it.
 */
public class SelectorFinishEvent {
}
