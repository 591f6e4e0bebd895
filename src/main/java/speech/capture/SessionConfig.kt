package speech.capture

/** Settings of a streaming session; the engine's request carries the values. */
class SessionConfig
