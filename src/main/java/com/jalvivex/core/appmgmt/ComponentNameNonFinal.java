/*
 * Holds a package and class name pair that, unlike the platform class, can be changed after
 * construction, and renders it in long or short flattened form. The short form drops the package
 * prefix from the class name when the class lies directly under that package.
 */
package com.jalvivex.core.appmgmt;

import android.text.TextUtils;

/**
 * Mutable counterpart of {@link android.content.ComponentName}.
 */
public class ComponentNameNonFinal {
    private String packageName;
    private String className;

    public ComponentNameNonFinal(String pkg, String cls) {
        packageName = pkg;
        className = cls;
    }

    public ComponentNameNonFinal() {
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Null fields print as "null"; for example, package com.x with no class gives com.x/null.
     */
    public String flattenToString() {
        return (packageName + "/" + className);
    }

    public String flattenToShortString() {
        // A null or empty package yields an empty string even when a class name is set.
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }

        StringBuilder sb = new StringBuilder(packageName.length() + className.length());
        appendShortString(sb, packageName, className);
        return sb.toString();
    }

    private static void appendShortString(StringBuilder sb,
                                          String pkg, String cls) {
        sb.append(pkg);
        sb.append('/');
        appendShortClassName(sb, pkg, cls);
    }

    private static void appendShortClassName(StringBuilder sb, String pkg, String cls) {
        if (cls.startsWith(pkg)) {
            int N = pkg.length();
            final int M = cls.length();
            // The prefix must end at a dot. With pkg com.a, cls com.a.Main appends .Main, giving
            // com.a/.Main, while com.ab.Main or a class equal to the package is appended whole.
            if ((M > N) && (cls.charAt(N) == '.')) {
                sb.append(cls, N, M);
                return;
            }
            // Not a '.', we'll just append the entire class.
        }
        sb.append(cls);
    }

}
