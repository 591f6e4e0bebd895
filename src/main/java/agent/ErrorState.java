package agent;


import kotlin.jvm.internal.Intrinsics;

/**
 * State holding a failure message; each failure path in the manager and the error continuation
 * publishes one of these.
 */
public final class ErrorState extends AgentState {

  public final String message;

  public ErrorState(String message) {
    super();
    this.message = message;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ErrorState)) return false;
    ErrorState that = (ErrorState) obj;
    // Equality is by message, null-tolerant through Intrinsics.areEqual.
    if (!Intrinsics.areEqual(message, that.message)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return message.hashCode();
  }

  @Override
  public String toString() {
    return "Error(message=" + message + ")";
  }
}
