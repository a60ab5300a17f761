/*
 * Encodes bytes with a 64-character alphabet. Each full group of three bytes becomes four
 * characters, and a shorter tail is left to encodeChunkTo in the base class.
 */
package encoding.base;

import java.io.IOException;

/** Encoding over a 64-character alphabet. */
final class StandardBaseEncoding extends BaseEncoding {
  StandardBaseEncoding(String name, String alphabetChars, Character paddingChar) {
    super(new Alphabet(name, alphabetChars.toCharArray()), paddingChar);
    // Exactly 64 characters are required, since each output character stands for six bits.
    Preconditions.checkArgument(Alphabet.charsOf(alphabet).length == 64);
  }

  @Override
  final void encodeBlock(Appendable target, byte[] bytes, int off, int len) throws IOException {
    int length = bytes.length;
    int i = off;
    // A range outside the array is rejected before any character is written.
    Preconditions.checkPositionIndexes(off, off + len, length);
    for (int remaining = len; remaining >= 3; remaining -= 3) {
      // Masking with 0xFF stops negative bytes from sign-extending. Example: 0x4D 0x61 0x6E
      // combine to 0x4D616E, whose 6-bit groups are 19, 22, 5 and 46.
      int combined =
          (bytes[i] & 0xFF) << 16
              | (bytes[i + 1] & 0xFF) << 8
              | (bytes[i + 2] & 0xFF);
      target.append(alphabet.encode(combined >>> 18));
      target.append(alphabet.encode((combined >>> 12) & 0x3F));
      target.append(alphabet.encode((combined >>> 6) & 0x3F));
      target.append(alphabet.encode(combined & 0x3F));
      i += 3;
    }
    // Only one or two leftover bytes reach here, and a zero-length range writes nothing.
    if (i < off + len) {
      encodeChunkTo(target, bytes, i, off + len - i);
    }
  }
}
