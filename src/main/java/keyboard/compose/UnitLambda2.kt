package keyboard.compose

/** Callback that does nothing. */
object UnitLambda2 : () -> Unit {
  /**
   * Stateless singleton, so every caller shares one instance.
   */
  override operator fun invoke() {
  }
}
