/*
 * Re-indents multi-line text. reindent splits the text into lines and finds the smallest
 * leading-whitespace width among the non-blank lines, using indentOf. It strips that many
 * characters from each line, adds newIndent through the function that prefixer builds, drops a
 * blank first or last line, and joins the rest with "\n". trimIndent is reindent with an empty new
 * indent.
 */
package app.text;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

abstract class IndentExtensions extends AppendableExtensions {
  /**
   * An empty prefix reuses the shared identity instance. Any other prefix gets a new function that
   * closes over it.
   */
  private static final Function1 prefixer(final String prefix) {
    if (prefix.length() == 0) {
      return IndentExtensions$a.INSTANCE;
    } else {
      final class PrefixFunction extends Lambda implements Function1 {
        PrefixFunction() {
          super(1);
        }

        public final String prefixed(String line) {
          Intrinsics.checkNotNullParameter(line, "line");
          return prefix + line;
        }

        @Override
        public Object invoke(Object value) {
          return prefixed((String) value);
        }
      }
      return new PrefixFunction();
    }
  }

  /**
   * Counts leading characters for which CharsKt.isWhitespace is true, so "  \tx" gives 3.
   */
  private static final int indentOf(String line) {
    int length = line.length();
    int i = 0;

    int firstNonWhitespace;
    while (true) {
      if (i >= length) {
        firstNonWhitespace = -1;
        break;
      }

      if (!CharsKt.isWhitespace(line.charAt(i))) {
        firstNonWhitespace = i;
        break;
      }

      ++i;
    }

    // A line made only of whitespace counts as indented by its whole length
    int indent = firstNonWhitespace;
    if (firstNonWhitespace == -1) {
      indent = line.length();
    }

    return indent;
  }

  public static final String reindent(String text, String newIndent) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    Intrinsics.checkNotNullParameter(newIndent, "newIndent");
    // StringsKt.lines splits on "\r\n", "\n" and "\r", so the result is always joined with "\n"
    // whatever the input used.
    List lines = StringsKt.lines(text);
    Iterable allLines = (Iterable) lines;
    // Blank lines are left out of the minimum, so an empty line does not force the common indent
    // down to 0.
    ArrayList nonBlankLines = new ArrayList();
    Iterator lineIterator = allLines.iterator();

    while (lineIterator.hasNext()) {
      Object element = lineIterator.next();
      if (!StringsKt.isBlank((String) element)) {
        nonBlankLines.add(element);
      }
    }

    Collection indents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
    Iterator nonBlankIterator = nonBlankLines.iterator();

    while (nonBlankIterator.hasNext()) {
      Object item = nonBlankIterator.next();
      indents.add(indentOf((String) item));
    }

    Integer minIndent = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) indents);
    // Text with no non-blank lines strips nothing.
    int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
    // Only a starting capacity for the StringBuilder, not a limit.
    int resultSizeEstimate = text.length() + newIndent.length() * lines.size();
    final Function1 indentAddFunction = prefixer(newIndent);
    int lastIndex = CollectionsKt.getLastIndex(lines);
    Iterator iterator = ((Iterable) lines).iterator();
    int index = 0;

    Collection result;
    for (result = (Collection) (new ArrayList()); iterator.hasNext(); ++index) {
      Object value = iterator.next();
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      String line = (String) value;
      String mapped;
      // Blank first and last lines are dropped
      if ((index == 0 || index == lastIndex) && StringsKt.isBlank(line)) {
        mapped = null;
      } else {
        // Each non-blank line has at least minCommonIndent leading whitespace characters, so only
        // whitespace is removed from it. Dropping more characters than a line holds gives "".
        String unindented = StringsKt.drop(line, minCommonIndent);
        if (unindented != null) {
          String indented = (String) indentAddFunction.invoke(unindented);
          if (indented != null) {
            line = indented;
          }
        }

        mapped = line;
      }

      if (mapped != null) {
        result.add(mapped);
      }
    }

    // A limit of -1 means every line is joined and the "..." truncation marker is never used.
    String joined = ((StringBuilder) CollectionsKt.joinTo(result, new StringBuilder(resultSizeEstimate), "\n", "", "", -1, "...", null)).toString();
    Intrinsics.checkNotNullExpressionValue(joined, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
    return joined;
  }

  /**
   * For example "\n  a\n    b\n" gives "a\n  b".
   */
  public static String trimIndent(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    return reindent(text, "");
  }
}
