/*
 * Builds a message by putting the arguments, in order, in place of the %s markers, and does not
 * fail when an argument's toString throws. Arguments are first turned into strings in place, then
 * spliced into the template. Any left over once the markers run out are appended in square
 * brackets.
 */
package app.maps.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    public static String lenientFormat(String template, Object... args) {
        int index;
        StringBuilder sb;
        // Writes the string forms back into args, so an array passed in directly is modified.
        for (index = 0; index < args.length; index++) {
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    // A failing toString is logged at WARNING and replaced by a marker naming the
                    // class, the identity hash and the exception type.
                    text = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = text;
        }
        // Capacity allows 16 characters per argument on top of the template length.
        int capacity = template.length() + (args.length * 16);
        sb = new StringBuilder(capacity);
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append((CharSequence) template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        sb.append((CharSequence) template, templateStart, template.length());
        // Example: template "a %s" with args x, y, z gives "a x [y, z]"; with no args the template
        // comes back unchanged.
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            index = argIndex + 1;
            while (index < args.length) {
                sb.append(", ");
                sb.append(args[index]);
                index++;
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
