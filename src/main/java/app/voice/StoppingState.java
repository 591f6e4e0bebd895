package app.voice;

/**
 * Recording is being stopped.
 */
public final class StoppingState extends VoiceState {
    /**
     * A single shared instance, so identity comparison is enough.
     */
    public static final StoppingState INSTANCE = new StoppingState();
}
