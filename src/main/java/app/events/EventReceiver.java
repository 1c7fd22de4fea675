package app.events;

/**
 * Receives the events CallbackRunnable delivers.
 */
public interface EventReceiver {
    void onEvent(EventMessage event);
}
