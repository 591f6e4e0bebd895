package keyboard.compose

/** Callback that does nothing. */
object UnitLambda22 : () -> Unit {
  /**
   * Stateless singleton, so every caller shares one instance.
   */
  override operator fun invoke() {
  }
}
