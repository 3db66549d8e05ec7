/*
 * Click handler for the two payment-method radios of FreeAdDialog. Index 0 selects Alipay, writing
 * payType "2" into the dialog. Any other index selects WeChat with payType "1". Each branch
 * toggles both radio images so that only one stays selected.
 */
package ad.dialog;

import android.view.View;

import com.ralterix.hidden.ad_dialog.FreeAdDialog;
import com.ralterix.hidden.databinding.DialogFreeAdBinding;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int choice;
    public final FreeAdDialog dialog;
    public final DialogFreeAdBinding binding;

    public ChoiceClickListener(FreeAdDialog freeAdDialog, DialogFreeAdBinding dialogFreeAdBinding, int index) {
        this.choice = index;
        this.dialog = freeAdDialog;
        this.binding = dialogFreeAdBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selected = this.choice;
        DialogFreeAdBinding dialogFreeAdBinding = this.binding;
        FreeAdDialog freeAdDialog = this.dialog;
        // Only 0 is tested. Every other value, for example 1 or 5, takes the WeChat branch.
        switch (selected) {
            case 0:
                int code = FreeAdDialog.DEFAULT_CODE;
                freeAdDialog.payType = "2";
                dialogFreeAdBinding.ivAliPayRadio.setSelected(true);
                dialogFreeAdBinding.ivWechatPayRadio.setSelected(false);
                return;
            default:
                int otherCode = FreeAdDialog.DEFAULT_CODE;
                freeAdDialog.payType = "1";
                dialogFreeAdBinding.ivAliPayRadio.setSelected(false);
                dialogFreeAdBinding.ivWechatPayRadio.setSelected(true);
                return;
        }
    }
}
