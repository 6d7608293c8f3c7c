/*
 * Edits and persists device-use settings in MMKV: a daily working window, a battery threshold set
 * with a seek bar, and three on/off switches. initView reads each value with its default, renders
 * it, then attaches listeners that write each change straight back to MMKV. The working window
 * works differently. A dialog built by dialogInit edits four draft fields through one picker, with
 * isStartTime choosing between start and end. Only the OK button copies the drafts into the
 * committed fields and MMKV, and only if the end is not earlier than the start. initView must run
 * before dialogInit, because the picker is first seeded from startHour and startMinute.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.custom.StateChangeButton;
import com.elnetec.szbsgd.databinding.ActivityUseSetBinding;
import com.elnetec.szbsgd.databinding.DialogTimeBinding;
import com.elnetec.szbsgd.dialog.DialogTime;
import com.elnetec.szbsgd.util.NoFastClickListener;
import com.luck.picture.lib.utils.ToastUtils;

public class UseSetActivity extends BaseActivity {
    public ActivityUseSetBinding binding;
    /**
     * 工作开始时间-小时
     */
    private int startHour;
    /**
     * 工作开始时间-分钟
     */
    private int startMinute;
    /**
     * 工作结束时间-小时
     */
    private int endHour;
    /**
     * 工作结束时间-分钟
     */
    private int endMinute;
    /**
     * 电量下限
     */
    private int powerLimit;
    /**
     * States of the three StateChangeButtons, written to MMKV under the keys shakeStop, teleStop
     * and colseLamp on each toggle.
     */
    private boolean shakeStop;
    private boolean teleStop;
    private boolean colseLamp;
    /**
     * Dialog parts are created once in dialogInit and reused for every opening, so the selected
     * tab and its colours carry over from one opening to the next.
     */
    private DialogTime.Builder dialogTimeBuilder;
    private DialogTimeBinding timeBinding;
    private DialogTime dialogTime;
    /**
     * Draft start and end time edited by the picker; they reach the committed fields and MMKV only
     * through OK.
     */
    int temstartHour;
    int temStartMinute;
    int temendHour;
    int temendMinute;

    public static void start(Context context) {
        Intent starter = new Intent(context, UseSetActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_use_set);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        // dialogInit reads startHour and startMinute, which initView has just loaded; the
        // work-time click handler uses dialogTime and timeBinding, which exist by the time any
        // click can arrive.
        initView();
        dialogInit();


        //广告
        if (MyApplication.getInstance().ad_boo_4_7) {
            // Loads an ad into rlAd only when the application-level flag for this screen is set.
            MyApplication.getInstance().initInfoAd(this, binding.rlAd, MyApplication.getInstance().showAdId_4_7);
        }
    }

    private void initView() {
        // Defaults when nothing is stored: window 0:00 to 24:00, threshold 20, all switches off.
        startHour = MyApplication.getInstance().getMmkv().getInt("startHour", 0);
        startMinute = MyApplication.getInstance().getMmkv().getInt("startMinute", 0);
        endHour = MyApplication.getInstance().getMmkv().getInt("endHour", 24);
        endMinute = MyApplication.getInstance().getMmkv().getInt("endMinute", 0);
        powerLimit = MyApplication.getInstance().getMmkv().getInt("powerLimit", 20);
        shakeStop = MyApplication.getInstance().getMmkv().getBoolean("shakeStop", false);
        teleStop = MyApplication.getInstance().getMmkv().getBoolean("teleStop", false);
        colseLamp = MyApplication.getInstance().getMmkv().getBoolean("colseLamp", false);

        binding.powerSeekbar.getThumb().setColorFilter(Color.parseColor("#3C73FC"), PorterDuff.Mode.SRC_IN);
        // Zero-pads each value below 10; for example, start 7:5 and end 24:0 render as "07:05 -
        // 24:00".
        binding.tvUseTime.setText(String.format("%s:%s - %s:%s", startHour < 10 ? "0" + startHour : String.valueOf(startHour), startMinute < 10 ? "0" + startMinute : String.valueOf(startMinute), endHour < 10 ? "0" + endHour : String.valueOf(endHour), endMinute < 10 ? "0" + endMinute : String.valueOf(endMinute)));
        binding.tvLastPower.setText(String.valueOf(powerLimit) + "%");
        // setProgress and the setChecked calls run before the listeners are attached, so restoring
        // saved values does not write them back to MMKV.
        binding.powerSeekbar.setProgress(powerLimit);
        binding.scbShake.setChecked(shakeStop);
        binding.scbTele.setChecked(teleStop);
        binding.scbClose.setChecked(colseLamp);
        binding.powerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every progress change, whatever its source, so a drag writes MMKV many
                // times; the label shows the same value.
                powerLimit = progress;
                binding.tvLastPower.setText(String.valueOf(powerLimit) + "%");
                MyApplication.getInstance().getMmkv().putInt("powerLimit", powerLimit);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.scbShake.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean value) {
                shakeStop = value;
                MyApplication.getInstance().getMmkv().putBoolean("shakeStop", shakeStop);
            }
        });
        binding.scbTele.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean value) {
                teleStop = value;
                MyApplication.getInstance().getMmkv().putBoolean("teleStop", teleStop);
            }
        });
        binding.scbClose.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean value) {
                colseLamp = value;
                MyApplication.getInstance().getMmkv().putBoolean("colseLamp", colseLamp);
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        binding.llWorkTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Seeds the drafts from the committed values. Cancel then leaves nothing behind,
                // and a side the user never touches keeps its current value on OK. The picker
                // shows the selected side's draft, not a time picked before a cancel.
                temstartHour = startHour;
                temStartMinute = startMinute;
                temendHour = endHour;
                temendMinute = endMinute;
                timeBinding.timePicker.setDefaultValue(isStartTime ? TimeEntity.target(temstartHour, temStartMinute, 0) : TimeEntity.target(temendHour, temendMinute, 0));
                dialogTime.show();
            }
        });
    }

    //弹框部分初始化
    boolean isStartTime = true;//正在设置的是否是开始时间 true为开始时间 false为结束时间

    /**
     * Builds the dialog once, takes its binding, and wires the start and end tabs, the picker,
     * Cancel and OK; all of them share isStartTime and the four draft fields.
     */
    private void dialogInit() {
        dialogTimeBuilder = new DialogTime.Builder(this);
        dialogTime = dialogTimeBuilder.create();
        timeBinding = dialogTimeBuilder.getDlTimeBinding();
        // Initial picker value; each opening of the dialog replaces it with the selected side's
        // draft.
        timeBinding.timePicker.setDefaultValue(TimeEntity.target(startHour, startMinute, 0));


        timeBinding.tvStartTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Marks the start tab active by colour and routes later picker changes to the
                // start draft.
                isStartTime = true;
                timeBinding.tvStartTime.setTextColor(getResources().getColor(R.color.main_blue));
                timeBinding.tvEndTime.setTextColor(getResources().getColor(R.color.ys_99));
                // Loads the draft start time into the picker, so it shows what OK saves.
                timeBinding.timePicker.setDefaultValue(TimeEntity.target(temstartHour, temStartMinute, 0));
            }
        });
        timeBinding.tvEndTime.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                isStartTime = false;
                timeBinding.tvStartTime.setTextColor(getResources().getColor(R.color.ys_99));
                timeBinding.tvEndTime.setTextColor(getResources().getColor(R.color.main_blue));
                // Loads the draft end time into the picker, so it shows what OK saves.
                timeBinding.timePicker.setDefaultValue(TimeEntity.target(temendHour, temendMinute, 0));
            }
        });

        timeBinding.timePicker.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
                Log.i("dev", "onTimeSelected: " + hour + ":" + minute);
                // Puts the picked time into the draft of the side currently selected; the other
                // side's draft keeps its value.
                if (isStartTime) {
                    temstartHour = hour;
                    temStartMinute = minute;
                } else {
                    temendHour = hour;
                    temendMinute = minute;
                }

            }
        });

        timeBinding.tvCel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Cancel only dismisses the dialog; isStartTime keeps its value, so the next
                // opening shows the same tab.
                dialogTime.dismiss();
            }
        });

        timeBinding.tvOk.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Accepts when the end hour is later, or when the hours match and the end minute
                // is not earlier: 08:30-08:30 and 08:30-09:00 pass, 09:00-08:59 fails. On failure
                // the dialog stays open with its drafts so the user can correct them.
                if (temendHour > temstartHour | (temendHour == temstartHour && temendMinute >= temStartMinute)) {

                    // Commits all four values together, so a start and an end picked in one
                    // opening are saved as a pair.
                    dialogTime.dismiss();
                    startHour = temstartHour;
                    startMinute = temStartMinute;
                    endHour = temendHour;
                    endMinute = temendMinute;
                    MyApplication.getInstance().getMmkv().putInt("startHour", startHour);
                    MyApplication.getInstance().getMmkv().putInt("startMinute", startMinute);
                    MyApplication.getInstance().getMmkv().putInt("endHour", endHour);
                    MyApplication.getInstance().getMmkv().putInt("endMinute", endMinute);
                    binding.tvUseTime.setText(String.format("%s:%s - %s:%s", startHour < 10 ? "0" + startHour : String.valueOf(startHour), startMinute < 10 ? "0" + startMinute : String.valueOf(startMinute), endHour < 10 ? "0" + endHour : String.valueOf(endHour), endMinute < 10 ? "0" + endMinute : String.valueOf(endMinute)));
                }else {
                    ToastUtils.showToast(UseSetActivity.this,"结束时间必须大于开始时间");
                }

            }
        });

    }

}
