/*
 * Singleton state that TranslationManager.translate publishes for non-blank text over 500
 * characters. Equality is by type, so any two instances compare equal and share one constant hash
 * code.
 */
package app.translate.state;

public final class CharLimitExceeded extends TranslationState {
   public static final CharLimitExceeded INSTANCE = new CharLimitExceeded();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof CharLimitExceeded) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1423889020;
   }

   @Override
   public final String toString() {
      return "CharLimitExceeded";
   }
}
