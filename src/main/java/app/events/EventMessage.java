package app.events;

/**
 * An event CallbackRunnable delivers to an EventReceiver.
 */
public class EventMessage {
}
