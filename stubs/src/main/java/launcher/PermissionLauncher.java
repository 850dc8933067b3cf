// Stand-in for AndroidX's ActivityResultLauncher: launches its contract through the host under its request code.
package launcher;

import android.content.Intent;

import activity.HostActivity;

import compose.Composer;
import compose.Slots;

import kotlin.jvm.functions.Function1;

public class PermissionLauncher {
    public final HostActivity host;
    public final ResultContract contract;
    public final int requestCode;
    /** The newest callback the composition handed in; the host gives it the parsed result. */
    public Function1 callback;

    public PermissionLauncher(HostActivity host, ResultContract contract, int requestCode) {
        this.host = host;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /** rememberLauncherForActivityResult: a launcher registered with the host once and kept across passes, with the newest callback. */
    public static PermissionLauncher remember(ResultContract contract, Function1 callback, Composer composer) {
        Object launcher = composer.rememberedValue();
        if (launcher == Slots.EMPTY) {
            // The launcher is added to the host's list and never removed, unlike Compose, which
            // unregisters it when it leaves the composition; its index in that list is its request
            // code.
            launcher = new PermissionLauncher(composer.host, contract, composer.host.launchers.size());
            composer.host.launchers.add((PermissionLauncher) launcher);
            composer.updateRememberedValue(launcher);
        }
        ((PermissionLauncher) launcher).callback = callback;
        return (PermissionLauncher) launcher;
    }

    public void launch(Object input) {
        if (contract.kind == 1) {
            host.startActivityForResult((Intent) input, requestCode);
        } else {
            host.requestPermissions(new String[]{(String) input}, requestCode);
        }
    }
}
