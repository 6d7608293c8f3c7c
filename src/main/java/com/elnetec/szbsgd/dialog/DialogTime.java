package com.elnetec.szbsgd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.DialogTimeBinding;

public class DialogTime extends Dialog {


    public DialogTime(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Builder for the dialog. create() must run before the binding getter returns the bound
     * view; until then it returns null.
     */
    public static class Builder {
        private Context context;
        private DialogTimeBinding dlTimeBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogTimeBinding getDlTimeBinding() {
            return dlTimeBinding;
        }

        public DialogTime create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogTime dialog = new DialogTime(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_time, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_320),
                    (int) context.getResources().getDimension(R.dimen.dp_340)));
            dialog.setContentView(layout);
            // Each create() call binds the view just inflated, replacing the previous binding.
            dlTimeBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
