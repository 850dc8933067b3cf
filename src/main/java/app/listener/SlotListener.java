package app.listener;

/** Marks a listener of a state slot. */
public interface SlotListener {
}
