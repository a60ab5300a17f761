/*
 * Wraps a String as a Value of type rank 3. Values order by length first and then
 * lexicographically. Equality uses the text, and the hash combines the rank with the text.
 */
package encoding.base;

import java.util.Objects;

/**
 * A string value.
 */
public final class StringValue extends Value {

  private final String value;

  StringValue(String value) {
    this.value = value;
  }

  @Override
  protected int typeRank() {
    return 3;
  }

  @Override
  public int compareTo(Object o) {
    // Comparing with anything other than a StringValue throws ClassCastException.
    Value otherValue = (Value) o;
    otherValue.typeRank();
    StringValue other = (StringValue) otherValue;
    // Example: "zz" sorts before "abc" because 2 is less than 3. Only strings of equal length fall
    // back to String.compareTo.
    if (value.length() != other.value.length()) {
      return value.length() - other.value.length();
    } else {
      return value.compareTo(other.value);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    StringValue that = (StringValue) o;

    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(typeRank(), value);
  }

  @Override
  public String toString() {
    return "\"" + value + "\"";
  }
}
