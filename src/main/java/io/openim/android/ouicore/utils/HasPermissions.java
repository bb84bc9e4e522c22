/*
 * Runs an action behind Android runtime permissions. safeGo checks each requested permission, and
 * if all are granted, the listener runs at once. Otherwise it registers a one-off
 * RequestMultiplePermissions launcher on the activity's result registry and launches it for the
 * missing permissions only. When the result arrives, it unregisters the launcher and calls
 * onGranted or onDeniedPart.
 */
package io.openim.android.ouicore.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.openim.android.ouicore.R;
import io.openim.android.ouicore.base.BaseApp;

/**
 * 运行时权限：已全部授予直接执行，否则先申请（context 须为 ComponentActivity）
 */
public class HasPermissions {
    private final Context context;
    private final String[] permissions;
    private ActivityResultLauncher<String[]> launcher;

    public HasPermissions(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public void safeGo(OnGrantedListener listener) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        // The cast throws ClassCastException for a context that is not a ComponentActivity, but
        // only on this path, when something is missing.
        ComponentActivity activity = (ComponentActivity) context;
        // Registering through the registry with an explicit key does not depend on the lifecycle
        // state. Using this object's hash in the key keeps different helpers from colliding.
        launcher = activity.getActivityResultRegistry().register("HasPermissions" + hashCode(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering first frees the key, so a later safeGo on the same object can
                    // register again.
                    launcher.unregister();
                    List<String> denied = new ArrayList<>();
                    boolean alwaysDenied = false;
                    for (Map.Entry<String, Boolean> e : result.entrySet()) {
                        // The result holds only the permissions that were requested as missing, so
                        // permissions granted earlier never show up as denied.
                        if (e.getValue()) continue;
                        denied.add(e.getKey());
                        // After a denial, a false rationale means the system will not ask again,
                        // so the user must enable the permission in settings. One such permission
                        // marks the whole result as permanently denied.
                        alwaysDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, e.getKey());
                    }
                    if (denied.isEmpty()) listener.onGranted();
                    else listener.onDeniedPart(denied, alwaysDenied);
                });
        launcher.launch(missing.toArray(new String[0]));
    }

    public interface OnGrantedListener {
        void onGranted();

        /** 默认提示；永久拒绝时提示去设置里开启 */
        default void onDeniedPart(List<String> noPermissions, boolean alwaysDenied) {
            // Override to handle denials. The default shows the settings hint when any permission
            // is permanently denied and the plain hint otherwise.
            Toast.makeText(BaseApp.inst(), alwaysDenied ? R.string.open_setting_permissions_tips
                    : R.string.open_permissions_tips, Toast.LENGTH_SHORT).show();
        }
    }
}
