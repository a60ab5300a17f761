/*
 * Writes a value to an Appendable and picks how to write it from an optional transform and the
 * value's runtime type.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

abstract class AppendableExtensions {
  public static void appendValue(
      Appendable appendable,
      Object value,
      Function1 transform)
      throws IOException {
    Intrinsics.checkNotNullParameter(appendable, "<this>");
    // A transform takes priority, and its result must be a CharSequence or the cast throws
    // ClassCastException.
    if (transform != null) {
      appendable.append((CharSequence) transform.invoke(value));
    } else if (value == null ? true : value instanceof CharSequence) {
      appendable.append((CharSequence) value);
    } else if (value instanceof Character) {
      // A Character is written as the single char, and any other type is written as its
      // String.valueOf text.
      appendable.append(((Character) value).charValue());
    } else {
      appendable.append(String.valueOf(value));
    }
  }
}
