// Stands in for kotlin-reflect's ClassId (not served): a class's package name and its short name.
package app.core;

public final class ClassId {
    public final FqName packageFqName;
    public final Name relativeClassName;

    public ClassId(FqName packageFqName, Name relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && packageFqName.equals(((ClassId) other).packageFqName)
                && relativeClassName.equals(((ClassId) other).relativeClassName);
    }

    @Override
    public int hashCode() {
        return packageFqName.hashCode() * 31 + relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        String pkg = packageFqName.asString();
        return (pkg.isEmpty() ? "" : pkg.replace('.', '/') + "/") + relativeClassName;
    }
}
