/*
 * Drives a screen where the user types a four-character pattern into four text fields, browses a
 * paged list of numbers and applies category filters from another activity. Views are found
 * through findCachedView, whose map is emptied in onDestroyView. onViewCreated wires the fields,
 * list, scroll listener and buttons, then gets JalveRiaViewModel. Only when the host is a
 * BaseActivity does it give the view model a repository and profile and subscribe observer objects
 * to its live data. Those observers call back into the public helpers here to toggle loading,
 * errors, list, footer and navigation. The view model's page field holds the paging position:
 * filter results reset it to 1 and onLoadMore advances it.
 */
package app.gartaren;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.jalveria.JalveRiaRepoImpl;
import app.dialog.NotificationDialog;
import app.filter.adapter.JalveRiaAdapter;
import app.net.service.CommonUtils;
import app.net.service.JalveRiaService;
import app.route.viewmodel.RouteViewModel;
import app.ui.listener.EndlessScrollListener;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.google.gson.Gson;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import unnamed.JalveRiaErrorHandler;
import unnamed.JalveRiaFilterClickListener;
import unnamed.JalveRiaObserver;
import unnamed.ListObserver;


public final class JalveRiaFragment extends Fragment implements EndlessScrollListener.LoadMoreListener {
    /**
     * Maps a view id to its looked-up View. It is created on first use and cleared with the view
     * hierarchy.
     */
    public HashMap viewCache;
    /**
     * Created in onViewCreated. onResume resets its finished flag, and its loading flag stops
     * onLoadMore from overlapping requests.
     */
    public EndlessScrollListener endlessScrollListener;
    /**
     * Recreated in each onViewCreated; setListVisible(false) empties its items.
     */
    public JalveRiaAdapter adapter;
    /**
     * ConfirmationObserver reads this to open the confirmation page and skips navigation while it
     * is null.
     */
    public RouteViewModel navigator;
    /**
     * Set in onViewCreated. onResume, onLoadMore, onDestroy and onActivityResult dereference it,
     * so they rely on onViewCreated having run first.
     */
    public JalveRiaViewModel viewModel;

    /**
     * Returns the View for an id, looking it up once per id. If the fragment has no view yet, it
     * returns null and stores nothing.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A stored null also fails this test, so an id that was not found is looked up again on
        // the next call.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void updatePatternState() {
        String pattern = getPattern();
        boolean shouldEnable = true;
        // Search is enabled only when the combined pattern has exactly four characters. For
        // example, "12" keeps it disabled and "1234" enables it.
        if (pattern.length() <= 0 || pattern.length() != 4) {
            shouldEnable = false;
        }
        com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", "pattern : " + pattern + ", should enable : " + shouldEnable, null);
        setSearchEnabled(shouldEnable);
    }

    /**
     * Keeps the enabled and clickable states in step, and swaps the background between the cyan
     * and grey drawables so the button's look matches its state.
     */
    public final void setSearchEnabled(boolean enabled) {
        int background = enabled ? R.drawable.bdr_cyan_rounded : R.drawable.grey_round_btn;
        Button button = (Button) findCachedView(R.id.btn_cari_nomor);
        button.setEnabled(enabled);
        button.setClickable(enabled);
        Context context = requireContext();
        button.setBackgroundDrawable(context.getDrawable(background));
    }

    /**
     * Joins the four fields in order. Empty fields add nothing, so the result's length counts only
     * the characters entered.
     */
    public final String getPattern() {
        StringBuilder sb = new StringBuilder();
        EditText editText = (EditText) findCachedView(R.id.input_num_1);
        sb.append(editText.getText().toString());
        EditText editText2 = (EditText) findCachedView(R.id.input_num_2);
        sb.append(editText2.getText().toString());
        EditText editText3 = (EditText) findCachedView(R.id.input_num_3);
        sb.append(editText3.getText().toString());
        EditText editText4 = (EditText) findCachedView(R.id.input_num_4);
        sb.append(editText4.getText().toString());
        return sb.toString();
    }

    // Moves focus to the next digit field once this one holds text.
    public final void bindAutoAdvance(EditText editText, final EditText editText2) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every edit re-checks the pattern length, so the search button follows the fields
                // as they fill or empty.
                JalveRiaFragment.this.updatePatternState();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str;
                if (editable != null) {
                    str = editable.toString();
                } else {
                    str = null;
                }
                // Null or whitespace-only text counts as blank and leaves focus where it is. A
                // null successor, as passed for the last field, also keeps focus here.
                if (!kotlin.text.StringsKt.isBlank(str != null ? str : "")) {
                    EditText editText = editText2;
                    if (editText != null) {
                        editText.requestFocus();
                    }
                }
            }
        });
    }

    public final void setFooterVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = visible ? 0 : 8;
        CardView cardView = (CardView) findCachedView(R.id.layout_footer);
        cardView.setVisibility(visibility);
    }

    public final void showLoading(boolean visible) {
        ((View) findCachedView(R.id.progress_circular)).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showResetButton(boolean isShowing) {
        ((ImageButton) findCachedView(R.id.btn_reset_search)).setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    public final void showMessageDialog(String message) {
        new NotificationDialog(requireContext(), message).show();
    }

    public final void setErrorVisible(boolean visible) {
        int visibility = visible ? 0 : 8;
        TextView textView = (TextView) findCachedView(R.id.error_load_nice_number);
        textView.setVisibility(visibility);
    }

    public final void setListVisible(boolean visible) {
        if (visible) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_nn);
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_nn);
        recyclerView2.setVisibility(View.GONE);
        // Hiding the list also empties the adapter, so the next load does not append to old
        // results. Showing it keeps the current items.
        JalveRiaAdapter adapter2 = this.adapter;
        adapter2.items.clear();
        adapter2.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_nice_number, viewGroup, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String str;
        // Only the filter screen's result, request code 10, is handled. That screen returns the
        // chosen items as JSON in the filter extra.
        if (requestCode == 10) {
            if (intent != null) {
                str = intent.getStringExtra("filter");
            } else {
                str = null;
            }
            com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaFragment", "filter nice number : " + str, null);
            // -1 is Activity.RESULT_OK. A canceled result or a missing extra takes the else
            // branch.
            if (resultCode == -1 && str != null) {
                // The type token keeps the element type. With a raw List, Gson would build maps
                // instead of JalveRiaItem objects.
                Type filterType = new JalveRiaFilterType().getType();
                List filterItems = (List) new Gson().fromJson(str, filterType);
                // The old list is cleared and paging restarts at page 1 before loading with the
                // chosen categories, so results from the previous filter are not mixed in.
                setListVisible(false);
                JalveRiaViewModel jalveRiaViewModel2 = this.viewModel;
                jalveRiaViewModel2.page = 1;
                jalveRiaViewModel2.categories = filterItems;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "JalveRiaVM", "matched categories : " + jalveRiaViewModel2.categories, null);
                jalveRiaViewModel2.loadNiceNumbers();
                int highlightColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.md_amber_900);
                ImageButton imageButton = (ImageButton) findCachedView(R.id.filter_btn);
                imageButton.setImageTintList(ColorStateList.valueOf(highlightColor));
            } else {
                int defaultColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.greyalpha9);
                ImageButton imageButton2 = (ImageButton) findCachedView(R.id.filter_btn);
                imageButton2.setImageTintList(ColorStateList.valueOf(defaultColor));
                JalveRiaViewModel jalveRiaViewModel3 = this.viewModel;
                jalveRiaViewModel3.page = 1;
                jalveRiaViewModel3.categories = jalveRiaViewModel3.defaultCategories;
                jalveRiaViewModel3.loadNiceNumbers();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the view model's pending subscription, if any, so its results are no longer
        // delivered after the fragment is gone.
        JalveRiaViewModel jalveRiaViewModel = this.viewModel;
        io.reactivex.disposables.Disposable disposable = jalveRiaViewModel.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // The cached views belong to the destroyed hierarchy. Clearing the cache makes
        // findCachedView look them up again in the next view.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the scroll listener and reloads numbers on every resume, including the first one
        // after onViewCreated.
        EndlessScrollListener endlessScrollListener2 = this.endlessScrollListener;
        endlessScrollListener2.finished = false;
        JalveRiaViewModel jalveRiaViewModel = this.viewModel;
        jalveRiaViewModel.loadNiceNumbers();
    }

    @Override
    public void onLoadMore() {
        EndlessScrollListener endlessScrollListener2 = this.endlessScrollListener;
        // Skips the call while a load is running. Otherwise the page is incremented before the
        // fetch: from page 1 it requests page 2, and the view model keeps 2 for the next call.
        if (!endlessScrollListener2.loading) {
            JalveRiaViewModel jalveRiaViewModel = this.viewModel;
            jalveRiaViewModel.fetchNumbers(++jalveRiaViewModel.page, jalveRiaViewModel.getProcessingLiveData(),
                    new UpdateNumbersCallback(jalveRiaViewModel), new UpdateErrorCallback(jalveRiaViewModel));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Links field 1 to 2, 2 to 3 and 3 to 4. Field 4 gets null because it has no successor.
        EditText editText = (EditText) findCachedView(R.id.input_num_1);
        bindAutoAdvance(editText, (EditText) findCachedView(R.id.input_num_2));
        EditText editText2 = (EditText) findCachedView(R.id.input_num_2);
        bindAutoAdvance(editText2, (EditText) findCachedView(R.id.input_num_3));
        EditText editText3 = (EditText) findCachedView(R.id.input_num_3);
        bindAutoAdvance(editText3, (EditText) findCachedView(R.id.input_num_4));
        EditText editText4 = (EditText) findCachedView(R.id.input_num_4);
        bindAutoAdvance(editText4, null);
        (this.adapter = new JalveRiaAdapter()).listener = new NumberSelectionHandler(this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_nn);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes item updates appear at once instead of with an animated
            // transition.
            itemAnimator.setChangeDuration(0L);
        }
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter jalveRiaAdapter = this.adapter;
        jalveRiaAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(this.adapter);
        // The listener shares the list's layout manager and gets this fragment as its
        // LoadMoreListener, so scrolling near the end calls onLoadMore.
        recyclerView.addOnScrollListener(this.endlessScrollListener = new EndlessScrollListener(layoutManager, this));
        ((Button) findCachedView(R.id.btn_cari_nomor)).setOnClickListener(new JalveRiaFilterClickListener(0, this));
        ((ImageButton) findCachedView(R.id.btn_reset_search)).setOnClickListener(new JalveRiaFilterClickListener(1, this));
        ((Button) findCachedView(R.id.btn_lanjut)).setOnClickListener(new JalveRiaFilterClickListener(2, this));
        ((ImageButton) findCachedView(R.id.filter_btn)).setOnClickListener(new JalveRiaFilterClickListener(3, this));
        // Search starts disabled until the four fields hold four characters.
        setSearchEnabled(false);
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // along with its page and categories.
        ViewModel viewModelInstance = androidx.lifecycle.ViewModelProviders.of(this).get(JalveRiaViewModel.class);
        this.viewModel = (JalveRiaViewModel) viewModelInstance;
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Context context2 = requireContext();
        // The token falls back to "0" when none is stored.
        String accessToken = context2.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        // Without a BaseActivity host, the view model gets no repository or observers and only an
        // error is logged.
        if (activity instanceof BaseActivity && accessToken != null) {
            Profile profile = ((BaseActivity) activity).getProfile();
            if (profile != null) {
                JalveRiaViewModel jalveRiaViewModel = this.viewModel;
                jalveRiaViewModel.profile = profile;
            }
            // The repository pairs the transport API with the stored token. Later requests,
            // including TransactionEmitter's booking call, read it from the view model.
            JalveRiaService apiService = CommonUtils.getTransportApi();
            JalveRiaRepoImpl repository = new JalveRiaRepoImpl(apiService, accessToken);
            JalveRiaViewModel jalveRiaViewModel2 = this.viewModel;
            jalveRiaViewModel2.repository = repository;
            // Observers use the view's lifecycle owner, so they follow the view's lifecycle.
            jalveRiaViewModel2.getLoading().observe(getViewLifecycleOwner(), new ListObserver<>(0, this));
            jalveRiaViewModel2.getProcessingLiveData().observe(getViewLifecycleOwner(), new ListObserver<>(1, this));
            jalveRiaViewModel2.getError().observe(getViewLifecycleOwner(), new JalveRiaErrorHandler<>(2, this));
            jalveRiaViewModel2.getTransactionError().observe(getViewLifecycleOwner(), new JalveRiaErrorHandler<>(1, this));
            jalveRiaViewModel2.getNumbers().observe(getViewLifecycleOwner(), new JalveRiaObserver<>(0, this));
            jalveRiaViewModel2.getFilteredNumbers().observe(getViewLifecycleOwner(), new JalveRiaObserver<>(1, this));
            jalveRiaViewModel2.getBalanceLiveData().observe(getViewLifecycleOwner(), new PriceObserver<>(this));
            jalveRiaViewModel2.getTransactionLiveData().observe(getViewLifecycleOwner(), new ConfirmationObserver<>(this));
            jalveRiaViewModel2.getPaymentError().observe(getViewLifecycleOwner(), new JalveRiaErrorHandler<>(0, this));
            jalveRiaViewModel2.getPaymentCompletedLiveData().observe(getViewLifecycleOwner(), new ListObserver<>(2, this));
        } else {
            // The log records only whether a token exists, never its value.
            com.orhanobut.logger.Logger.log(Log.ERROR, "JalveRiaFragment", "Unable to fulfilled view model RequireActivty: "
                    + requireActivity().getClass().getSimpleName()
                    + ", accessToken : " + (accessToken != null ? "<redacted>" : null), null);
        }
    }
}
