/*
 * One value per engine; this type enforces no transitions.
 */
package speech.capture

/** Life cycle of a speech engine. */
enum class EngineState {
    UNINITIALIZED,
    IDLE,
    LISTENING,
    PROCESSING,
    ERROR,
}
