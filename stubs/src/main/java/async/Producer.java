// Stand-in for a Compose source of items that a thunk copies into a list.
package async;

import java.util.Collection;

public interface Producer {
    Collection<?> items();
}
