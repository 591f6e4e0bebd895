package agent;

/**
 * The states of an agent session: closed, opening, active, submitting, error.
 */
public abstract sealed class AgentState permits ClosedState, OpeningState, ActiveSession, SubmittingState, ErrorState {
}
