package com.elnetec.szbsgd.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.databinding.ActivityMessageBinding;
import com.elnetec.szbsgd.databinding.DialogPermissionBinding;
import com.elnetec.szbsgd.dialog.DialogPermission;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

/**
 * Message flash settings. Like NoticeActivity, values are edited in memory and written to MMKV
 * only by the ensure button; NotificationMonitorService reads the same keys for notifications of
 * the default SMS app.
 */
public class MessageActivity extends BaseActivity {

    public ActivityMessageBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    private boolean openMessage;
    private int messageSecond;
    private int messageNum;

    private boolean messageAllFlash;

    FlashTimer flashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(this, binding.rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    private void initView() {
        // Defaults are the ones NotificationMonitorService reads: off, 100, 20 and not all the time.
        openMessage = MyApplication.getInstance().getMmkv().getBoolean("openMessage", false);
        messageSecond = MyApplication.getInstance().getMmkv().getInt("messageSecond", 100);
        messageNum = MyApplication.getInstance().getMmkv().getInt("messageNum", 20);

        messageAllFlash = MyApplication.getInstance().getMmkv().getBoolean("messageAllFlash", false);

        binding.timeSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        binding.numSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);

        binding.scbOpenMessage.setChecked(openMessage);
        binding.ivAllFlash.setImageResource(messageAllFlash ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);

        binding.tvFlashTime.setText(String.valueOf(messageSecond));
        binding.tvFlashNum.setText(messageNum + "次");

        // The time slider works in steps of 5, as in NoticeActivity.
        binding.timeSeekbar.setProgress(messageSecond / 5);
        binding.numSeekbar.setProgress(messageNum);

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // Turning on goes through the camera check and then the notification access check;
        // openMessage is set only when both are granted. Turning off clears it at once.
        binding.scbOpenMessage.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    checkCamera(false);
                } else {
                    openMessage = isChecked;
                }
            }
        });

        binding.llDoAllTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                messageAllFlash = !messageAllFlash;
                binding.ivAllFlash.setImageResource(messageAllFlash ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);
            }
        });

        binding.timeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                messageSecond = progress * 5;
                binding.tvFlashTime.setText(String.valueOf(messageSecond));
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
                messageNum = progress;
                binding.tvFlashNum.setText(messageNum + "次");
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
                checkCamera(true);
            }
        });

        binding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MyApplication.getInstance().getMmkv().putBoolean("openMessage", openMessage);
                MyApplication.getInstance().getMmkv().putInt("messageSecond", messageSecond);
                MyApplication.getInstance().getMmkv().putInt("messageNum", messageNum);

                MyApplication.getInstance().getMmkv().putBoolean("messageAllFlash", messageAllFlash);
                if (openMessage) {
                    LiveEventBus.get("openNoticeService").post("");
                }
                if (MyApplication.getInstance().ad_boo5) {
                    MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId5, MessageActivity.this, 0, new MyApplication.OnADListener() {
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
     * Without camera permission an explanation dialog comes first; cancel puts the switch back
     * to off.
     */
    private void checkCamera(boolean isPreview) {
        if (!PermissionUtil.hasPermissions(MessageActivity.this, Manifest.permission.CAMERA)) {
            DialogPermission.Builder builder = new DialogPermission.Builder(MessageActivity.this);
            DialogPermission dialogPermission = builder.create();
            dialogPermission.setCancelable(false);
            DialogPermissionBinding dialogPermissionBinding = builder.getDialogPermissionBinding();
            dialogPermissionBinding.tvTitle.setText("摄像头权限说明");
            dialogPermissionBinding.tvContent.setText("允许实现闪光灯功能。");
            dialogPermissionBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    getPermissions(isPreview);
                    dialogPermission.dismiss();
                }
            });
            dialogPermissionBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    binding.scbOpenMessage.setChecked(false);
                    dialogPermission.dismiss();
                }
            });
            dialogPermission.show();
        } else {
            doPermission(isPreview);
        }
    }

    public void getPermissions(boolean isPreview) {
        //获取摄像头权限
        XXPermissions.with(MessageActivity.this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            doPermission(isPreview);
                        } else {
                            binding.scbOpenMessage.setChecked(false);
                            ToastUtils.showToast(MessageActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    /**
     * Messages are seen through notification-listener access. Without it the settings page is
     * offered and the switch goes back to off, as in NoticeActivity.
     */
    private void doPermission(boolean isPreview) {
        // 开启通知权限
        if (isNotificationListenerEnabled(this)) {
            permissionDone(isPreview);
        } else {
            new AlertDialog.Builder(MessageActivity.this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle("通知权限未打开")
                    .setMessage("前往设置打开通知权限")
                    .setCancelable(true)
                    .setNeutralButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 前往设置
                            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                        }
                    })
                    .create()
                    .show();
            binding.scbOpenMessage.setChecked(false);
            ToastUtils.showToast(MessageActivity.this, "通知权限申请失败");
        }
    }

    /**
     * Same test as NoticeActivity: this package named in the enabled listeners setting.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        String pkgName = context.getPackageName();
        final NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            String flat = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_notification_listeners");
            if (flat != null) {
                return flat.contains(pkgName);
            }
        }
        return false;
    }

    private void permissionDone(boolean isPreview) {
        if (isPreview) {
            preview();
        }
        binding.scbOpenMessage.setChecked(true);
        openMessage = true;
    }

    /**
     * Each preview toggles flashing with the current slider values: the first starts, the next
     * stops.
     */
    private void preview() {
        if (flashTimer == null) {
            flashTimer = new FlashTimer(messageSecond, messageNum, false);
        } else {
            flashTimer.setData(messageSecond, messageNum, false);
        }
        if (!flashTimer.isFlashing) {
            flashTimer.startFlashing();
        } else {
            flashTimer.stopFlashing();
        }
    }

}
