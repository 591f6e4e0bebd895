/*
 * Singleton starting state of TranslationManager, also set by cancel and by translate for blank
 * text. Any IdleState equals any other and hashes to one constant.
 */
package app.translate.state;

public final class IdleState extends TranslationState {
   public static final IdleState INSTANCE = new IdleState();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof IdleState) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 952090440;
   }

   @Override
   public final String toString() {
      return "Idle";
   }
}
