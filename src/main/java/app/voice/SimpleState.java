/*
 * Two shared instances; with no equals override, states are compared by identity.
 */
package app.voice;

/**
 * Idle and starting states.
 */
public final class SimpleState extends VoiceState {
    public static final SimpleState IDLE = new SimpleState();
    public static final SimpleState STARTING = new SimpleState();
}
