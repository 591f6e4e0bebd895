/*
 * Singleton state with no data. Equality is by type alone, so any two instances are equal and
 * return the same constant hash, keeping equals and hashCode consistent. toString gives
 * NetworkError.
 */
package app.translate.state;

public final class NetworkErrorState extends TranslationState {
   public static final NetworkErrorState INSTANCE = new NetworkErrorState();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof NetworkErrorState) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -368476178;
   }

   @Override
   public final String toString() {
      return "NetworkError";
   }
}
