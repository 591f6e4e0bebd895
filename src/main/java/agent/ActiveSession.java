/*
 * Immutable state marking a session as open with the id the service returned; AgentManager
 * publishes it through sessionState after a successful open or result.
 */
package agent;


import kotlin.jvm.internal.Intrinsics;

public final class ActiveSession extends AgentState {

  public final String sessionId;

  public ActiveSession(String sessionId) {
    super();
    this.sessionId = sessionId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ActiveSession)) return false;
    ActiveSession that = (ActiveSession) obj;
    // Intrinsics.areEqual accepts nulls and otherwise calls equals, so two instances are equal
    // exactly when their ids match.
    if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return sessionId.hashCode();
  }

  @Override
  public String toString() {
    return "Active(sessionId=" + sessionId + ")";
  }
}
