/*
 * Lets the user enter the phone numbers that will receive a voucher transfer and hands them to a
 * shared view model for submission. Product type, transfer type, voucher, view model and list
 * adapter are each built once, on first use, through lazy delegates. onCreate picks one of two
 * modes: a single phone-number field, or a list of receiver rows that the adapter edits and the
 * camera scanner can fill. Click handlers check the input and push either an error message or the
 * numbers to submit into the view model's live data, which this activity observes. A scan runs
 * through an optional permission request, then a scanner activity, whose result is written back
 * into the row that started it.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import kotlin.collections.ArraysKt;
import app.voucher.ReceiverErrorObserver;
import app.voucher.ReceiverInputAdapter;
import app.voucher.ReceiverInputAdapter.ReceiverInputListener;
import app.voucher.ReceiverSubmitObserver;
import app.voucher.VoucherViewModel;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.ReceiverObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ReceiverActivity extends BaseActivity implements ReceiverInputListener {
    /**
     * Property references for the lazy delegates, in the order the getters index them: 0 view
     * model, 1 product type, 2 transfer type, 3 voucher, 4 input adapter.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Row index of the latest scan request. It is kept across the permission prompt and the
     * scanner launch so the result lands in the right row, and is read as 0 if no scan has
     * started.
     */
    public Integer pendingRequestIndex;
    /**
     * View cache used by findViewCached; created on the first lookup.
     */
    public HashMap viewById;
    /**
     * Each delegate runs its initializer on the first getter call and keeps the result for the
     * life of the activity, so intent extras are read once even if the intent is replaced later.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Both int extras come from IntExtraProvider; the kind argument picks which extra is read.
     */
    public final Lazy productType$delegate = LazyKt.lazy(new IntExtraProvider(0, this));
    public final Lazy transferType$delegate = LazyKt.lazy(new IntExtraProvider(1, this));
    public final Lazy voucher$delegate = LazyKt.lazy(new VoucherInitializer());
    public final Lazy inputAdapter$delegate = LazyKt.lazy(new InputAdapterInitializer());

    final class ViewModelInitializer extends Lambda<VoucherViewModel> implements Function0<VoucherViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final VoucherViewModel invoke() {
            // ViewModelProviders keeps the instance in the activity's store, so an activity
            // recreated after a configuration change gets the same view model back.
            return (VoucherViewModel) androidx.lifecycle.ViewModelProviders.of(ReceiverActivity.this).get(VoucherViewModel.class);
        }
    }

    final class VoucherInitializer extends Lambda<Voucher> implements Function0<Voucher> {
        VoucherInitializer() {
            super(0);
        }

        @Override
        public final Voucher invoke() {
            Intent intent = getIntent();
            // Null when there is no intent or no KEY_VOUCHER extra; onCreate then falls back to
            // empty text or a zero balance.
            return intent != null ? (Voucher) intent.getParcelableExtra("KEY_VOUCHER") : null;
        }
    }

    final class InputAdapterInitializer extends Lambda<ReceiverInputAdapter> implements Function0<ReceiverInputAdapter> {
        InputAdapterInitializer() {
            super(0);
        }

        @Override
        public final ReceiverInputAdapter invoke() {
            int productType;
            Integer type = getProductType();
            if (type != null) {
                productType = type.intValue();
            } else {
                productType = 0;
            }

            // A missing product type falls back to 0. The activity is passed as the
            // ReceiverInputListener, so row removals and scan taps call back into onRemoved and
            // onScanClick.
            return new ReceiverInputAdapter(productType, ReceiverActivity.this);
        }
    }

    /**
     * Returns the adapter built on the first call; the same instance backs the RecyclerView and is
     * read by the click handler and by the scan-result code.
     */
    public final ReceiverInputAdapter getInputAdapter() {
        Lazy lazy = this.inputAdapter$delegate;
        KProperty property = $$delegatedProperties[4];
        return (ReceiverInputAdapter) lazy.getValue();
    }

    public final Integer getProductType() {
        Lazy lazy = this.productType$delegate;
        KProperty property = $$delegatedProperties[1];
        return (Integer) lazy.getValue();
    }

    public final Integer getTransferType() {
        Lazy lazy = this.transferType$delegate;
        KProperty property = $$delegatedProperties[2];
        return (Integer) lazy.getValue();
    }

    public final VoucherViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (VoucherViewModel) lazy.getValue();
    }

    /**
     * Builds the screen in a fixed order: toolbar, screen tracking, mode-specific views, voucher
     * details, click handlers, observers, and last the first receiver row in list mode. The view
     * model's selected voucher is set before any observer is registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiverr);
        setSupportActionBar((Toolbar) this.findViewCached(R.id.toolbar));

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            Integer titleProductType = getProductType();
            int titleResId;
            // Only product type 0 selects the aigo strings; any other value, or null, selects the
            // sp strings. The same rule is repeated below for the screen name, the how-to text and
            // the thumbnail.
            if (titleProductType != null && titleProductType.intValue() == 0) {
                titleResId = R.string.receiver_aigo;
            } else {
                titleResId = R.string.receiver_sp;
            }

            actionBar.setTitle(getString(titleResId));
        }

        Integer screenProductType = this.getProductType();
        String screenName;
        if (screenProductType != null && screenProductType.intValue() == 0) {
            screenName = "TRANSFER AIGO";
        } else {
            screenName = "TRANSFER SP";
        }

        // The screen is reported under a name chosen by that same product-type rule.
        this.trackScreen(screenName, this);
        this.getViewModel().selectedVoucher = this.getVoucher();
        Integer transferType = this.getTransferType();
        // Single-number mode when the transfer type is not 100 and the product type is not 1,
        // otherwise list mode. Example: product type 0 with no transfer extra reads as 100, so
        // list mode; product type 0 with transfer type 5 gives single mode.
        if ((transferType == null || transferType.intValue() != 100) && (this.getProductType() == null || this.getProductType().intValue() != 1)) {
            EditText inputPhoneNumber = (EditText) this.findViewCached(R.id.input_phone_number);
            if (inputPhoneNumber != null) {
                inputPhoneNumber.setVisibility(View.VISIBLE);
            }
            // Single mode always sends one number, so the quantity starts at 1.
            this.getViewModel().updateQuantity(1);
        } else {
            RecyclerView rvReceiver = (RecyclerView) this.findViewCached(R.id.rv_receiver);
            if (rvReceiver != null) {
                rvReceiver.setVisibility(View.VISIBLE);
            }
            Button addReceiver = (Button) this.findViewCached(R.id.button_add_receiver);
            if (addReceiver != null) {
                addReceiver.setVisibility(View.VISIBLE);
            }
            // List mode starts at 0; the simulated add-receiver tap at the end of onCreate adds
            // the first row and raises the quantity to the row count.
            this.getViewModel().updateQuantity(0);
        }
        TextView textHowTo = (TextView) this.findViewCached(R.id.text_how_to);
        if (textHowTo != null) {
            Integer howToProductType = getProductType();
            int strResId;
            if (howToProductType != null && howToProductType.intValue() == 0) {
                strResId = R.string.how_to_transfer_aigo;
            } else {
                strResId = R.string.show_how_to_transfer_sp;
            }

            textHowTo.setText(getString(strResId));
            textHowTo.setOnClickListener(new ReceiverClickHandler(0, this));
        }

        TextView textVoucherName = (TextView) this.findViewCached(R.id.text_voucher_name);
        if (textVoucherName != null) {
            String desc = null;
            Voucher nameVoucher = this.getVoucher();
            if (nameVoucher != null)
                desc = nameVoucher.getDescription();
            // A missing voucher or description leaves the label empty rather than null.
            if (desc == null)
                desc = "";
            textVoucherName.setText(desc);
        }

        TextView textExpiryTime = (TextView) this.findViewCached(R.id.text_expiry_time);
        if (textExpiryTime != null) {
            textExpiryTime.setText(this.getViewModel().formatExpiry(this.getVoucher()));
        }

        TextView textAvailableStocks = (TextView) this.findViewCached(R.id.text_available_stocks);
        if (textAvailableStocks != null) {
            Object[] formatArgs = new Object[1];
            Voucher stockVoucher = this.getVoucher();
            Integer availableStock;
            if (stockVoucher != null) {
                availableStock = stockVoucher.getVoucherBalance();
            } else {
                // Without a voucher the stock label shows 0 through the available_stock format
                // string.
                availableStock = 0;
            }

            formatArgs[0] = availableStock;
            textAvailableStocks.setText(this.getString(R.string.available_stock, formatArgs));
        }

        ((RecyclerView) this.findViewCached(R.id.rv_receiver)).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Every layout change of the receiver list scrolls it back to its first row.
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ((RecyclerView) findViewCached(R.id.rv_receiver)).scrollToPosition(0);
            }
        });
        RecyclerView receiverRecyclerView = (RecyclerView) this.findViewCached(R.id.rv_receiver);
        if (receiverRecyclerView != null) {
            // The list is vertical and not reversed; setHasFixedSize tells RecyclerView that item
            // changes do not resize the list view itself.
            receiverRecyclerView.setHasFixedSize(true);
            receiverRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            receiverRecyclerView.setAdapter(getInputAdapter());
        }

        Button buttonAddReceiver = (Button) this.findViewCached(R.id.button_add_receiver);
        if (buttonAddReceiver != null) {
            buttonAddReceiver.setOnClickListener(new ReceiverClickHandler(1, this));
        }

        Button buttonCancel = (Button) this.findViewCached(R.id.button_cancel);
        if (buttonCancel != null) {
            buttonCancel.setOnClickListener(new ReceiverClickHandler(2, this));
        }

        Button buttonPositive = (Button) this.findViewCached(R.id.button_positive);
        if (buttonPositive != null) {
            buttonPositive.setOnClickListener(new ReceiverClickHandler(3, this));
        }

        ImageView imgThumbnail = (ImageView) this.findViewCached(R.id.img_thumbnail);
        if (imgThumbnail != null) {
            int thumbnailResId;
            Integer thumbnailProductType = getProductType();
            if (thumbnailProductType != null && thumbnailProductType.intValue() == 0) {
                Voucher aigoVoucher = this.getVoucher();
                String aigoName;
                // Matching ignores case. playgo is checked before owsem, so a description
                // containing both gets the play icon, and one containing neither gets the default
                // aigo icon.
                if (aigoVoucher != null && (aigoName = aigoVoucher.getDescription()) != null && StringsKt.contains(aigoName, "playgo", true)) {
                    thumbnailResId = R.drawable.ic_aigo_play;
                } else {
                    aigoVoucher = this.getVoucher();
                    if (aigoVoucher != null && (aigoName = aigoVoucher.getDescription()) != null && StringsKt.contains(aigoName, "owsem", true)) {
                        thumbnailResId = R.drawable.ic_bronet_owsem;
                    } else {
                        thumbnailResId = R.drawable.ic_aigo_lainnya;
                    }
                }
            } else {
                Voucher spVoucher = this.getVoucher();
                String spName;
                // For the sp product only owsem changes the icon.
                if (spVoucher != null && (spName = spVoucher.getDescription()) != null && StringsKt.contains(spName, "owsem", true)) {
                    thumbnailResId = R.drawable.ic_sp_owsem;
                } else {
                    thumbnailResId = R.drawable.ic_sp_bronet;
                }
            }

            imgThumbnail.setImageResource(thumbnailResId);
        }
        VoucherViewModel viewModel = getViewModel();
        // All four observers are bound to this activity's lifecycle, so they stop getting updates
        // once it is destroyed; quantity and remaining stock share ReceiverObserver with kinds 0
        // and 1.
        viewModel.quantity.observe(this, new ReceiverObserver<>(0, this));
        viewModel.remainingStock.observe(this, new ReceiverObserver<>(1, this));
        viewModel.message.observe(this, new ReceiverErrorObserver<>(this));
        viewModel.codes.observe(this, new ReceiverSubmitObserver<>(this));
        Integer finalTransferType = this.getTransferType();
        // Same mode test as above: single mode returns here, list mode falls through.
        if (finalTransferType == null || finalTransferType.intValue() != 100) {
            Integer finalProductType = this.getProductType();
            if (finalProductType == null || finalProductType.intValue() != 1) {
                return;
            }
        }

        Button addReceiverButton = (Button) this.findViewCached(R.id.button_add_receiver);
        if (addReceiverButton != null) {
            // Simulates a tap so the first row is added and the quantity set along the same path
            // as a user tap, including the remaining-stock check.
            addReceiverButton.performClick();
        }
    }

    /**
     * A view found once is reused from the map, while a null result is searched for again on the
     * next call.
     */
    public View findViewCached(int id) {
        if(viewById == null) viewById = new HashMap();
        View view = (View) viewById.get(id);
        if(view == null) {
            view = findViewById(id);
            viewById.put(id, view);
        }
        return view;
    }

    public final Voucher getVoucher() {
        Lazy lazy = this.voucher$delegate;
        KProperty property = $$delegatedProperties[3];
        return (Voucher) lazy.getValue();
    }

    /**
     * Called by the adapter; the value it passes goes straight to updateQuantity.
     */
    @Override
    public void onRemoved(int position) {
        this.getViewModel().updateQuantity(position);
    }

    /**
     * The row is stored before the permission check, so both paths, direct launch and launch after
     * a grant, report back to the same row.
     */
    @Override
    public void onScanClick(int position) {
        this.pendingRequestIndex = position;
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // Request code 200 is matched in onRequestPermissionsResult, which launches the
            // scanner only when the first result is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
        } else {
            Intent scannerIntent = new Intent(this, ScannerActivity.class);
            scannerIntent.putExtra("product_type", this.getProductType());
            // Request code 100 is matched in onActivityResult.
            this.startActivityForResult(scannerIntent, 100);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled scans and other request codes change nothing.
        if (requestCode == 100 && resultCode == -1) {
            String value = "";
            if (data != null)
                value = data.getStringExtra("KEY_RECEIVER");
            if (value == null) value = "";
            // An empty or missing scan result changes nothing.
            if (!Intrinsics.areEqual(value,"")) {
                // A scanned number that is already in the list is ignored
                boolean isNew = true;
                Iterator<String> iterator = this.getInputAdapter().receivers.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(iterator.next(), value)) {
                        isNew = false;
                        break;
                    }
                }
                if (isNew) {
                    ReceiverInputAdapter adapter = this.getInputAdapter();
                    String receiver = "";
                    if (data != null) {
                        String extra = data.getStringExtra("KEY_RECEIVER");
                        if (extra != null) {
                            receiver = extra;
                        }
                    }
                    // Replaces the row that started the scan rather than adding one; with no
                    // pending index the first row is used, and set needs that index to exist in
                    // the list.
                    int index = pendingRequestIndex == null ? 0 : pendingRequestIndex.intValue();
                    adapter.receivers.set(index, receiver);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as on a cancelled prompt, counts as not granted.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 200 && granted) {
            Intent scannerIntent = new Intent(this, ScannerActivity.class);
            scannerIntent.putExtra("product_type", this.getProductType());
            this.startActivityForResult(scannerIntent, 100);
        }

    }

    static {
        KProperty[] properties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiverActivity.class), "viewModel", "getViewModel()Lcom/dortedex/axisgrosir/menu/tembak/ReceiverViewModel;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiverActivity.class), "productType", "getProductType()Ljava/lang/Integer;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiverActivity.class), "transferType", "getTransferType()Ljava/lang/Integer;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiverActivity.class), "voucher", "getVoucher()Lcom/dortedex/axisgrosir/api/response/modules/voucher/Voucher;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReceiverActivity.class), "inputReceiverAdapter", "getInputReceiverAdapter()Lcom/dortedex/axisgrosir/menu/tembak/InputReceiverAdapter;"))};
        $$delegatedProperties = properties;
    }
}
