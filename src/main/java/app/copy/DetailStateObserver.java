/*
 * Reacts to the detail state of a transaction held by HistoryFragment, switching on the ordinal of
 * the resource state. Ordinal 0 shows the fragment's progress indicator; ordinals 1 and 2 hide it,
 * then 2 opens an ErrorDialog with the resource message and 1 opens a TrxDetailDialog built from
 * the state's details, trx and title. A null resource and any other ordinal change nothing. Both
 * dialogs need the host activity, and throwNpe is raised if the fragment has none.
 */
package app.copy;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.dialog.ErrorDialog;
import app.model.Resource;

import com.dortedex.axisgrosir.api.response.fromapi.trx.DataTrxDetail;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailStateObserver<T> implements Observer<Resource<InfoTrxViewModel.InfoDetailState>> {
    public final HistoryFragment fragment;

    public void onChanged(Resource<InfoTrxViewModel.InfoDetailState> resource) {
        if (resource != null) {
            // branches are chosen by the ordinal of the resource state
            switch (resource.state.ordinal()) {
                case 0:
                    this.fragment.showProgress(true);
                    break;
                case 2:
                    this.fragment.showProgress(false);
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }


                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    // The dismissal callback is the shared no-op EmptyCallback, so closing the
                    // error changes no state here.
                    new ErrorDialog(activity, "Oops", resource.message, EmptyCallback.INSTANCE);
                    break;
                case 1:
                    this.fragment.showProgress(false);
                    InfoTrxViewModel.InfoDetailState state = resource.data;
                    // A success with null data only hides progress and shows no dialog.
                    if (state != null) {
                        FragmentActivity hostActivity = this.fragment.getActivity();
                        if (hostActivity == null) {
                            Intrinsics.throwNpe();
                        }


                        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity!!");
                        List<DataTrxDetail> details = state.details;
                        DataTrxTmp trx = state.trx;
                        String title = state.title;
                        TrxDetailDialog detailDialog = new TrxDetailDialog(hostActivity, details, trx, title);
                        detailDialog.show();
                    }
            }

        }

    }

    public DetailStateObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
