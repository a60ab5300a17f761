/*
 * Mutable package and class name pair that formats as "package/class". The short form drops the
 * package prefix from the class name when the class lies inside that package.
 */
package com.jalvivex.core.appmgmt;

import android.text.TextUtils;

public class AppComponentName {
    private String packageName;
    private String className;

    private static void appendRelativeClassName(StringBuilder sb, String pkg, String cls) {
        // Example: pkg "com.a" and cls "com.a.Main" append ".Main", giving "com.a/.Main". With cls
        // "com.ab.Main" the char after the prefix is 'b', so the full name is kept.
        if (cls.startsWith(pkg)) {
            int packageLen = pkg.length();
            int classLen = cls.length();
            if (classLen > packageLen && cls.charAt(packageLen) == '.') {
                sb.append(cls, packageLen, classLen);
                return;
            }
        }

        sb.append(cls);
    }

    private static void appendFlattenedComponent(StringBuilder sb, String pkg, String cls) {
        sb.append(pkg);
        sb.append('/');
        appendRelativeClassName(sb, pkg, cls);
    }

    public String getShortComponentName() {
        // A null or empty package yields "" whatever the class. Otherwise className must be
        // non-null, since its length is read.
        if (TextUtils.isEmpty(packageName)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(packageName.length() + className.length());
            appendFlattenedComponent(sb, packageName, className);
            return sb.toString();
        }
    }

    public String getFlattenedComponentName() {
        // Always keeps the full class name; a null part prints as "null".
        return packageName + "/" + className;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
