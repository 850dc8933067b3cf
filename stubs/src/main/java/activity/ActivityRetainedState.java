// Stand-in for AndroidX activity's NonConfigurationInstances: what an activity keeps across recreation.
package activity;

import androidx.lifecycle.z_2;

public final class ActivityRetainedState {
    public final z_2 viewModelStore;

    public ActivityRetainedState(z_2 viewModelStore) {
        this.viewModelStore = viewModelStore;
    }
}
