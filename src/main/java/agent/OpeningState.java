package agent;

/**
 * Singleton state set while openSessionAndSubmit waits for queryAgent to return.
 */
public final class OpeningState extends AgentState {
  public static final OpeningState INSTANCE = new OpeningState();
}
