/*
 * Lets the user switch on a flash alert for notifications, choose its interval and count, preview
 * it, and save the settings. Turning the switch on, or pressing preview, first needs the camera
 * permission (an explanation dialog, then an XXPermissions request) and then notification-listener
 * access, both checked by doPermission, which is the only place openNotice becomes true. Preview
 * sends a local ACTION_BOOT_COMPLETED broadcast that messageReceiver turns into a start or stop of
 * a FlashTimer using the slider values not yet saved. The settings live in fields until confirm
 * writes them to the getMmkv() store and posts "openNoticeService". The receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.elnetec.szbsgd.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.databinding.ActivityNoticeBinding;
import com.elnetec.szbsgd.databinding.DialogPermissionBinding;
import com.elnetec.szbsgd.dialog.DialogPermission;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

public class NoticeActivity extends BaseActivity {

    public ActivityNoticeBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Working copies of the saved settings: the controls edit them, and only the confirm button
     * writes them back, so leaving by the back button discards any changes.
     */
    private boolean openNotice;
    private int noticeSecond;
    private int noticeNum;

    /**
     * Read here and written back unchanged on confirm; no control on this screen changes it.
     */
    private boolean noticeAllFlash;

    /**
     * Created by the first broadcast and reused after that, with setData refreshing its interval
     * and count each time.
     */
    FlashTimer flashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and rootView set before super.onCreate runs, so any use of
        // rootView during the base onCreate sees this screen's root view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
        initReceiver();
        // Shows an info ad in rlAd only when the application's ad_boo7 flag is set.
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(this, binding.rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    private void initView() {

        // Stored defaults when nothing has been saved yet: switch off, 100 for the time, 20 for
        // the count.
        openNotice = MyApplication.getInstance().getMmkv().getBoolean("openNotice", false);
        noticeSecond = MyApplication.getInstance().getMmkv().getInt("noticeSecond", 100);
        noticeNum = MyApplication.getInstance().getMmkv().getInt("noticeNum", 20);

        noticeAllFlash = MyApplication.getInstance().getMmkv().getBoolean("noticeAllFlash", false);

        // SRC_IN keeps each thumb's shape and replaces its color with the given one.
        binding.timeSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        binding.numSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);

        binding.scbOpenNotice.setChecked(openNotice);

        binding.tvFlashTime.setText(String.valueOf(noticeSecond));
        binding.tvFlashNum.setText(noticeNum + "次");

        // The time bar moves in steps of 5, so its progress is the time divided by 5: a stored 100
        // puts the bar at 20. The listeners are attached after these setProgress calls, so the
        // texts set above keep showing the stored values.
        binding.timeSeekbar.setProgress(noticeSecond / 5);
        // The count bar's progress is the count itself, with no scaling.
        binding.numSeekbar.setProgress(noticeNum);
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // Turning on does not set openNotice here; only a successful doPermission does. Turning
        // off clears it at once, with no permission check.
        binding.scbOpenNotice.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    // With the camera already granted, the dialog is skipped and the check goes
                    // straight on to notification-listener access.
                    if (!PermissionUtil.hasPermissions(NoticeActivity.this, Manifest.permission.CAMERA)) {
                        DialogPermission.Builder builder = new DialogPermission.Builder(NoticeActivity.this);
                        DialogPermission dialogPermission = builder.create();
                        // The dialog cannot be dismissed by back or by tapping outside, so one of
                        // its two buttons always runs, and cancel resets the switch the user has
                        // just turned on.
                        dialogPermission.setCancelable(false);
                        DialogPermissionBinding dialogPermissionBinding = builder.getDialogPermissionBinding();
                        dialogPermissionBinding.tvTitle.setText("摄像头权限说明");
                        dialogPermissionBinding.tvContent.setText("允许实现闪光灯功能。");
                        //为确认按钮设置点击事件
                        dialogPermissionBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                //添加确定按钮操作
                                getPermissions(false);
                                dialogPermission.dismiss();
                            }
                        });
                        dialogPermissionBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
                            @Override
                            protected void onSingleClick() {
                                binding.scbOpenNotice.setChecked(false);
                                dialogPermission.dismiss();
                            }
                        });
                        dialogPermission.show();
                    } else {
                        doPermission(false);
                    }
                } else {
                    // isChecked is false on this branch, so this turns the setting off.
                    openNotice = isChecked;
                }
            }
        });

        binding.llProduct.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                EffectProduceActivity.start(NoticeActivity.this);
            }
        });

        binding.timeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 7 gives 35. Any value from the bar is therefore a multiple of 5, and
                // fromUser is ignored, so setProgress calls made in code update the time too.
                noticeSecond = progress * 5;
                binding.tvFlashTime.setText(String.valueOf(noticeSecond));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.numSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                noticeNum = progress;
                binding.tvFlashNum.setText(noticeNum + "次");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.tvPreview.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Preview needs the same camera and notification checks as the switch; passing
                // true makes doPermission also send the broadcast that starts or stops the flash.
                if (!PermissionUtil.hasPermissions(NoticeActivity.this, Manifest.permission.CAMERA)) {
                    DialogPermission.Builder builder = new DialogPermission.Builder(NoticeActivity.this);
                    DialogPermission dialogPermission = builder.create();
                    dialogPermission.setCancelable(false);
                    DialogPermissionBinding dialogPermissionBinding = builder.getDialogPermissionBinding();
                    dialogPermissionBinding.tvTitle.setText("摄像头权限说明");
                    dialogPermissionBinding.tvContent.setText("允许实现闪光灯功能。");
                    //为确认按钮设置点击事件
                    dialogPermissionBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            //添加确定按钮操作
                            getPermissions(true);
                            dialogPermission.dismiss();
                        }
                    });
                    // Cancel leaves the switch as it is: preview does not change the setting.
                    dialogPermissionBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
                        @Override
                        protected void onSingleClick() {
                            dialogPermission.dismiss();
                        }
                    });
                    dialogPermission.show();
                } else {
                    doPermission(true);
                }
            }
        });

        // All four values are written, and the service event is posted only when the notice is on;
        // turning it off just saves false. With ad_boo5 set, the screen closes only once the
        // interstitial ad reports that it was closed.
        binding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MyApplication.getInstance().getMmkv().putBoolean("openNotice", openNotice);
                MyApplication.getInstance().getMmkv().putInt("noticeSecond", noticeSecond);
                MyApplication.getInstance().getMmkv().putInt("noticeNum", noticeNum);

                MyApplication.getInstance().getMmkv().putBoolean("noticeAllFlash", noticeAllFlash);
                if (openNotice) {
                    LiveEventBus.get("openNoticeService").post("");
                }
                if (MyApplication.getInstance().ad_boo5) {
                    MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId5, NoticeActivity.this, 0, new MyApplication.OnADListener() {
                        @Override
                        public void onClosed() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Requests the camera permission and, when granted, goes on to check notification access. A
     * partial grant turns the switch off even for a preview, unlike onDenied.
     */
    public void getPermissions(boolean isPreview) {
        //获取摄像头权限
        XXPermissions.with(NoticeActivity.this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; here only
                        // the camera is requested.
                        if (all) {
                            doPermission(isPreview);
                        } else {
                            binding.scbOpenNotice.setChecked(false);
                            ToastUtils.showToast(NoticeActivity.this, "权限申请失败");
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial from the switch puts it back to off; preview leaves it alone.
                        if (!isPreview) {
                            binding.scbOpenNotice.setChecked(false);
                        }
                        ToastUtils.showToast(NoticeActivity.this, "权限申请失败");
                    }
                });
    }

    /**
     * Granting the camera is not enough: the app must also be an enabled notification listener.
     * With it enabled, the switch and openNotice are set on for both callers, so a preview also
     * turns the setting on. Without it, the dialog only opens the system listener settings;
     * nothing here checks again on return, so the user has to toggle or preview again.
     */
    private void doPermission(boolean isPreview) {
        // 开启通知权限
        if (isNotificationListenerEnabled(this)) {
            // 有权限
            if (isPreview) {
                // 广播
                Intent intent = new Intent(Intent.ACTION_BOOT_COMPLETED);
                LocalBroadcastManager.getInstance(NoticeActivity.this).sendBroadcast(intent);
            }
            binding.scbOpenNotice.setChecked(true);
            openNotice = true;
        } else {
            new AlertDialog.Builder(NoticeActivity.this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle("通知权限未打开")
                    .setMessage("前往设置打开通知权限")
                    .setCancelable(true)
                    .setNeutralButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 前往设置
                            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                        }
                    })
                    .create()
                    .show();
            // The switch goes back to off right away, while the dialog is still showing;
            // openNotice is left as it was.
            binding.scbOpenNotice.setChecked(false);
            ToastUtils.showToast(NoticeActivity.this, "通知权限申请失败");
        }
    }

    /**
     * The secure setting "enabled_notification_listeners" holds the flattened component names of
     * the enabled listeners, separated by colons, and the result is a plain substring test for
     * this package's name. A missing NotificationManager or an unset value both give false.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        final NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // 为空时直接返回false
        if (manager != null) {
            String flat = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_notification_listeners");
            if (flat != null) {
                return flat.contains(pkgName);
            }
        }
        return false;
    }

    /**
     * Each broadcast toggles the flash: it starts when idle and stops when already flashing, so a
     * second preview stops the first. It uses the current slider values, not the saved ones.
     */
    BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (flashTimer == null) {
                flashTimer = new FlashTimer(noticeSecond, noticeNum, false);
            } else {
                flashTimer.setData(noticeSecond, noticeNum, false);
            }
            if (!flashTimer.isFlashing) {
                flashTimer.startFlashing();
            } else {
                flashTimer.stopFlashing();
            }
        }
    };

    /**
     * The filter matches only the action sent by doPermission, and registration goes through the
     * same LocalBroadcastManager that sends it.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BOOT_COMPLETED);
        LocalBroadcastManager.getInstance(NoticeActivity.this).registerReceiver(messageReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver, so the receiver does not outlive this
        // screen.
        LocalBroadcastManager.getInstance(NoticeActivity.this).unregisterReceiver(messageReceiver);
    }

}
