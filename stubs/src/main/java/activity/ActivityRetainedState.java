// Stand-in for AndroidX activity's NonConfigurationInstances: what an activity keeps across recreation.
package activity;

import viewmodel.ViewModelStore;

public final class ActivityRetainedState {
    public final ViewModelStore viewModelStore;

    public ActivityRetainedState(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
    }
}
