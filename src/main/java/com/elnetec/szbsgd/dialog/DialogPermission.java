package com.elnetec.szbsgd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.DialogPermissionBinding;

public class DialogPermission extends Dialog {


    public DialogPermission(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Builder for the dialog. create() must run before the binding getter returns the bound
     * view; until then it returns null.
     */
    public static class Builder {
        private Context context;
        private DialogPermissionBinding dialogPermissionBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogPermissionBinding getDialogPermissionBinding() {
            return dialogPermissionBinding;
        }

        public DialogPermission create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogPermission dialog = new DialogPermission(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_permission, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_300),
                    (int) context.getResources().getDimension(R.dimen.dp_200)));
            dialog.setContentView(layout);
            // Each create() call binds the view just inflated, replacing the previous binding.
            dialogPermissionBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
