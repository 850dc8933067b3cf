// Stand-in for Compose's Owner as the layout code schedules work on it.
package layout;

import java.util.ArrayList;
import java.util.List;

public final class LayoutOwner {
    public final List<Runnable> scheduled = new ArrayList<>();

    /** Records task to run later. */
    public void schedule(Runnable task) {
        scheduled.add(task);
    }
}
