package shift

/** Shift key state: OFF, ON (next letter only), LOCKED (caps lock). QwertyLayout picks its icon by ordinal. */
enum class ShiftState { OFF, ON, LOCKED }
