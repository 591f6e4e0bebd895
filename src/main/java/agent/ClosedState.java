package agent;

/**
 * Singleton state for no open session; it is both the manager's initial value and its reset value.
 */
public final class ClosedState extends AgentState {
  public static final ClosedState INSTANCE = new ClosedState();
}
