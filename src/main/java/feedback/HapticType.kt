package feedback

/** The kinds of haptic feedback the keyboard plays. */
enum class HapticType {
    /** A key press. */
    KEY_PRESS,
}
