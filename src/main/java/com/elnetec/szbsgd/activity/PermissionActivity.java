/*
 * Keeps four switches in step with the permissions the app actually holds. onCreate binds the
 * layout and wires the listeners, and onResume re-reads every state; that is how changes made on a
 * system settings page show up when the user comes back. Camera and phone state are runtime
 * permissions, asked for through XXPermissions, whose callback refreshes the switches itself.
 * Notification access and drawing over other apps can only be granted in system settings, so a tap
 * just opens the matching page.
 */
package com.elnetec.szbsgd.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.databinding.ActivityPermissionBinding;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

/**
 * One switch per permission flashing needs: camera, phone state, notification access and
 * drawing over other apps. Each switch shows the real state, refreshed in onResume; a tap on a
 * missing one asks for it or opens its settings page.
 */
public class PermissionActivity extends BaseActivity {

    public ActivityPermissionBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and rootView set before super.onCreate, so both are already in
        // place while BaseActivity's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings pages opened below send no result back, so the switches are re-read here
        // each time the screen returns.
        refresh();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // A switch cannot revoke a permission, so every tap first puts it back to the real state.
        binding.scbPermission.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                refresh();
                // Checked after the reset: when the permission is already held, a tap only snaps
                // the switch back to on and asks for nothing.
                if (!PermissionUtil.hasPermissions(PermissionActivity.this, Manifest.permission.CAMERA)) {
                    requestPermission(Manifest.permission.CAMERA);
                }
            }
        });
        binding.scbTele.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                refresh();
                if (!PermissionUtil.hasPermissions(PermissionActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                    requestPermission(Manifest.permission.READ_PHONE_STATE);
                }
            }
        });
        binding.scbNotice.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                refresh();
                // Notification access has no runtime dialog, so the only path is the system's
                // listener settings list; the switch catches up in onResume.
                if (!isNotificationListenerEnabled(PermissionActivity.this)) {
                    // 前往设置
                    startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                }
            }
        });
        binding.scbSus.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                refresh();
                if (!Settings.canDrawOverlays(PermissionActivity.this)) {
                    // The package: URI opens the overlay settings on this app's own entry rather
                    // than on the full list.
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                }
            }
        });

        // 程序锁定教程
        binding.llLock.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PdfResourcesActivity.start(PermissionActivity.this, 0);
            }
        });
    }

    /**
     * Takes each switch's state from the live system check, never from the switch's own value; the
     * listeners call it first, so a tap never leaves a switch showing a state the app does not
     * have.
     */
    private void refresh() {
        binding.scbPermission.setChecked(PermissionUtil.hasPermissions(this, Manifest.permission.CAMERA));
        binding.scbTele.setChecked(PermissionUtil.hasPermissions(this, Manifest.permission.READ_PHONE_STATE));
        binding.scbNotice.setChecked(isNotificationListenerEnabled(this));
        binding.scbSus.setChecked(Settings.canDrawOverlays(this));
    }

    private void requestPermission(String permission) {
        // Requests a single permission. Both callbacks end with refresh, so the switch matches
        // whatever the user chose, and a toast reports a denial or a grant that is not complete.
        XXPermissions.with(PermissionActivity.this)
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showToast(PermissionActivity.this, "权限申请失败");
                        }
                        refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast(PermissionActivity.this, "权限申请失败");
                        refresh();
                    }
                });
    }
}
