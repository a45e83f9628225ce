/*
 * Handles each tap on the receiver screen, with the behaviour chosen by the action number given at
 * construction and the target cast to ReceiverActivity each time. Submission reads the product
 * type, the transfer type, the adapter's receiver list and the single phone field, then writes
 * either an error message or the numbers to submit into the view model's live data rather than
 * sending anything itself.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;

import app.voucher.ReceiverInputAdapter;
import app.voucher.VoucherViewModel;
import app.net.service.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Actions: 0 opens the how-to screen, 1 adds a receiver row, 2 goes back, 3 submits the receivers
public final class ReceiverClickHandler implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public ReceiverClickHandler(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if(action != 0) {
            boolean isNew;
            if(action != 1) {
                if(action != 2) {
                    if(action != 3) {
                        throw null;
                    }

                    ReceiverActivity activity = ((ReceiverActivity) this.activity);
                    VoucherViewModel viewModel = activity.getViewModel();
                    // A null product type is treated as 0 and a null transfer type as 100,
                    // matching the intent defaults.
                    Integer type = activity.getProductType();
                    int productType;
                    if (type != null) {productType = type.intValue();
                    } else {
                        productType = 0;
                    }

                    type = activity.getTransferType();
                    int transferType;
                    if(type != null) {
                        transferType = type.intValue();
                    } else {
                        transferType = 100;
                    }

                    List<String> receivers = activity.getInputAdapter().receivers;
                    EditText editText = (EditText) activity.findViewCached(R.id.input_phone_number);
                    // String.valueOf on a missing field gives the text null, which is not blank
                    // and so goes on to the number check.
                    String phoneNumber = String.valueOf(editText != null ? editText.getText() : null);
                    // Clearing the message first makes a repeated error reach observers again,
                    // since the value changes from empty to the error text.
                    viewModel.message.setValue("");
                    // Only product type 0 uses the single field, and only when the transfer type
                    // is not 100; every other product type always submits the list.
                    if(productType == 0) {
                        if (transferType != 100) {
                            if (StringsKt.isBlank(phoneNumber)) {
                                viewModel.message.setValue("Anda belum memasukkan nomor penerima");
                            } else if (CommonUtils.isMobileNumber(StringsKt.replace(phoneNumber, "+", "", false)) ) {
                                ArrayList<String> strs = new ArrayList<>();
                                strs.add(phoneNumber);
                                viewModel.codes.setValue(strs);
                            } else {
                                viewModel.message.setValue("Nomor yang anda masukkan bukan nomor NUSAFON");
                            }
                        } else if(viewModel.isAllFilled(receivers)) {
                            // toMutableList copies the list, so later edits in the adapter do not
                            // change what was submitted.
                            viewModel.codes.setValue(CollectionsKt.toMutableList(receivers));
                        } else {
                            viewModel.message.setValue("Penerima tidak lengkap");
                        }

                    } else if(!viewModel.isAllFilled(receivers)){
                        viewModel.message.setValue("Penerima tidak lengkap");
                    } else {
                        // Here isNew ends true only if every receiver passes the number check; an
                        // empty list also leaves it true.
                        isNew = true;
                        if (!receivers.isEmpty()) {
                            Iterator<String> iterator = receivers.iterator();

                            while (iterator.hasNext()) {
                                String rec = iterator.next();
                                if (!CommonUtils.isMobileNumber(StringsKt.replace(rec, "+", "", false))) {
                                    isNew = false;
                                    break;
                                }
                            }
                        }

                        if (!isNew) {
                            viewModel.message.setValue("Nomor yang anda masukkan tidak valid");
                        } else {
                            viewModel.codes.setValue(CollectionsKt.toMutableList(receivers));
                        }
                    }
                } else {
                    ((ReceiverActivity)this.activity).onBackPressed();
                }
            } else {
                ReceiverActivity activity = ((ReceiverActivity) this.activity);
                Integer remainingStock = activity.getViewModel().remainingStock.getValue();
                // A row is refused only when remaining stock is known and exactly 0; a null value
                // still allows adding.
                isNew = (remainingStock != null && remainingStock.intValue() == 0);
                if(!isNew) {
                    ReceiverInputAdapter adapter = activity.getInputAdapter();
                    adapter.receivers.add("");
                    adapter.notifyDataSetChanged();
                }
                // The quantity is updated even when no row was added. Example: two rows and a
                // stock of 0 leave the list at two rows and set the quantity to 2.
                activity
                        .getViewModel()
                        .updateQuantity(
                                activity
                                        .getInputAdapter()
                                        .getItemCount()
                        );
            }
        } else {
            Intent intent = new Intent((ReceiverActivity)this.activity, HowToTransferActivity.class);
            ((ReceiverActivity) activity).startActivity(intent);
        }

    }
}
