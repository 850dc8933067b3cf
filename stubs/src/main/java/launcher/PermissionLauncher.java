// Stand-in for AndroidX's ActivityResultLauncher: launches its contract through the host under its request code.
package launcher;

import android.content.Intent;

import activity.HostActivity;

import kotlin.jvm.functions.Function1;

public class PermissionLauncher {
    public final HostActivity host;
    public final f.a_2 contract;
    public final int requestCode;
    /** The newest callback the composition handed in; the host gives it the parsed result. */
    public Function1 callback;

    public PermissionLauncher(HostActivity host, f.a_2 contract, int requestCode) {
        this.host = host;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        if (contract.kind == 1) {
            host.startActivityForResult((Intent) input, requestCode);
        } else {
            host.requestPermissions(new String[]{(String) input}, requestCode);
        }
    }
}
