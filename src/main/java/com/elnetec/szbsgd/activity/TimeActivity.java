/*
 * Shows a full-screen clock that updates itself from a Handler loop started in onCreate. Message
 * 291 fires every 500 ms and flips num. Even ticks rewrite the Gregorian date with its weekday,
 * the Chinese-calendar date, and the hour and minute. Odd ticks hide tvTime2, so it blinks on a
 * one-second cycle. The loop reposts itself until onDestroy clears the Handler's queue.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityTimeBinding;
import com.elnetec.szbsgd.util.MyChineseCalendarInfo;
import com.elnetec.szbsgd.util.TimeUtils;

import java.util.Calendar;

public class TimeActivity extends BaseActivity {

    private ActivityTimeBinding viewBinding;

    public static void start(Context context) {
        Intent starter = new Intent(context, TimeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_time);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the tick loop; the date and time views keep their layout text for the first 500
        // ms, until the first tick.
        mHandler.sendEmptyMessageDelayed(291, 500);
    }

    /**
     * Tick counter; starting at 1 makes the first tick even (num becomes 2), so the clock fills in
     * on that tick rather than one second later.
     */
    private int num = 1;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    num = num + 1;
                    if (num % 2 == 0) {
                        viewBinding.tvTime2.setVisibility(View.VISIBLE);

                        Calendar calendar = Calendar.getInstance();
                        // Calendar.MONTH is zero-based, hence the +1; DAY_OF_WEEK runs from 1
                        // (Sunday) to 7, so toWeek receives 0 to 6.
                        viewBinding.tvDate.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日 " + MyChineseCalendarInfo.toWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1));

                        viewBinding.tvDateChina.setText(MyChineseCalendarInfo.today(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH)));

                        viewBinding.tvTime1.setText(TimeUtils.formatMillisTo(System.currentTimeMillis(), "HH"));

                        //分钟
                        viewBinding.tvTime3.setText(TimeUtils.formatMillisTo(System.currentTimeMillis(), "mm"));
                    } else {
                        viewBinding.tvTime2.setVisibility(View.INVISIBLE);
                    }


                    mHandler.sendEmptyMessageDelayed(291, 500);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 291 message, which ends the self-reposting loop; without it the
        // Handler would keep updating this finished activity's views.
        mHandler.removeCallbacksAndMessages(null);
    }
}
