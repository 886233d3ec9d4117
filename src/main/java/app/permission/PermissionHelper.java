package app.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks runtime permissions and asks for the missing ones:
 * {@code PermissionHelper.with(ctx).setPermissionListener(l).setDeniedMessage(m).setPermissions(p...).check()}.
 * The listener hears onGranted at once when every permission is already held; otherwise the
 * system request is made through the activity's result registry and the answer is reported.
 * On a denial the denied message, if set, is shown in a dialog.
 */
public class PermissionHelper {

    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Context context;
    private PermissionListener listener;
    private String deniedMessage;
    private String[] permissions = new String[0];

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    /**
     * The storage permissions a download needs: none from API 29, where files go to app storage.
     */
    public static void requestPermissions(Context context, PermissionListener listener) {
        PermissionHelper helper = with(context).setPermissionListener(listener);
        if (Build.VERSION.SDK_INT < 29) {
            helper.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        helper.check();
    }

    public PermissionHelper setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionHelper setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public PermissionHelper setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            // Only an activity can ask; elsewhere the missing permissions count as denied.
            if (listener != null) listener.onDenied(missing);
            return;
        }
        // A launcher registered without a lifecycle owner can be launched at any time; it is
        // unregistered once the answer is in.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                "permission_helper_" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission))) denied.add(permission);
                    }
                    report(denied);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void report(ArrayList<String> denied) {
        if (denied.isEmpty()) {
            if (listener != null) listener.onGranted();
            return;
        }
        if (deniedMessage != null) {
            new AlertDialog.Builder(context).setMessage(deniedMessage).setPositiveButton(android.R.string.ok, null).show();
        }
        if (listener != null) listener.onDenied(denied);
    }
}
