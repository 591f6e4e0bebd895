package app.translate.state;

/**
 * The states of the translation panel.
 */
public abstract sealed class TranslationState permits IdleState, TranslatingState, ResultState, CharLimitExceeded,
        NetworkErrorState, TimeoutState, ErrorState {
}
