/*
 * State carrying an error message. Two ErrorStates are equal when their messages match under the
 * null-safe Intrinsics.areEqual, but hashCode calls message.hashCode(), so it needs a non-null
 * message. toString gives Error(message=...).
 */
package app.translate.state;

public final class ErrorState extends TranslationState {
   public final String message;

   public ErrorState(String message) {
      super();
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorState)) {
         return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState)other).message)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(message=" + this.message + ")";
   }
}
