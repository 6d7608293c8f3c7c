package com.elnetec.szbsgd.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityLedBinding;
import com.elnetec.szbsgd.databinding.DialogLedTextBinding;
import com.elnetec.szbsgd.dialog.Dialog_led_text;
import com.elnetec.szbsgd.util.NoFastClickListener;

/**
 * LED screen: the text kept in MMKV under "ledText" runs from the right edge to the left, over
 * and over. A tap on the text or the screen opens Dialog_led_text to change it.
 */
public class LedActivity extends BaseActivity {

    public ActivityLedBinding binding;

    private String ledText;

    private ObjectAnimator animator;

    public static void start(Context context) {
        Intent intent = new Intent(context, LedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_led);
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        ledText = MyApplication.getInstance().getMmkv().getString("ledText", "欢迎光临");
        showText();

        // The whole screen opens the dialog too, so an empty or short text can still be changed.
        NoFastClickListener openDialog = new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                showTextDialog();
            }
        };
        binding.tvLedText.setOnClickListener(openDialog);
        binding.myRoot.setOnClickListener(openDialog);
    }

    private void showTextDialog() {
        Dialog_led_text.Builder builder = new Dialog_led_text.Builder(LedActivity.this);
        Dialog_led_text dialogLedText = builder.create();
        DialogLedTextBinding dialogLedTextBinding = builder.getDialogLedTextBinding();
        dialogLedTextBinding.etCommontext.setText(ledText);
        dialogLedTextBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogLedText.dismiss();
            }
        });
        dialogLedTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ledText = dialogLedTextBinding.etCommontext.getText().toString();
                MyApplication.getInstance().getMmkv().putString("ledText", ledText);
                showText();
                dialogLedText.dismiss();
            }
        });
        dialogLedText.show();
    }

    /**
     * Sets the text and restarts the run once the new width is laid out. The text sits in a
     * horizontal scroll view, so a text longer than the screen keeps its full width.
     */
    private void showText() {
        if (animator != null) {
            animator.cancel();
        }
        binding.tvLedText.setText(ledText);
        binding.tvLedText.post(new Runnable() {
            @Override
            public void run() {
                int parentWidth = binding.myRoot.getWidth();
                int textWidth = binding.tvLedText.getWidth();
                animator = ObjectAnimator.ofFloat(binding.tvLedText, View.TRANSLATION_X, parentWidth, -textWidth);
                animator.setInterpolator(new LinearInterpolator());
                // About a third of the screen width per second, whatever the text length.
                animator.setDuration(Math.max(1000L, (parentWidth + textWidth) * 3000L / Math.max(1, parentWidth)));
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
        }
    }
}
