/*
 * Drives HistoryFragment's transaction list screen from the state of a resource holding a list of
 * DataTrxTmp, switching on the state's ordinal. It toggles the recycler view vRecView, the empty
 * layout lay_empty with its text layemptydes, and the fragment's progress indicator; ordinal 4
 * also opens an ErrorDialog with the resource message. A null resource and any ordinal above 4
 * change nothing. Only ordinals 1 and 2 touch the empty layout and only 0, 1 and 3 touch the
 * recycler view, so each state leaves the other views as they were.
 */
package app.copy;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ErrorDialog;
import app.model.Resource;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrxStateObserver<T> implements Observer<Resource<List<DataTrxTmp>>> {
    public final HistoryFragment fragment;
    public TrxStateObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<DataTrxTmp>> listResource) {
        if (listResource != null) {
            // branches are chosen by the ordinal of the resource state
            switch (listResource.state.ordinal()) {
                // Ordinal 0 hides the list and shows progress.
                case 0:
                    // The list is hidden as soon as loading starts and stays hidden until ordinal
                    // 1 or 3 changes it.
                    RecyclerView vRecView = (RecyclerView) this.fragment.findCachedView(R.id.vRecView);

                    Intrinsics.checkExpressionValueIsNotNull(vRecView, "vRecView");
                    vRecView.setVisibility(View.GONE);

                    this.fragment.showProgress(true);
                    break;
                // Ordinal 3 shows the list again and leaves the empty layout
                // as it was.
                case 3:
                    this.fragment.showProgress(false);
                    vRecView = (RecyclerView) this.fragment.findCachedView(R.id.vRecView);

                    Intrinsics.checkExpressionValueIsNotNull(vRecView, "vRecView");
                    vRecView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // Progress is hidden only after the error dialog is created, and the list and
                    // empty layout keep whatever visibility they had.
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }


                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    new ErrorDialog(activity, "Oops", listResource.message, EmptyAction.INSTANCE);
                    this.fragment.showProgress(false);
                    break;
                case 1:
                    this.fragment.showProgress(false);
                    // The empty check uses the list from RealmExtensionsKt.queryAll, not
                    // listResource.data.
                    List trxList = RealmExtensionsKt.queryAll(new DataTrxTmp());
                    // An empty query hides the list and shows lay_empty; any stored row does the
                    // reverse, so after this case exactly one of the two views is visible.
                    vRecView = (RecyclerView) this.fragment.findCachedView(R.id.vRecView);
                    Intrinsics.checkExpressionValueIsNotNull(vRecView, "vRecView");
                    vRecView.setVisibility(trxList.isEmpty() ? View.GONE : View.VISIBLE);
                    View emptyLayout = this.fragment.findCachedView(R.id.lay_empty);
                    Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "lay_empty");
                    emptyLayout.setVisibility(trxList.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    // The resource message replaces the empty layout's text and the layout is
                    // shown, but vRecView keeps its current visibility.
                    TextView layemptydes = (TextView) this.fragment.findCachedView(R.id.layemptydes);
                    Intrinsics.checkExpressionValueIsNotNull(layemptydes, "layemptydes");
                    layemptydes.setText(listResource.message);

                    View lay_empty = this.fragment.findCachedView(R.id.lay_empty);
                    Intrinsics.checkExpressionValueIsNotNull(lay_empty, "lay_empty");
                    lay_empty.setVisibility(View.VISIBLE);

                    this.fragment.showProgress(false);
            }

        }

    }
}
