/*
 * State holding partialText, compared with Intrinsics.areEqual in equals and hashed through
 * partialText.hashCode(), which needs a non-null value. A MutableStateFlow ignores a new value
 * equal to its current one, so publishing the same partialText twice in a row emits once.
 */
package app.translate.state;

public final class TranslatingState extends TranslationState {
   public final String partialText;

   public TranslatingState(String partialText) {
      super();
      this.partialText = partialText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TranslatingState)) {
         return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.partialText, ((TranslatingState)other).partialText)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.partialText.hashCode();
   }

   @Override
   public final String toString() {
      return "Translating(partialText=" + this.partialText + ")";
   }
}
