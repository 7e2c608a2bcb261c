// protobuf-javalite's Internal.ProtobufList under the library copies' shrunk name; its mutableCopyWithCapacity is
// truncatedCopy here (GrowableArrayList).
package app.core;

import com.google.protobuf.Internal;

public interface ObservableCollection extends Internal.ProtobufList<Object> {
    ObservableCollection truncatedCopy(int capacity);

    @Override
    default Internal.ProtobufList<Object> mutableCopyWithCapacity(int capacity) {
        return truncatedCopy(capacity);
    }
}
