package app.binding;

/**
 * The binding of an external service: Idle (binding), Loading (bound), Failed (not bound), or BindFailed with its reason.
 */
public abstract sealed class BindStatus permits BindState, BindFailed {
}
