// Stand-in for AndroidX's ActivityResultLauncher under its short name; S launches.
package c;

import activity.HostActivity;

import launcher.PermissionLauncher;

public final class l_2 extends PermissionLauncher {
    public l_2(HostActivity host, f.a_2 contract, int requestCode) {
        super(host, contract, requestCode);
    }

    public void S(Object input) {
        launch(input);
    }
}
