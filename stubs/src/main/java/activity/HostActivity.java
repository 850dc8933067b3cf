// Stand-in for AndroidX's ComponentActivity: content, back handling and activity results over android.app.Activity.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import compose.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import launcher.PermissionLauncher;

import result.ActivityResult;

import viewmodel.ViewModelStore;

public class HostActivity extends Activity {
    /** The view model store; ThunkDispatch case 2 fills it from the retained state or anew. */
    public ViewModelStore viewModelStore;
    public Composer composer;
    /** Launchers by request code. */
    public final ArrayList<PermissionLauncher> launchers = new ArrayList<>();
    public Function0 backHandler;
    public boolean backEnabled;

    /** Composes the content into a new root view that becomes the activity's content. */
    public void setContent(Function2 content) {
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        composer = new Composer(this, root, content);
        composer.compose();
    }

    @Override
    public void onBackPressed() {
        // A single handler and flag take the place of ComponentActivity's dispatcher of back
        // callbacks.
        if (backEnabled && backHandler != null) {
            backHandler.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is used as a list index with no check; AndroidX's result registry maps
        // codes and passes unknown ones on.
        launchers.get(requestCode).callback.invoke(new ActivityResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        launchers.get(requestCode).callback.invoke(granted);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore == null ? null : new ActivityRetainedState(viewModelStore);
    }

    @Override
    protected void onDestroy() {
        if (composer != null) {
            composer.dispose();
        }
        super.onDestroy();
    }
}
