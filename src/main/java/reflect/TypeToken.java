package reflect;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Represents a Java type together with its raw class.
 */
public class TypeToken
{
  final Type type;
  final Class rawType;
  final int hashValue;

  /**
   * Constructs a new type token with {@code type}.
   */
  TypeToken(Type type)
  {
    // The type is canonicalized before the raw type and hash are derived, so both come from the
    // canonical form.
    this.type = $Gson$Types.canonicalize((Type) $Gson$Preconditions.checkNotNull(type));
    this.rawType = $Gson$Types.getRawType(this.type);
    // The hash is cached because type is final. It must stay consistent with equals, which
    // compares through $Gson$Types.equals.
    this.hashValue = this.type.hashCode();
  }

  /**
   * Returns a type token for the given class.
   */
  public static TypeToken get(Class type)
  {
    return new TypeToken(type);
  }

  /**
   * Returns a type token for the given type.
   */
  public static TypeToken get(Type type)
  {
    return new TypeToken(type);
  }

  /**
   * Returns the raw (non-generic) type for this type.
   */
  public final Class getRawType()
  {
    // For example, if this token represents List<String>, then this method returns the List class
    return rawType;
  }

  /**
   * Gets underlying {@code Type} instance.
   */
  public final Type getType()
  {
    return type;
  }

  @Override
  public final boolean equals(Object o)
  {
    return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken) o).type);
  }

  @Override
  public final int hashCode()
  {
    return hashValue;
  }

  @Override
  public final String toString()
  {
    return $Gson$Types.typeToString(type);
  }


}
