/*
 * Confirms a saved feedback and offers two exits, each finishing this screen and any
 * AdviceActivity found in the application's activity list. The second exit also sets
 * MainActivity's bottom bar back to item 0. That change is posted to the bar, so it runs after the
 * current click has been handled.
 */
package com.elnetec.szbsgd.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityAdviceSuccBinding;

public class AdviceSuccActivity extends BaseActivity {

    private ActivityAdviceSuccBinding viewBinding;

    public static void start(Context context) {
        Intent starter = new Intent(context, AdviceSuccActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advice_succ);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        viewBinding.zsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the feedback form as well, so going back does not return to the
                // filled-in form.
                for (Activity activity : MyApplication.getInstance().getActivityList()) {
                    if (activity instanceof AdviceActivity) {
                        activity.finish();
                    }
                }
                finish();
            }
        });
        viewBinding.zsTvTomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the loop below still runs.
                finish();
                for (Activity activity : MyApplication.getInstance().getActivityList()) {
                    if (activity instanceof AdviceActivity) {
                        activity.finish();
                    }
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).binding.bottomBar.post(new Runnable() {
                            @Override
                            public void run() {
                                ((MainActivity) activity).binding.bottomBar.setCurrentItem(0);
                            }
                        });
                    }
                }
            }
        });


    }


}
