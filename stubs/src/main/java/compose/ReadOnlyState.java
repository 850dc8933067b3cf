// Stand-in for Compose's read-only State interface, as the app names it.
package compose;

import composition.ReadableValue;

public interface ReadOnlyState extends ReadableValue {
}
