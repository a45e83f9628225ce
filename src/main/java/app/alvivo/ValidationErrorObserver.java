/*
 * Observer that maps each ValidationError to a user-facing text and stores it in the activity's
 * selectedCode field. Two texts come from string resources and the rest are fixed literals. A null
 * error or an unknown ordinal stores an empty string, which clears any earlier text.
 */
package app.alvivo;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;

import androidx.lifecycle.Observer;

public final class ValidationErrorObserver<T> implements Observer {
    public final TopUpBalanceActivity activity;

    @Override
    public void onChanged(Object object) {
        String message;
        TopUpStatusViewModel.ValidationError error = (TopUpStatusViewModel.ValidationError)object;
        TopUpBalanceActivity topUpBalanceActivity = this.activity;
        if(error != null) {
            // Cases match the enum order EMPTY_PHONE_NUMBER, EMPTY_VALUE, EMPTY_PIN, LESS_BALANCE,
            // CONNECTION_ERROR; for example LESS_BALANCE has ordinal 3 and takes the fourth
            // branch.
            switch(error.ordinal()) {
                case 0: {
                    message = this.activity.getString(R.string.empty_phone_number);
                    break;
                }
                case 1: {
                    message = this.activity.getString(R.string.empty_balance_value);
                    break;
                }
                case 2: {
                    message = "PIN harus diisi";
                    break;
                }
                case 3: {
                    message = "Vallevo tidak mencukupi";
                    break;
                }
                case 4: {
                    message = "Kesalahan jaringan";
                    break;
                }
                default: {
                    message = "";
                    break;
                }
            }
        }
        else {
            message = "";
        }

        topUpBalanceActivity.selectedCode = message;
    }

    public ValidationErrorObserver(TopUpBalanceActivity activity) {
        super();
        this.activity = activity;
    }
}
