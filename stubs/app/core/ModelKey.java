// Glide's MultiClassKey under another name: the model, resource and transcode classes a list of resource classes is
// cached under.
package app.core;

public final class ModelKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public ModelKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModelKey)) {
            return false;
        }
        ModelKey other = (ModelKey) o;
        return first.equals(other.first) && second.equals(other.second) && java.util.Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }
}
