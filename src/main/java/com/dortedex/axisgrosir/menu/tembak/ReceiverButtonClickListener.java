/*
 * Handles clicks for several buttons on ReceiverActivity2 with a single listener class: the action
 * code given to the constructor picks the behavior, and target is cast to ReceiverActivity2 each
 * time it is used. Action 0 opens HowToTransferActivity and action 1 goes back. Action 2 gathers
 * the entered receiver numbers, logs an analytics submit event and starts
 * TransferConfirmationActivity with the voucher, numbers, transfer type and product type as
 * extras. Action 3 reveals the next of 25 prebuilt receiver input rows. It reads and increments
 * the activity's visibleInputCount, so that counter is state shared by this listener and the
 * activity, and its value decides which row appears.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import w0.x.c.i;

/**
 * The target is typed as Object, but every action from 0 to 3 casts it to ReceiverActivity2, so
 * any other object makes a click fail with a ClassCastException.
 */
public final class ReceiverButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; only 0, 1, 2 and 3 are handled, and any other value
     * reaches the default case and throws.
     */
    public final int action;
    /**
     * The screen the listener acts on, held for the listener's whole life and cast again on each
     * use.
     */
    public final Object target;

    @Override
    public void onClick(View view) {
        // Set only by action 3, as 1 or 0, so that it can be combined with a second 0-or-1 flag by
        // a bitwise AND.
        int belowFieldLimit;
        switch (this.action) {
            case 0:
                // An explicit intent with the activity as context and no extras, so the how-to
                // screen gets no data from this screen.
                Intent intent = new Intent(((ReceiverActivity2) this.target), HowToTransferActivity.class);
                ((ReceiverActivity2) this.target).startActivity(intent);
                return;
            // Action 1 takes the same path as the system back button by calling the activity's
            // onBackPressed.
            case 1:
                ((ReceiverActivity2) this.target).onBackPressed();
                return;
            case 2:
                // When the activity returns an empty list the click has no effect at all: no
                // screen opens and no analytics event is logged.
                List<String> receiverNumbers = ((ReceiverActivity2) this.target).collectReceiverNumbers();
                if (!receiverNumbers.isEmpty()) {
                    Intent intent2 = new Intent(((ReceiverActivity2) this.target), TransferConfirmationActivity.class);
                    // Each extra below is read from the activity's getters at click time, so
                    // values changed on the screen before the click are the ones passed on.
                    intent2.putExtra("KEY_VOUCHER", ((ReceiverActivity2) this.target).getVoucher());
                    // putStringArrayListExtra needs an ArrayList, so the numbers are copied into a
                    // new one whatever List type the activity returned.
                    intent2.putStringArrayListExtra("KEY_RECEIVER", new ArrayList(receiverNumbers));
                    // Transfer type and product type are passed as they come from the activity,
                    // including a null product type.
                    intent2.putExtra("KEY_TRANSFER_TYPE", ((ReceiverActivity2) this.target).getTransferType());
                    intent2.putExtra("KEY_PRODUCT_TYPE", ((ReceiverActivity2) this.target).getProductType());
                    // Product type 0 logs tembak_aigo_submit; any other value, null included, logs
                    // tembak_sp_submit. For example, 1 or null both go to the second branch.
                    Integer productType = ((ReceiverActivity2) this.target).getProductType();
                    if (productType != null && productType.intValue() == 0) {
                        // The analytics instance is a static field on BaseApp; when it is still
                        // null this branch ends by throwing, so the confirmation screen never
                        // opens.
                        FirebaseAnalytics firebaseAnalytics = BaseApp.fanalityc;
                        if (firebaseAnalytics != null) {
                            // Analytics failures must not block the transfer
                            try {
                                // The event name is written to the debug log just before it is
                                // sent, with a single null format argument.
                                com.orhanobut.logger.Logger.d("tembak_aigo_submit", new Object[]{null});
                                // No parameter bundle is passed, so only the event name is
                                // recorded.
                                firebaseAnalytics.logEvent("tembak_aigo_submit", null);
                            } catch (Exception ignored) {
                            }
                        } else {
                            i.g("fanalityc");
                            throw null;
                        }
                    } else {
                        // Same null rule as the other branch: a null BaseApp.fanalityc ends the
                        // click in a throw before startActivity.
                        FirebaseAnalytics firebaseAnalytics2 = BaseApp.fanalityc;
                        if (firebaseAnalytics2 != null) {
                            // Analytics failures must not block the transfer
                            try {
                                com.orhanobut.logger.Logger.d("tembak_sp_submit", new Object[]{null});
                                firebaseAnalytics2.logEvent("tembak_sp_submit", null);
                            } catch (Exception ignored) {
                            }
                        } else {
                            i.g("fanalityc");
                            throw null;
                        }
                    }
                    ((ReceiverActivity2) this.target).startActivity(intent2);
                    return;
                }
                return;
            // Action 3 adds at most one receiver row per click, and only when both the row count
            // limit and the voucher limit allow it.
            case 3:
                // belowFieldLimit is 1 while fewer than 25 inputs are visible, else 0.
                if (((ReceiverActivity2) this.target).visibleInputCount < 25) {
                    belowFieldLimit = 1;
                } else {
                    belowFieldLimit = 0;
                }
                // The next input is shown only below both the 25-field limit and the voucher's limit
                Voucher voucher = ((ReceiverActivity2) this.target).getVoucher();
                // A null voucher gives a limit of 0, and since the count is compared with a strict
                // less-than, no row can be added. With a balance of 3, clicks add rows until
                // visibleInputCount reaches 3.
                int limit = voucher != null ? voucher.getVoucherBalance() : 0;
                // Both operands are 0 or 1, so the bitwise AND acts like a logical AND that
                // evaluates both sides. Example: count 4 with a balance of 10 gives 1 & 1, so row
                // 5 is shown; count 25 gives 0 & 1, so nothing changes.
                if ((belowFieldLimit & (((ReceiverActivity2) this.target).visibleInputCount < limit ? 1 : 0)) != 0) {
                    ReceiverActivity2 receiverActivity2 = ((ReceiverActivity2) this.target);
                    // The counter is raised before the switch and the new value picks the row:
                    // starting from 0, the first click shows row 1, and from 24 it shows row 25.
                    int i2 = receiverActivity2.visibleInputCount + 1;
                    receiverActivity2.visibleInputCount = i2;
                    // Cases 1 to 25 match the 25 rows. The guard keeps the new value at 25 or
                    // less, and when the counter starts at 0 or more it is at least 1; any value
                    // that matches no case changes no row, but updateStockLabels still runs.
                    switch (i2) {
                        case 1:
                            // Each case finds its row's container, number field and label by fixed
                            // ids, so adding a 26th row would need new ids, a new case and a
                            // higher limit in the guard.
                            LinearLayout layInput1 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput1);
                            i.b(layInput1, "layInput1");
                            // Each case also clears that row's number field, so a reused row
                            // starts empty, and sets its label to the row index.
                            layInput1.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number1)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt1)).setText(String.valueOf(i2));
                            break;
                        case 2:
                            LinearLayout layInput2 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput2);
                            i.b(layInput2, "layInput2");
                            layInput2.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number2)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt2)).setText(String.valueOf(i2));
                            break;
                        case 3:
                            LinearLayout layInput3 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput3);
                            i.b(layInput3, "layInput3");
                            layInput3.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number3)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt3)).setText(String.valueOf(i2));
                            break;
                        case 4:
                            LinearLayout layInput4 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput4);
                            i.b(layInput4, "layInput4");
                            layInput4.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number4)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt4)).setText(String.valueOf(i2));
                            break;
                        case 5:
                            LinearLayout layInput5 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput5);
                            i.b(layInput5, "layInput5");
                            layInput5.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number5)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt5)).setText(String.valueOf(i2));
                            break;
                        case 6:
                            LinearLayout layInput6 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput6);
                            i.b(layInput6, "layInput6");
                            layInput6.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number6)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt6)).setText(String.valueOf(i2));
                            break;
                        case 7:
                            LinearLayout layInput7 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput7);
                            i.b(layInput7, "layInput7");
                            layInput7.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number7)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt7)).setText(String.valueOf(i2));
                            break;
                        case 8:
                            LinearLayout layInput8 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput8);
                            i.b(layInput8, "layInput8");
                            layInput8.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number8)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt8)).setText(String.valueOf(i2));
                            break;
                        case 9:
                            LinearLayout layInput9 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput9);
                            i.b(layInput9, "layInput9");
                            layInput9.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number9)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt9)).setText(String.valueOf(i2));
                            break;
                        case 10:
                            LinearLayout layInput10 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput10);
                            i.b(layInput10, "layInput10");
                            layInput10.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number10)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt10)).setText(String.valueOf(i2));
                            break;
                        case 11:
                            LinearLayout layInput11 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput11);
                            i.b(layInput11, "layInput11");
                            layInput11.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number11)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt11)).setText(String.valueOf(i2));
                            break;
                        case 12:
                            LinearLayout layInput12 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput12);
                            i.b(layInput12, "layInput12");
                            layInput12.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number12)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt12)).setText(String.valueOf(i2));
                            break;
                        case 13:
                            LinearLayout layInput13 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput13);
                            i.b(layInput13, "layInput13");
                            layInput13.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number13)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt13)).setText(String.valueOf(i2));
                            break;
                        case 14:
                            LinearLayout layInput14 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput14);
                            i.b(layInput14, "layInput14");
                            layInput14.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number14)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt14)).setText(String.valueOf(i2));
                            break;
                        case 15:
                            LinearLayout layInput15 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput15);
                            i.b(layInput15, "layInput15");
                            layInput15.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number15)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt15)).setText(String.valueOf(i2));
                            break;
                        case 16:
                            LinearLayout layInput16 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput16);
                            i.b(layInput16, "layInput16");
                            layInput16.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number16)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt16)).setText(String.valueOf(i2));
                            break;
                        case 17:
                            LinearLayout layInput17 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput17);
                            i.b(layInput17, "layInput17");
                            layInput17.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number17)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt17)).setText(String.valueOf(i2));
                            break;
                        case 18:
                            LinearLayout layInput18 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput18);
                            i.b(layInput18, "layInput18");
                            layInput18.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number18)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt18)).setText(String.valueOf(i2));
                            break;
                        case 19:
                            LinearLayout layInput19 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput19);
                            i.b(layInput19, "layInput19");
                            layInput19.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number19)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt19)).setText(String.valueOf(i2));
                            break;
                        case 20:
                            LinearLayout layInput20 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput20);
                            i.b(layInput20, "layInput20");
                            layInput20.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number20)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt20)).setText(String.valueOf(i2));
                            break;
                        case 21:
                            LinearLayout layInput21 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput21);
                            i.b(layInput21, "layInput21");
                            layInput21.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number21)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt21)).setText(String.valueOf(i2));
                            break;
                        case 22:
                            LinearLayout layInput22 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput22);
                            i.b(layInput22, "layInput22");
                            layInput22.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number22)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt22)).setText(String.valueOf(i2));
                            break;
                        case 23:
                            LinearLayout layInput23 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput23);
                            i.b(layInput23, "layInput23");
                            layInput23.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number23)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt23)).setText(String.valueOf(i2));
                            break;
                        case 24:
                            LinearLayout layInput24 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput24);
                            i.b(layInput24, "layInput24");
                            layInput24.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number24)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt24)).setText(String.valueOf(i2));
                            break;
                        case 25:
                            LinearLayout layInput25 = (LinearLayout) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.layInput25);
                            i.b(layInput25, "layInput25");
                            layInput25.setVisibility(View.VISIBLE);
                            ((EditText) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.input_receiver_number25)).setText("");
                            ((TextView) ((ReceiverActivity2) this.target)._$_findCachedViewById(R.id.txt25)).setText(String.valueOf(i2));
                            break;
                    }
                    ((ReceiverActivity2) this.target).updateStockLabels();
                    return;
                }
                // Reached when either limit stops the click: the counter and every row stay as
                // they were, and updateStockLabels is not called.
                return;
            default:
                // throw null raises a NullPointerException, so an action code outside 0 to 3 fails
                // on the first click.
                throw null;
        }
    }

    /**
     * The action code is not checked here, so a bad value only shows up when the button is
     * clicked.
     */
    public ReceiverButtonClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
