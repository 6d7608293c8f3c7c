package com.elnetec.szbsgd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.DialogRequestBinding;

public class DialogRequest extends Dialog {


    public DialogRequest(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Builder for the dialog. create() must run before the binding getter returns the bound
     * view; until then it returns null.
     */
    public static class Builder {
        private Context context;
        private DialogRequestBinding dialogRequestBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogRequestBinding getDialogRequestBinding() {
            return dialogRequestBinding;
        }

        public DialogRequest create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogRequest dialog = new DialogRequest(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_request, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_370),
                    (int) context.getResources().getDimension(R.dimen.dp_422)));
            dialog.setContentView(layout);
            // Each create() call binds the view just inflated, replacing the previous binding.
            dialogRequestBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
