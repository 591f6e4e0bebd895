/*
 * State holding a text value. Equality compares text with Intrinsics.areEqual, which treats two
 * nulls as equal, while hashCode calls text.hashCode() and so needs non-null text. toString yields
 * Result(text=...).
 */
package app.translate.state;

public final class ResultState extends TranslationState {
   public final String text;

   public ResultState(String text) {
      super();
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResultState)) {
         return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((ResultState)other).text)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final String toString() {
      return "Result(text=" + this.text + ")";
   }
}
