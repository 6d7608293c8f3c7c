package com.elnetec.szbsgd.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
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
import com.elnetec.szbsgd.databinding.ActivityTeleGoBinding;
import com.elnetec.szbsgd.databinding.DialogPermissionBinding;
import com.elnetec.szbsgd.dialog.DialogPermission;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

/**
 * Outgoing-call flash settings. Like NoticeActivity, values are edited in memory and written to
 * MMKV only by the ensure button; MyPhoneStateListener reads the same keys on each call.
 */
public class TeleGoActivity extends BaseActivity {

    public ActivityTeleGoBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, TeleGoActivity.class);
        context.startActivity(intent);
    }

    private boolean openTeleGo;
    private int teleGoSecond;
    private int teleGoNum;

    private boolean teleGoAllFlash;

    FlashTimer flashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tele_go);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(this, binding.rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    private void initView() {
        // Defaults are the ones MyPhoneStateListener reads: off, 100, 20 and not all the time.
        openTeleGo = MyApplication.getInstance().getMmkv().getBoolean("openTeleGo", false);
        teleGoSecond = MyApplication.getInstance().getMmkv().getInt("teleGoSecond", 100);
        teleGoNum = MyApplication.getInstance().getMmkv().getInt("teleGoNum", 20);

        teleGoAllFlash = MyApplication.getInstance().getMmkv().getBoolean("teleGoAllFlash", false);

        binding.timeSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        binding.numSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);

        binding.scbOpenTeleGo.setChecked(openTeleGo);
        binding.ivAllFlash.setImageResource(teleGoAllFlash ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);

        binding.tvFlashTime.setText(String.valueOf(teleGoSecond));
        binding.tvFlashNum.setText(teleGoNum + "次");

        // The time slider works in steps of 5, as in NoticeActivity.
        binding.timeSeekbar.setProgress(teleGoSecond / 5);
        binding.numSeekbar.setProgress(teleGoNum);

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // Turning on goes through the camera check and then the phone state check; openTeleGo
        // is set only when both are granted. Turning off clears it at once.
        binding.scbOpenTeleGo.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    checkCamera(false);
                } else {
                    openTeleGo = isChecked;
                }
            }
        });

        binding.llDoAllTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                teleGoAllFlash = !teleGoAllFlash;
                binding.ivAllFlash.setImageResource(teleGoAllFlash ? R.mipmap.ic_choose_yes : R.mipmap.ic_choose_no);
            }
        });

        binding.timeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                teleGoSecond = progress * 5;
                binding.tvFlashTime.setText(String.valueOf(teleGoSecond));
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
                teleGoNum = progress;
                binding.tvFlashNum.setText(teleGoNum + "次");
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
                MyApplication.getInstance().getMmkv().putBoolean("openTeleGo", openTeleGo);
                MyApplication.getInstance().getMmkv().putInt("teleGoSecond", teleGoSecond);
                MyApplication.getInstance().getMmkv().putInt("teleGoNum", teleGoNum);

                MyApplication.getInstance().getMmkv().putBoolean("teleGoAllFlash", teleGoAllFlash);
                if (openTeleGo) {
                    LiveEventBus.get("openTeleService").post("");
                }
                if (MyApplication.getInstance().ad_boo5) {
                    MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId5, TeleGoActivity.this, 0, new MyApplication.OnADListener() {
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
        if (!PermissionUtil.hasPermissions(TeleGoActivity.this, Manifest.permission.CAMERA)) {
            DialogPermission.Builder builder = new DialogPermission.Builder(TeleGoActivity.this);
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
                    binding.scbOpenTeleGo.setChecked(false);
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
        XXPermissions.with(TeleGoActivity.this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            doPermission(isPreview);
                        } else {
                            binding.scbOpenTeleGo.setChecked(false);
                            ToastUtils.showToast(TeleGoActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    /**
     * The call state needs the phone state permission; it is asked here when missing. On success
     * the switch is forced on, even when reached from preview.
     */
    private void doPermission(boolean isPreview) {
        if (PermissionUtil.hasPermissions(TeleGoActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            permissionDone(isPreview);
        } else {
            //获取电话状态权限
            XXPermissions.with(TeleGoActivity.this)
                    .permission(Manifest.permission.READ_PHONE_STATE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                permissionDone(isPreview);
                            } else {
                                binding.scbOpenTeleGo.setChecked(false);
                                ToastUtils.showToast(TeleGoActivity.this, "电话权限申请失败");
                            }
                        }
                    });
        }
    }

    private void permissionDone(boolean isPreview) {
        if (isPreview) {
            preview();
        }
        binding.scbOpenTeleGo.setChecked(true);
        openTeleGo = true;
    }

    /**
     * Each preview toggles flashing with the current slider values: the first starts, the next
     * stops.
     */
    private void preview() {
        if (flashTimer == null) {
            flashTimer = new FlashTimer(teleGoSecond, teleGoNum, false);
        } else {
            flashTimer.setData(teleGoSecond, teleGoNum, false);
        }
        if (!flashTimer.isFlashing) {
            flashTimer.startFlashing();
        } else {
            flashTimer.stopFlashing();
        }
    }

}
