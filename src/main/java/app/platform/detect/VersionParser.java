/*
 * Turns a delimited version string into a Version. It splits the string on the delimiter and
 * parses each piece as an int, dropping pieces that fail to parse. It keeps at most the first four
 * numbers and pads the rest with zeros.
 */
package app.platform.detect;

import java.util.List;

import app.util.CollectionChain;
import com.jalvivex.core.utils.StringUtils;
import app.util.Transformer;

public abstract class VersionParser {
    private static Transformer nonNullPredicate() {
        return new Transformer() {
            @Override
            public Object transform(Object o) {
                return nonNull((Integer) o);
            }

            public Boolean nonNull(Integer input) {
                return input != null;
            }
        };
    }

    public static Version parseVersion(String versionString, String delimiter) {
        List<String> versionParts = StringUtils.split(versionString, delimiter);
        // Filtering comes before take(4), so non-numeric pieces use up no slots: pieces "a", "5"
        // and "1" give 5.1.0.0.
        List<Integer> version = CollectionChain.of(versionParts)
                .map(intParser())
                .filter(nonNullPredicate())
                .take(4)
                .toList();
        return Version.fromList(version);
    }

    private static Transformer intParser() {
        return new Transformer() {
            @Override
            public Object transform(Object o) {
                return parse((String) o);
            }

            public Integer parse(String input) {
                try {
                    // Returns null instead of throwing, so the filter step can discard the piece.
                    return Integer.parseInt(input);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        };
    }
}
