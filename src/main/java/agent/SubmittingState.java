package agent;

/**
 * Singleton state set just before the message and callback stub are registered with the service.
 */
public final class SubmittingState extends AgentState {
  public static final SubmittingState INSTANCE = new SubmittingState();
}
