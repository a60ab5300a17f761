/*
 * Immutable pair of a package name and a class name, both fixed at construction and never checked
 * for null.
 */
package app.accessibility;

public class ServiceInfo {
    private final String packageName;
    private final String className;

    public ServiceInfo(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }
}
