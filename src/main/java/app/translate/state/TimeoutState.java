/*
 * Singleton state with no data. Equality is by type, so all instances are equal and share a
 * constant hash code, which keeps equals and hashCode consistent. toString gives Timeout.
 */
package app.translate.state;

public final class TimeoutState extends TranslationState {
   public static final TimeoutState INSTANCE = new TimeoutState();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof TimeoutState) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 1079060845;
   }

   @Override
   public final String toString() {
      return "Timeout";
   }
}
