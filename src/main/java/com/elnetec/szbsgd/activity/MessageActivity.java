/*
 * Fills FlashSetActivity with the message layout and the prefix "message", so ensure writes
 * openMessage, messageSecond, messageNum and messageAllFlash and posts openNoticeService while the
 * switch is on. Its doPermission replaces the phone state step with a notification-listener check.
 */
package com.elnetec.szbsgd.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityMessageBinding;
import com.luck.picture.lib.utils.ToastUtils;

/**
 * Message flash settings; NotificationMonitorService reads the keys for notifications of the
 * default SMS app.
 */
public class MessageActivity extends FlashSetActivity {

    public ActivityMessageBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    public MessageActivity() {
        // Runs before onCreate, so the keys and event are set by the time initView reads them.
        super("message", "openNoticeService");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView(binding.ivBack, binding.scbOpenMessage, binding.timeSeekbar, binding.tvFlashTime, binding.numSeekbar, binding.tvFlashNum,
                binding.llDoAllTime, binding.ivAllFlash, binding.tvPreview, binding.tvEnsure, binding.rlAd);
    }

    /**
     * Messages are seen through notification-listener access. Without it the settings page is
     * offered and the switch goes back to off, as in NoticeActivity.
     */
    @Override
    protected void doPermission(boolean isPreview) {
        // 开启通知权限
        if (isNotificationListenerEnabled(this)) {
            permissionDone(isPreview);
        } else {
            // The dialog only offers the settings page. The switch is reset and the toast shown at
            // once, without waiting for the user, so after granting access the switch must be
            // turned on again, which repeats the camera and listener checks.
            new AlertDialog.Builder(MessageActivity.this)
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
            // Same view as the base class's scbOpen; here it is reset for preview too, while the
            // base class's denial paths leave it alone for preview.
            binding.scbOpenMessage.setChecked(false);
            ToastUtils.showToast(MessageActivity.this, "通知权限申请失败");
        }
    }
}
