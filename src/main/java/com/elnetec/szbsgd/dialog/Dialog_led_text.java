/*
 * Builds a themed dialog whose content is the dialog_led_text layout, sized from the dp_273 by
 * dp_188 dimension resources, and keeps a data binding to that layout for the caller. A caller
 * makes a Builder with a Context, calls create, and then reads the views through
 * getDialogLedTextBinding. Before create runs, that getter returns null unless
 * setDialogLedTextBinding supplied a binding.
 */
package com.elnetec.szbsgd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.DialogLedTextBinding;

public class Dialog_led_text extends Dialog {


    public Dialog_led_text(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private DialogLedTextBinding dialogLedTextBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogLedTextBinding getDialogLedTextBinding() {
            return dialogLedTextBinding;
        }

        public void setDialogLedTextBinding(DialogLedTextBinding dialogLedTextBinding) {
            this.dialogLedTextBinding = dialogLedTextBinding;
        }

        /**
         * Each call inflates a new layout and overwrites the stored binding. A binding read before
         * a second create still points at the first dialog's views.
         */
        public Dialog_led_text create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final Dialog_led_text dialog = new Dialog_led_text(context, R.style.Dialog);
            // The layout is inflated with no parent, so its size comes only from the LayoutParams
            // passed to addContentView below.
            View layout = inflater.inflate(R.layout.dialog_led_text, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_273),
                    (int) context.getResources().getDimension(R.dimen.dp_188)));
            // Binding happens after the view is attached to the dialog, so callers reach the views
            // that the returned dialog shows.
            dialogLedTextBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
