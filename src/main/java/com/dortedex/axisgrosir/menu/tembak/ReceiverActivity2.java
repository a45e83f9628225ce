/*
 * Runs a screen where the user lists up to 25 receiver numbers for one voucher and sees how many
 * items are sent and how many are left. The voucher comes lazily from the launching intent.
 * onCreate picks titles, images, input handlers and hints from the product type and transfer type,
 * then wires click and touch listeners that carry numeric codes. removeReceiver and
 * updateStockLabels work from visibleInputCount, while collectReceiverNumbers goes by layout
 * visibility, so the two must agree. Scanning runs through startScanner, the camera permission
 * callback when needed, and ScannerActivity under request 100; onActivityResult then writes the
 * result into the row stored in receiverIndex.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import app.voucher.VoucherViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import unnamed.ReceiverClickHandler;
import unnamed.StringNoOpLambda;

/**
 * Inputs are 25 fixed layout rows numbered 1 to 25, and every per-row method spells out all 25
 * cases. Adding a row means touching collectReceiverNumbers, removeReceiver, onActivityResult,
 * setHintAll, setTouchListeners, and the listener and handler setup in onCreate.
 */
public final class ReceiverActivity2 extends BaseActivity {
   /**
    * Row number, 1 to 25, that the next scanner result goes into. startScanner sets it before the
    * scanner opens, and onActivityResult reads it when the result arrives. The initial 0, or any
    * number outside 1 to 25, makes onActivityResult drop the result.
    */
   public int receiverIndex;
   /**
    * Created by _$_findCachedViewById on its first lookup. It maps a view id to the view last
    * found for it.
    */
   public HashMap<Integer, View> _$_findViewCache;
   /**
    * Number of receiver rows showing. It starts at 1, so the first row counts from the start.
    * removeReceiver hides row visibleInputCount and then decrements it, and updateStockLabels
    * turns it into the sent and remaining counts.
    */
   public int visibleInputCount = 1;
   /**
    * Each of these lazies computes its value on the first getValue and keeps it for the life of
    * the activity. The getters at the end of the class cast the values.
    */
   public final Lazy viewModel$delegate;
   /**
    * Product type and transfer type come from TransferTypeGetter with codes 0 and 1. This class
    * reads both only as nullable Integers and checks for null before comparing them.
    */
   public final Lazy productType$delegate;
   public final Lazy transferType$delegate;
   /**
    * Holds the Voucher parcelable from the intent, or null, once first read.
    */
   public final Lazy voucher$delegate;

   /**
    * Only builds the four lazies. The intent, views and ViewModel are not touched here; each value
    * is resolved on first use from onCreate or later, when the activity has its intent and
    * application.
    */
   public ReceiverActivity2() {
      Function0<VoucherViewModel> viewModelInitializer = new Function0<VoucherViewModel>() {
         @Override
         public VoucherViewModel invoke() {
            // ViewModelProviders.of scopes the VoucherViewModel to this activity, so later lookups
            // for this activity get the same instance.
            return (VoucherViewModel) androidx.lifecycle.ViewModelProviders.of(ReceiverActivity2.this).get(VoucherViewModel.class);
         }
      };
      // lazy() is synchronized, with the lazy itself as the monitor.
      this.viewModel$delegate = LazyKt.lazy(viewModelInitializer);
      // Code 0 backs productType here, and code 1 on the next pair of lines backs transferType.
      // Swapping the codes would swap the two values everywhere they are read.
      TransferTypeGetter productTypeInitializer = new TransferTypeGetter(0, this);
      this.productType$delegate = LazyKt.lazy(productTypeInitializer);
      TransferTypeGetter transferTypeInitializer = new TransferTypeGetter(1, this);
      this.transferType$delegate = LazyKt.lazy(transferTypeInitializer);
      Function0<Voucher> voucherInitializer = new Function0<Voucher>() {
         @Override
         public Voucher invoke() {
            // First run by the earliest getVoucher call, which is in onCreate, by which time
            // getIntent returns the launching intent.
            Intent intent = ReceiverActivity2.this.getIntent();
            // A null intent or a missing KEY_VOUCHER extra gives a null voucher. The readers in
            // this class then fall back to a zero balance, an empty name or a fallback image.
            return intent != null ? (Voucher) intent.getParcelableExtra("KEY_VOUCHER") : null;
         }
      };
      this.voucher$delegate = LazyKt.lazy(voucherInitializer);
   }

   // Numbers of all visible receiver inputs, in order
   public final List<String> collectReceiverNumbers() {
      // Builds the list in row order 1 to 25, matching the on-screen order. Hidden rows are
      // skipped, so the list can be shorter than 25, or empty when no row is visible. Text is
      // taken as typed, with no trimming or empty check, so a visible empty row adds "".
      ArrayList<String> list = new ArrayList<>();
      LinearLayout layout1 = (LinearLayout) this._$_findCachedViewById(R.id.layInput1);
      // A row counts only when its own layout is visible, whatever
      // visibleInputCount says.
      if (layout1.getVisibility() == View.VISIBLE) {
         // Row 1 is tested like every other row; it has no special status once removeReceiver has
         // hidden it.
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number1)).getText().toString());
      }
      LinearLayout layout2 = (LinearLayout) this._$_findCachedViewById(R.id.layInput2);
      if (layout2.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number2)).getText().toString());
      }
      LinearLayout layout3 = (LinearLayout) this._$_findCachedViewById(R.id.layInput3);
      if (layout3.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number3)).getText().toString());
      }
      LinearLayout layout4 = (LinearLayout) this._$_findCachedViewById(R.id.layInput4);
      if (layout4.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number4)).getText().toString());
      }
      LinearLayout layout5 = (LinearLayout) this._$_findCachedViewById(R.id.layInput5);
      if (layout5.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number5)).getText().toString());
      }
      LinearLayout layout6 = (LinearLayout) this._$_findCachedViewById(R.id.layInput6);
      if (layout6.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number6)).getText().toString());
      }
      LinearLayout layout7 = (LinearLayout) this._$_findCachedViewById(R.id.layInput7);
      if (layout7.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number7)).getText().toString());
      }
      LinearLayout layout8 = (LinearLayout) this._$_findCachedViewById(R.id.layInput8);
      if (layout8.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number8)).getText().toString());
      }
      LinearLayout layout9 = (LinearLayout) this._$_findCachedViewById(R.id.layInput9);
      if (layout9.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number9)).getText().toString());
      }
      LinearLayout layout10 = (LinearLayout) this._$_findCachedViewById(R.id.layInput10);
      if (layout10.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number10)).getText().toString());
      }
      LinearLayout layout11 = (LinearLayout) this._$_findCachedViewById(R.id.layInput11);
      if (layout11.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number11)).getText().toString());
      }
      LinearLayout layout12 = (LinearLayout) this._$_findCachedViewById(R.id.layInput12);
      if (layout12.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number12)).getText().toString());
      }
      LinearLayout layout13 = (LinearLayout) this._$_findCachedViewById(R.id.layInput13);
      if (layout13.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number13)).getText().toString());
      }
      LinearLayout layout14 = (LinearLayout) this._$_findCachedViewById(R.id.layInput14);
      if (layout14.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number14)).getText().toString());
      }
      LinearLayout layout15 = (LinearLayout) this._$_findCachedViewById(R.id.layInput15);
      if (layout15.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number15)).getText().toString());
      }
      LinearLayout layout16 = (LinearLayout) this._$_findCachedViewById(R.id.layInput16);
      if (layout16.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number16)).getText().toString());
      }
      LinearLayout layout17 = (LinearLayout) this._$_findCachedViewById(R.id.layInput17);
      if (layout17.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number17)).getText().toString());
      }
      LinearLayout layout18 = (LinearLayout) this._$_findCachedViewById(R.id.layInput18);
      if (layout18.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number18)).getText().toString());
      }
      LinearLayout layout19 = (LinearLayout) this._$_findCachedViewById(R.id.layInput19);
      if (layout19.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number19)).getText().toString());
      }
      LinearLayout layout20 = (LinearLayout) this._$_findCachedViewById(R.id.layInput20);
      if (layout20.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number20)).getText().toString());
      }
      LinearLayout layout21 = (LinearLayout) this._$_findCachedViewById(R.id.layInput21);
      if (layout21.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number21)).getText().toString());
      }
      LinearLayout layout22 = (LinearLayout) this._$_findCachedViewById(R.id.layInput22);
      if (layout22.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number22)).getText().toString());
      }
      LinearLayout layout23 = (LinearLayout) this._$_findCachedViewById(R.id.layInput23);
      if (layout23.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number23)).getText().toString());
      }
      LinearLayout layout24 = (LinearLayout) this._$_findCachedViewById(R.id.layInput24);
      if (layout24.getVisibility() == View.VISIBLE) {
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number24)).getText().toString());
      }
      LinearLayout layout25 = (LinearLayout) this._$_findCachedViewById(R.id.layInput25);
      if (layout25.getVisibility() == View.VISIBLE) {
         // Row 25 is the last. A row added to the layout must be added here too, or its number is
         // left out of this list and out of the duplicate check in onActivityResult.
         list.add(((EditText) this._$_findCachedViewById(R.id.input_receiver_number25)).getText().toString());
      }
      // onActivityResult uses this list to reject a scanned number that is already entered.
      return list;
   }

   /**
    * Recomputes both counters from visibleInputCount and the voucher balance on each call, so it
    * has to run after every change to visibleInputCount. removeReceiver and onCreate call it. For
    * example, a balance of 10 with 3 rows shows "3 items" sent and "7 items" remaining.
    */
   public final void updateStockLabels() {
      Voucher voucher = this.getVoucher();
      // With no voucher the balance is taken as 0, so with one row the remaining label reads "-1
      // items".
      int available = voucher != null ? voucher.getVoucherBalance() : 0;
      ((TextView) this._$_findCachedViewById(R.id.text_transferred_stocks)).setText(String.valueOf(this.visibleInputCount) + " items");
      ((TextView) this._$_findCachedViewById(R.id.text_remaining_stocks)).setText(String.valueOf(available - this.visibleInputCount) + " items");
   }

   /**
    * Removes row index, counting from 1. It shifts the texts of the rows after it up by one and
    * hides the last visible row, so the visible rows stay contiguous from row 1. For example, 4
    * rows holding A, B, C, D with index 2 end as A, C, D in three rows, and visibleInputCount
    * becomes 3.
    */
   public final void removeReceiver(int index) {
      int count = this.visibleInputCount;
      // An index past the last visible row changes nothing, not even the count or the labels.
      if (index > count) {
         return;
      }
      // When the last visible row itself is removed there is nothing to shift, and only the hide
      // and decrement steps below run.
      if (index < count) {
         // Move every following number up by one input
         for (; index <= this.visibleInputCount - 1; index++) {
            // Cases 1 to 24 pair input n with input n+1; row 25 has no row after it, so it has no
            // case. Any index outside 1 to 24 falls to default and copies nothing.
            switch (index) {
               case 1: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number1);
                  // Only the text moves between fields; each row keeps its own listeners. Because
                  // setText is used, any TextWatcher attached to the target field in onCreate runs
                  // for the copied text.
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number2)).getText());
                  break;
               }
               case 2: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number2);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number3)).getText());
                  break;
               }
               case 3: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number3);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number4)).getText());
                  break;
               }
               case 4: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number4);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number5)).getText());
                  break;
               }
               case 5: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number5);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number6)).getText());
                  break;
               }
               case 6: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number6);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number7)).getText());
                  break;
               }
               case 7: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number7);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number8)).getText());
                  break;
               }
               case 8: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number8);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number9)).getText());
                  break;
               }
               case 9: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number9);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number10)).getText());
                  break;
               }
               case 10: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number10);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number11)).getText());
                  break;
               }
               case 11: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number11);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number12)).getText());
                  break;
               }
               case 12: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number12);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number13)).getText());
                  break;
               }
               case 13: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number13);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number14)).getText());
                  break;
               }
               case 14: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number14);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number15)).getText());
                  break;
               }
               case 15: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number15);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number16)).getText());
                  break;
               }
               case 16: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number16);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number17)).getText());
                  break;
               }
               case 17: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number17);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number18)).getText());
                  break;
               }
               case 18: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number18);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number19)).getText());
                  break;
               }
               case 19: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number19);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number20)).getText());
                  break;
               }
               case 20: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number20);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number21)).getText());
                  break;
               }
               case 21: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number21);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number22)).getText());
                  break;
               }
               case 22: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number22);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number23)).getText());
                  break;
               }
               case 23: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number23);
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number24)).getText());
                  break;
               }
               case 24: {
                  EditText text = (EditText) this._$_findCachedViewById(R.id.input_receiver_number24);
                  // Case 24 is the last copy: row 24 takes row 25's text when row 25 is still
                  // visible after the removed row.
                  text.setText(((EditText) this._$_findCachedViewById(R.id.input_receiver_number25)).getText());
                  break;
               }
               default:
                  break;
            }
         }
      }

      // Hide the last visible input row
      switch (this.visibleInputCount) {
         // The row hidden is the old last one, chosen by visibleInputCount before the decrement
         // below. Decrementing first would hide the row above it instead. GONE also drops the row
         // from layout space and makes collectReceiverNumbers skip it. With one row showing, case
         // 1 hides row 1 and the count drops to 0.
         case 1:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput1)).setVisibility(View.GONE);
            break;
         case 2:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput2)).setVisibility(View.GONE);
            break;
         case 3:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput3)).setVisibility(View.GONE);
            break;
         case 4:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput4)).setVisibility(View.GONE);
            break;
         case 5:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput5)).setVisibility(View.GONE);
            break;
         case 6:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput6)).setVisibility(View.GONE);
            break;
         case 7:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput7)).setVisibility(View.GONE);
            break;
         case 8:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput8)).setVisibility(View.GONE);
            break;
         case 9:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput9)).setVisibility(View.GONE);
            break;
         case 10:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput10)).setVisibility(View.GONE);
            break;
         case 11:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput11)).setVisibility(View.GONE);
            break;
         case 12:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput12)).setVisibility(View.GONE);
            break;
         case 13:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput13)).setVisibility(View.GONE);
            break;
         case 14:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput14)).setVisibility(View.GONE);
            break;
         case 15:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput15)).setVisibility(View.GONE);
            break;
         case 16:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput16)).setVisibility(View.GONE);
            break;
         case 17:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput17)).setVisibility(View.GONE);
            break;
         case 18:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput18)).setVisibility(View.GONE);
            break;
         case 19:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput19)).setVisibility(View.GONE);
            break;
         case 20:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput20)).setVisibility(View.GONE);
            break;
         case 21:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput21)).setVisibility(View.GONE);
            break;
         case 22:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput22)).setVisibility(View.GONE);
            break;
         case 23:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput23)).setVisibility(View.GONE);
            break;
         case 24:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput24)).setVisibility(View.GONE);
            break;
         // Case 25 hides the final row when all 25 are showing.
         case 25:
            ((LinearLayout) this._$_findCachedViewById(R.id.layInput25)).setVisibility(View.GONE);
            break;
         // A count of 0 or above 25 hides nothing, but the decrement below still runs.
         default:
            break;
      }

      // Runs after the hide switch. updateStockLabels then shows counts that match the rows left,
      // for example 3 sent out of a balance of 10 becoming 2 sent and 8 remaining.
      --this.visibleInputCount;
      this.updateStockLabels();
   }

   /**
    * Receives the scanner's answer. Request code 100 is the code used to launch ScannerActivity
    * from both startScanner and onRequestPermissionsResult. -1 is Activity.RESULT_OK, so a
    * cancelled scan or any other request passes through unchanged.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Both conditions are needed. Another request code belongs to a different caller, and a
      // non-OK result carries no usable receiver.
      if (requestCode == 100 && resultCode == -1) {
         String receiver;
         // A missing intent or a missing KEY_RECEIVER extra becomes "", which the next check turns
         // into a no-op.
         if (data == null || (receiver = data.getStringExtra("KEY_RECEIVER")) == null) {
            receiver = "";
         }

         if (!receiver.equals("")) {
            // Ignore a scanned number that is already entered
            boolean isNew = true;
            // Compares against visible rows only, by exact string match. A number in a hidden row
            // does not block the scan, and "0812" and "0812 " count as different. If the match is
            // the target row's own text, the row is left as it was.
            for (String number : this.collectReceiverNumbers()) {
               if (number.equals(receiver)) {
                  isNew = false;
                  break;
               }
            }

            // Reached only for a non-empty number not already in a visible row.
            if (isNew) {
               // Writes into the row chosen when the scan started and replaces whatever that row
               // held. It neither looks for an empty row nor changes visibleInputCount or the
               // stock labels.
               switch (this.receiverIndex) {
                  case 1:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number1)).setText(receiver);
                     return;
                  case 2:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number2)).setText(receiver);
                     return;
                  case 3:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number3)).setText(receiver);
                     return;
                  case 4:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number4)).setText(receiver);
                     return;
                  case 5:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number5)).setText(receiver);
                     return;
                  case 6:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number6)).setText(receiver);
                     return;
                  case 7:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number7)).setText(receiver);
                     return;
                  case 8:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number8)).setText(receiver);
                     return;
                  case 9:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number9)).setText(receiver);
                     return;
                  case 10:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number10)).setText(receiver);
                     return;
                  case 11:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number11)).setText(receiver);
                     return;
                  case 12:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number12)).setText(receiver);
                     return;
                  case 13:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number13)).setText(receiver);
                     return;
                  case 14:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number14)).setText(receiver);
                     return;
                  case 15:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number15)).setText(receiver);
                     return;
                  case 16:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number16)).setText(receiver);
                     return;
                  case 17:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number17)).setText(receiver);
                     return;
                  case 18:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number18)).setText(receiver);
                     return;
                  case 19:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number19)).setText(receiver);
                     return;
                  case 20:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number20)).setText(receiver);
                     return;
                  case 21:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number21)).setText(receiver);
                     return;
                  case 22:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number22)).setText(receiver);
                     return;
                  case 23:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number23)).setText(receiver);
                     return;
                  case 24:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number24)).setText(receiver);
                     return;
                  case 25:
                     ((EditText) this._$_findCachedViewById(R.id.input_receiver_number25)).setText(receiver);
                     return;
                  // A receiverIndex outside 1 to 25, such as the initial 0, drops the scanned
                  // number.
                  default:
                     return;
               }
            }
         }
      }
   }

   /**
    * Order matters here: setContentView comes before the first view lookup, and the lazies are
    * first resolved here, once the intent and application are available. The method then sets up
    * the toolbar, chooses what to show from product and transfer type, fills the labels, wires
    * listeners and input handlers, and sets hints.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // findViewById finds nothing until this layout is inflated, so every cached lookup must come
      // after this line.
      this.setContentView(R.layout.activity_receiver2);
      this.setSupportActionBar((Toolbar) this._$_findCachedViewById(R.id.toolbar));
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setDisplayShowHomeEnabled(true);
         // Product type 0 picks the receiver_aigo title; 1, any other value and null pick
         // receiver_sp. The same 0-versus-rest split drives the screen name, thumbnail family and
         // how-to text below.
         Integer titleType = this.getProductType();
         actionBar.setTitle(this.getString(titleType == null || titleType.intValue() != 0 ? R.string.receiver_sp : R.string.receiver_aigo));
      }

      // The screen name passed to trackScreen follows the title's split: "TRANSFER AIGO" only for
      // product type 0.
      Integer screenType = this.getProductType();
      this.trackScreen(screenType == null || screenType.intValue() != 0 ? "TRANSFER SP" : "TRANSFER AIGO", this);
      // Hands the voucher, possibly null, to the ViewModel before the updateQuantity and
      // formatExpiry calls below.
      this.getViewModel().selectedVoucher = this.getVoucher();
      // The receiver list and add button are shown when transfer type is 100 or product type is 1.
      // Every other case calls updateQuantity(1), and the break skips to the thumbnail setup.
      // Product type 0 with transfer type 5 breaks out; product type 0 with transfer type 100
      // shows the list and calls updateQuantity(0).
      showReceiverList: {
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               this.getViewModel().updateQuantity(1);
               break showReceiverList;
            }
         }

         // These two views are null-checked here. button_add_receiver is cast and used without a
         // check further down, so the layout has to contain it.
         LinearLayout receiverList = (LinearLayout) this._$_findCachedViewById(R.id.rv_receiver);
         if (receiverList != null) {
            receiverList.setVisibility(View.VISIBLE);
         }

         Button addButton = (Button) this._$_findCachedViewById(R.id.button_add_receiver);
         if (addButton != null) {
            addButton.setVisibility(View.VISIBLE);
         }

         // Only the list-showing path passes 0; the other path passed 1 before breaking out.
         this.getViewModel().updateQuantity(0);
      }

      // Product type 0 tests the voucher description for "playgo" first, then "owsem"; any other
      // type tests only "owsem". All matches ignore case. With product type 0, the description
      // "PlayGo Owsem" gets ic_aigo_play because playgo is tested first; with product type 1 the
      // same text gets ic_sp_owsem.
      ImageView thumbnail = (ImageView) this._$_findCachedViewById(R.id.img_thumbnail);
      if (thumbnail != null) {
         Integer productType = this.getProductType();
         int imageRes;
         if (productType == null || productType.intValue() != 0) {
            Voucher voucher = this.getVoucher();
            if (voucher != null) {
               String name = voucher.getDescription();
               // Passing true to contains makes the match case-insensitive, so "OWSEM" and "Owsem"
               // both select ic_sp_owsem.
               if (name != null && kotlin.text.StringsKt.contains(name, "owsem", true)) {
                  imageRes = R.drawable.ic_sp_owsem;
               } else {
                  // ic_sp_bronet is the fallback both for a description without "owsem" and, in
                  // the next branch, for a missing voucher.
                  imageRes = R.drawable.ic_sp_bronet;
               }
            } else {
               imageRes = R.drawable.ic_sp_bronet;
            }
         } else {
            Voucher voucher = this.getVoucher();
            String name;
            // A null voucher or null description goes to the owsem test, which fails the same way
            // and ends at ic_aigo_lainnya.
            if (voucher != null && (name = voucher.getDescription()) != null && kotlin.text.StringsKt.contains(name, "playgo", true)) {
               imageRes = R.drawable.ic_aigo_play;
            } else {
               Voucher otherVoucher = this.getVoucher();
               String otherName;
               // Reads the voucher through the lazy again, which returns the same instance, so
               // this tests the same description for the second word.
               if (otherVoucher != null && (otherName = otherVoucher.getDescription()) != null && kotlin.text.StringsKt.contains(otherName, "owsem", true)) {
                  imageRes = R.drawable.ic_bronet_owsem;
               } else {
                  // Fallback for product type 0 when neither word appears, or when there is no
                  // voucher or description.
                  imageRes = R.drawable.ic_aigo_lainnya;
               }
            }
         }
         thumbnail.setImageResource(imageRes);
      }

      TextView howTo = (TextView) this._$_findCachedViewById(R.id.text_how_to);
      if (howTo != null) {
         Integer productType = this.getProductType();
         // Uses the same 0-versus-rest split as the title: product type 0 gets
         // how_to_transfer_aigo, anything else show_how_to_transfer_sp.
         howTo.setText(this.getString(productType == null || productType.intValue() != 0
               ? R.string.show_how_to_transfer_sp
               : R.string.how_to_transfer_aigo));
         // How-to takes ReceiverButtonClickListener code 0. Cancel, positive and add-receiver take
         // codes 1, 2 and 3 below, each created with this activity.
         howTo.setOnClickListener(new ReceiverButtonClickListener(0, this));
      }

      TextView voucherName = (TextView) this._$_findCachedViewById(R.id.text_voucher_name);
      if (voucherName != null) {
         Voucher voucher = this.getVoucher();
         String name;
         // A missing voucher or description sets an empty name, which replaces any text the layout
         // gave the view.
         if (voucher == null || (name = voucher.getDescription()) == null) {
            name = "";
         }
         voucherName.setText(name);
      }

      TextView expiryTime = (TextView) this._$_findCachedViewById(R.id.text_expiry_time);
      if (expiryTime != null) {
         // formatExpiry receives the voucher as it is, null included.
         expiryTime.setText(this.getViewModel().formatExpiry(this.getVoucher()));
      }

      TextView availableStocks = (TextView) this._$_findCachedViewById(R.id.text_available_stocks);
      if (availableStocks != null) {
         // available_stock is formatted with one argument, the balance as an Integer. With no
         // voucher, 0 is substituted.
         Object[] args = new Object[1];
         Voucher voucher = this.getVoucher();
         args[0] = voucher != null ? Integer.valueOf(voucher.getVoucherBalance()) : Integer.valueOf(0);
         availableStocks.setText(this.getString(R.string.available_stock, args));
      }

      // Fills the sent and remaining labels for the starting count of one row.
      this.updateStockLabels();
      // Codes 0 to 3 of ReceiverButtonClickListener tell the cancel, positive, how-to and
      // add-receiver handlers apart; each code must go with its own view.
      Button cancelButton = (Button) this._$_findCachedViewById(R.id.button_cancel);
      if (cancelButton != null) {
         // Cancel and positive buttons are both null-checked, so the layout may omit either one
         // without a crash here.
         cancelButton.setOnClickListener(new ReceiverButtonClickListener(1, this));
      }

      Button positiveButton = (Button) this._$_findCachedViewById(R.id.button_positive);
      if (positiveButton != null) {
         // Code 2 is the positive button's listener code; no other view in this class gets it.
         positiveButton.setOnClickListener(new ReceiverButtonClickListener(2, this));
      }

      ((Button) this._$_findCachedViewById(R.id.button_add_receiver)).setOnClickListener(new ReceiverButtonClickListener(3, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove1)).setOnClickListener(new ReceiverClickHandler(10, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove2)).setOnClickListener(new ReceiverClickHandler(17, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove3)).setOnClickListener(new ReceiverClickHandler(18, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove4)).setOnClickListener(new ReceiverClickHandler(19, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove5)).setOnClickListener(new ReceiverClickHandler(20, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove6)).setOnClickListener(new ReceiverClickHandler(21, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove7)).setOnClickListener(new ReceiverClickHandler(22, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove8)).setOnClickListener(new ReceiverClickHandler(23, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove9)).setOnClickListener(new ReceiverClickHandler(24, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove10)).setOnClickListener(new ReceiverClickHandler(0, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove11)).setOnClickListener(new ReceiverClickHandler(1, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove12)).setOnClickListener(new ReceiverClickHandler(2, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove13)).setOnClickListener(new ReceiverClickHandler(3, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove14)).setOnClickListener(new ReceiverClickHandler(4, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove15)).setOnClickListener(new ReceiverClickHandler(5, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove16)).setOnClickListener(new ReceiverClickHandler(6, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove17)).setOnClickListener(new ReceiverClickHandler(7, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove18)).setOnClickListener(new ReceiverClickHandler(8, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove19)).setOnClickListener(new ReceiverClickHandler(9, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove20)).setOnClickListener(new ReceiverClickHandler(11, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove21)).setOnClickListener(new ReceiverClickHandler(12, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove22)).setOnClickListener(new ReceiverClickHandler(13, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove23)).setOnClickListener(new ReceiverClickHandler(14, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove24)).setOnClickListener(new ReceiverClickHandler(15, this));
      ((ImageView) this._$_findCachedViewById(R.id.img_remove25)).setOnClickListener(new ReceiverClickHandler(16, this));

      // Input handling of each receiver field depends on transfer and product type
      {
         // The same rule applies to all 25 rows. Transfer type 100 uses the grouped voucher-code input.
         // Otherwise product type 1 uses SP_INPUT and product type 0 uses AIGO_INPUT. Anything
         // else, null included, uses DEFAULT_INPUT.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number1);
         // Every check reads the type through its lazy. The value is fixed once computed, so the
         // repeated reads in these 25 blocks all see the same number.
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     // Row 1 uses StringNoOpLambda INSTANCE_0, 25, 50 or 75 depending on the case.
                     // Row n uses INSTANCE_(n-1), (n+24), (n+49) and (n+74) in the same positions;
                     // for example, row 2 uses 1, 26, 51 and 76.
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_0);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_25);
                  }
               } else {
                  // Reached for a null product type or any value other than 0 and 1, for example
                  // product type 2 with transfer type 5.
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_25);
               }
            } else {
               // Reached for product type 1 with any transfer type other than 100, null included.
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_50);
            }
         } else {
            // Transfer type 100 is the only case that is grouped instead of plain. It is also the
            // case that gets the grouped hint below.
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_75);
         }
      }
      {
         // Row 2 follows the same decision as row 1, with its own instances.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number2);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_1);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_26);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_26);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_51);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_76);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number3);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_2);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_27);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_27);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_52);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_77);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number4);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_3);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_28);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_28);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_53);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_78);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number5);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_4);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_29);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_29);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_54);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_79);
         }
      }
      {
         // Row 6: INSTANCE_5, 30, 55 and 80 under the same rule.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number6);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_5);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_30);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_30);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_55);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_80);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number7);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_6);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_31);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_31);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_56);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_81);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number8);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_7);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_32);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_32);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_57);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_82);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number9);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_8);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_33);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_33);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_58);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_83);
         }
      }
      {
         // Row 10: INSTANCE_9, 34, 59 and 84 under the same rule.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number10);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_9);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_34);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_34);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_59);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_84);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number11);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_10);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_35);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_35);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_60);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_85);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number12);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_11);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_36);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_36);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_61);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_86);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number13);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_12);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_37);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_37);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_62);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_87);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number14);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_13);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_38);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_38);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_63);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_88);
         }
      }
      {
         // Row 15: INSTANCE_14, 39, 64 and 89 under the same rule.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number15);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_14);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_39);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_39);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_64);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_89);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number16);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_15);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_40);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_40);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_65);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_90);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number17);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_16);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_41);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_41);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_66);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_91);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number18);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_17);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_42);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_42);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_67);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_92);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number19);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_18);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_43);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_43);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_68);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_93);
         }
      }
      {
         // Row 20: INSTANCE_19, 44, 69 and 94 under the same rule.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number20);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_19);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_44);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_44);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_69);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_94);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number21);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_20);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_45);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_45);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_70);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_95);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number22);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_21);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_46);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_46);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_71);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_96);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number23);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_22);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_47);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_47);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_72);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_97);
         }
      }
      {
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number24);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_23);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_48);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_48);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_73);
            }
         } else {
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_98);
         }
      }
      {
         // Row 25 is the last block. Its instances 24, 49, 74 and 99 close each run of 25, so a
         // new row would need instances beyond 99.
         EditText input = (EditText) this._$_findCachedViewById(R.id.input_receiver_number25);
         Integer transferType = this.getTransferType();
         if (transferType == null || transferType.intValue() != 100) {
            Integer productType = this.getProductType();
            if (productType == null || productType.intValue() != 1) {
               Integer currentProductType = this.getProductType();
               if (currentProductType != null && currentProductType.intValue() == 0) {
                  Integer currentTransferType = this.getTransferType();
                  if (currentTransferType == null || currentTransferType.intValue() != 100) {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_24);
                  } else {
                     ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_49);
                  }
               } else {
                  ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_49);
               }
            } else {
               ReceiverInputWatchers.plain(input, StringNoOpLambda.INSTANCE_74);
            }
         } else {
            // grouped, not plain, for every row when transfer type is 100, matching the
            // XXXX-XXXX-XXXX-XXXX hint set below.
            ReceiverInputWatchers.grouped(input, StringNoOpLambda.INSTANCE_99);
         }
      }

      // Attached after the input handlers. Each input gets a touch listener carrying the same
      // per-row code as that row's remove icon.
      this.setTouchListeners();
      // The hint depends only on whether transfer type is 100: 100 gets the grouped pattern, and
      // every other value, null included, gets the phone-number prompt, whatever the product type.
      Integer hintTransferType = this.getTransferType();
      String hint;
      if (hintTransferType == null || hintTransferType.intValue() != 100) {
         Integer hintProductType = this.getProductType();
         if (hintProductType == null || hintProductType.intValue() != 1) {
            Integer currentProductType = this.getProductType();
            if (currentProductType != null && currentProductType.intValue() == 0) {
               Integer currentTransferType = this.getTransferType();
               if (currentTransferType != null) {
                  currentTransferType.intValue();
               }
            }
         }
         hint = "Masukkan No HP Anda";
      } else {
         hint = "XXXX-XXXX-XXXX-XXXX";
      }

      // Set on all 25 inputs, hidden ones included, so rows shown later already carry it.
      this.setHintAll(hint);
      ((Button) this._$_findCachedViewById(R.id.button_add_receiver)).requestFocus();
   }

   /**
    * Continues startScanner after the user answers the camera prompt. Request code 200 matches the
    * request made there. On grant it launches ScannerActivity the same way startScanner does
    * directly, and receiverIndex still holds the row chosen before the prompt. On denial nothing
    * happens, and the user has to start the scan again.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only the first result is read because only one
      // permission is requested.
      boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
      // Both checks are needed: a different request code is not this activity's camera request,
      // and an empty or denied result must not open the scanner.
      if (requestCode == 200 && granted) {
         Intent intent = new Intent(this, ScannerActivity.class);
         // getProductType returns an Integer, so Java picks the Serializable overload of putExtra,
         // and a null type is stored as null instead of being unboxed.
         intent.putExtra("product_type", this.getProductType());
         // Code 100 is what onActivityResult matches to accept the scanned number.
         this.startActivityForResult(intent, 100);
      }
   }

   /**
    * Records the target row first, then either asks for the camera permission with code 200,
    * resumed in onRequestPermissionsResult, or opens the scanner at once. receiverIndex must be
    * set before either path because the result arrives later through onActivityResult.
    */
   public final void startScanner(int index) {
      this.receiverIndex = index;
      // Compares only with PERMISSION_DENIED; any other status goes straight to the scanner.
      if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
         ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 200);
      } else {
         Intent intent = new Intent(this, ScannerActivity.class);
         intent.putExtra("product_type", this.getProductType());
         this.startActivityForResult(intent, 100);
      }
   }

   /**
    * Applies one hint string to every input, visible or not. onCreate calls it once, after the
    * input handlers and touch listeners are attached.
    */
   public final void setHintAll(String hint) {
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number1)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number2)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number3)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number4)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number5)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number6)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number7)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number8)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number9)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number10)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number11)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number12)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number13)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number14)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number15)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number16)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number17)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number18)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number19)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number20)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number21)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number22)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number23)).setHint(hint);
      ((EditText) this._$_findCachedViewById(R.id.input_receiver_number24)).setHint(hint);
      EditText last = (EditText) this._$_findCachedViewById(R.id.input_receiver_number25);
      last.setHint(hint);
   }

   /**
    * Each input gets an EditTextDrawableTouchListener built from a code, the input itself and this
    * activity. The codes follow the remove-icon mapping in onCreate. Rows 1 to 9 use 10 and then
    * 17 to 24, rows 10 to 19 use 0 to 9, and rows 20 to 25 use 11 to 16. A row's code is therefore
    * not its row number.
    */
   public final void setTouchListeners() {
      EditText input1 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number1);
      // Row 1 takes code 10, the same code img_remove1 gets in onCreate.
      input1.setOnTouchListener(new EditTextDrawableTouchListener(10, input1, this));
      EditText input2 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number2);
      input2.setOnTouchListener(new EditTextDrawableTouchListener(17, input2, this));
      EditText input3 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number3);
      input3.setOnTouchListener(new EditTextDrawableTouchListener(18, input3, this));
      EditText input4 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number4);
      input4.setOnTouchListener(new EditTextDrawableTouchListener(19, input4, this));
      EditText input5 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number5);
      input5.setOnTouchListener(new EditTextDrawableTouchListener(20, input5, this));
      EditText input6 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number6);
      input6.setOnTouchListener(new EditTextDrawableTouchListener(21, input6, this));
      EditText input7 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number7);
      input7.setOnTouchListener(new EditTextDrawableTouchListener(22, input7, this));
      EditText input8 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number8);
      input8.setOnTouchListener(new EditTextDrawableTouchListener(23, input8, this));
      EditText input9 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number9);
      input9.setOnTouchListener(new EditTextDrawableTouchListener(24, input9, this));
      EditText input10 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number10);
      // Row 10 takes code 0, where the run 0 to 9 for rows 10 to 19 begins.
      input10.setOnTouchListener(new EditTextDrawableTouchListener(0, input10, this));
      EditText input11 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number11);
      input11.setOnTouchListener(new EditTextDrawableTouchListener(1, input11, this));
      EditText input12 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number12);
      input12.setOnTouchListener(new EditTextDrawableTouchListener(2, input12, this));
      EditText input13 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number13);
      input13.setOnTouchListener(new EditTextDrawableTouchListener(3, input13, this));
      EditText input14 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number14);
      input14.setOnTouchListener(new EditTextDrawableTouchListener(4, input14, this));
      EditText input15 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number15);
      input15.setOnTouchListener(new EditTextDrawableTouchListener(5, input15, this));
      EditText input16 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number16);
      input16.setOnTouchListener(new EditTextDrawableTouchListener(6, input16, this));
      EditText input17 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number17);
      input17.setOnTouchListener(new EditTextDrawableTouchListener(7, input17, this));
      EditText input18 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number18);
      input18.setOnTouchListener(new EditTextDrawableTouchListener(8, input18, this));
      EditText input19 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number19);
      input19.setOnTouchListener(new EditTextDrawableTouchListener(9, input19, this));
      EditText input20 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number20);
      // Row 20 takes 11, skipping 10, which row 1 already uses; rows 21 to 25 continue with 12 to
      // 16.
      input20.setOnTouchListener(new EditTextDrawableTouchListener(11, input20, this));
      EditText input21 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number21);
      input21.setOnTouchListener(new EditTextDrawableTouchListener(12, input21, this));
      EditText input22 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number22);
      input22.setOnTouchListener(new EditTextDrawableTouchListener(13, input22, this));
      EditText input23 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number23);
      input23.setOnTouchListener(new EditTextDrawableTouchListener(14, input23, this));
      EditText input24 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number24);
      input24.setOnTouchListener(new EditTextDrawableTouchListener(15, input24, this));
      EditText input25 = (EditText) this._$_findCachedViewById(R.id.input_receiver_number25);
      input25.setOnTouchListener(new EditTextDrawableTouchListener(16, input25, this));
   }

   /**
    * Looks each id up with findViewById at most once while the lookup succeeds, and serves later
    * calls from the map. The map is created on first use and never cleared, so it keeps the views
    * from the first layout.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      // A missed lookup stores null, but get returns null next time and the search runs again, so
      // a miss is not sticky.
      View view = this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * Same lookup under a second name; both share the one cache.
    */
   public View findCachedView(int id) {
      return this._$_findCachedViewById(id);
   }

   /**
    * Returns null when the getter yields null; each reader here checks for null before comparing
    * with 0 or 1.
    */
   public final Integer getProductType() {
      return (Integer) this.productType$delegate.getValue();
   }

   /**
    * Same rules as getProductType. 100 is the only value it is compared with in this class.
    */
   public final Integer getTransferType() {
      return (Integer) this.transferType$delegate.getValue();
   }

   /**
    * The first call creates or fetches the ViewModel. In onCreate, that is the selectedVoucher
    * assignment.
    */
   public final VoucherViewModel getViewModel() {
      return (VoucherViewModel) this.viewModel$delegate.getValue();
   }

   /**
    * Returns the same Voucher, or null, on every call, since the lazy reads the intent only once.
    */
   public final Voucher getVoucher() {
      return (Voucher) this.voucher$delegate.getValue();
   }
}
