/*
 * Turns a finger release over the right-hand icon of one text field into a call to the hosting
 * activity's startScanner, with a code picked from a fixed table by the index given at
 * construction. onTouch first switches on that index, then acts only on ACTION_UP. It works out
 * where the right compound drawable begins in the parent's coordinates and calls startScanner only
 * when the release lands in that strip. Every case returns false, so the touch also goes on to the
 * EditText's own handling.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Calls the activity with a fixed code when a touch is released over the
 * right-hand compound drawable of the EditText.
 */
public final class EditTextDrawableTouchListener implements View.OnTouchListener {

  /**
   * Selects the switch case and therefore the code passed to startScanner. Only 0 to 24 have
   * cases. Any other value is accepted here and fails only when the first touch arrives.
   */
  public final int index;
  /**
   * Declared as Object but cast to EditText on every ACTION_UP for a valid index. A value of
   * another type fails with ClassCastException at touch time, not at construction.
   */
  public final Object editText;
  /**
   * Cast to ReceiverActivity2 only after a hit is found. A wrong type therefore shows up only on a
   * release inside the icon strip, never on presses, moves or releases elsewhere.
   */
  public final Object activity;

  /**
   * Stores the three values with no checks, so misuse only surfaces inside onTouch.
   */
  public EditTextDrawableTouchListener(
      int index,
      Object editText,
      Object activity
  ) {

    this.index = index;
    this.editText = editText;
    this.activity = activity;

  }

  /**
   * Decides per event and keeps no state between events. A drag that starts anywhere but is
   * released inside the icon strip still counts as a hit, because only the release position is
   * tested. The result is always false when the index is valid.
   */
  @Override
  public final boolean onTouch(
      View view,
      MotionEvent event
  ) {

    // The index-to-code table is 0–9 to 10–19, 10 to 1, 11–16 to 20–25, and 17–24 to 2–9. For
    // example, index 13 gives 22 and index 20 gives 5. The switch runs before the action check, so
    // the index decides everything that follows.
    switch (this.index) {
      case 0:
        // ACTION_DOWN, ACTION_MOVE and ACTION_CANCEL skip the geometry entirely and fall through
        // to return false.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          // getRight and getLeft are measured in the parent's coordinates, while event.getX is
          // relative to the view itself. Adding getLeft to the touch X puts both sides of the
          // comparison in the same space.
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          // getCompoundDrawables returns left, top, right, bottom, so slot 2 is the right-hand
          // drawable. If the field has no right drawable, the slot is null and getBounds throws
          // NullPointerException on the release.
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          // The hit area is the strip as wide as the drawable's bounds, ending at the view's right
          // edge. For example, a right edge of 700 and a bounds width of 64 give 636. A release
          // whose view X plus the view's left edge is at or past 636 starts the scanner.
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          // The touch X is compared as a float against the integer edge, so a touch exactly on the
          // boundary counts as a hit.
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(10);
          }
        }

        // Returning false leaves the event unconsumed, so the EditText still receives it after
        // this listener runs, whether or not the scanner was started.
        return false;
      // Same test as case 0, but a hit passes 11. Cases 0 through 9 all pass their index plus 10.
      case 1:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          // A miss example with a right edge of 700 and a drawable 64 wide gives a start of 636.
          // With the view's left at 40 and a touch X of 580, the sum is 620, which is less than
          // 636, so nothing is called.
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(11);
          }
        }

        return false;
      case 2:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(12);
          }
        }

        return false;
      // Index 3 passes 13 and follows the index-plus-10 rule of the first run.
      case 3:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(13);
          }
        }

        return false;
      case 4:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(14);
          }
        }

        return false;
      case 5:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(15);
          }
        }

        return false;
      case 6:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(16);
          }
        }

        return false;
      case 7:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(17);
          }
        }

        return false;
      // Index 8 passes 18. The drawable width is read on every release, so a drawable swapped at
      // runtime changes the hit strip immediately.
      case 8:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(18);
          }
        }

        return false;
      // Index 9 closes the first run with 19.
      case 9:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(19);
          }
        }

        return false;
      // Index 10 breaks the index-plus-10 pattern and passes 1, the smallest code in the table.
      case 10:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(1);
          }
        }

        return false;
      // From here through index 16 the code is the index plus 9, so 11 gives 20 and 16 gives 25.
      case 11:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(20);
          }
        }

        return false;
      case 12:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(21);
          }
        }

        return false;
      case 13:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(22);
          }
        }

        return false;
      case 14:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(23);
          }
        }

        return false;
      case 15:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(24);
          }
        }

        return false;
      // Index 16 passes 25, the largest code in the table.
      case 16:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(25);
          }
        }

        return false;
      // From index 17 through 24 the code is the index minus 15, so 17 gives 2 and 24 gives 9.
      // Together with index 10 giving 1, these cover every code from 1 to 9.
      case 17:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(2);
          }
        }

        return false;
      case 18:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(3);
          }
        }

        return false;
      case 19:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          // Index 19 passes 4. The comparison uses >=, so a release exactly at the start of the
          // drawable triggers the call just as one deeper inside does.
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(4);
          }
        }

        return false;
      case 20:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(5);
          }
        }

        return false;
      case 21:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(6);
          }
        }

        return false;
      case 22:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(7);
          }
        }

        return false;
      case 23:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(8);
          }
        }

        return false;
      // Index 24 is the last case and passes 9. Any larger index goes to the default branch.
      case 24:
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
          int rightDrawableEdgePosition =((EditText)this.editText).getRight();
          EditText editTextView = (EditText)this.editText;
          Drawable drawable = editTextView.getCompoundDrawables()[2];
          int drawableStart = rightDrawableEdgePosition
              - drawable.getBounds().width();
          if (event.getX() + editTextView.getLeft() >= (float)drawableStart)
          {
            ((ReceiverActivity2)this.activity).startScanner(9);
          }
        }

        return false;
      // Reached for any index outside 0 to 24, on every event including ACTION_DOWN, because the
      // switch comes before the action check.
      default:
        // Throwing null raises a NullPointerException, so an out-of-range index makes every touch
        // on the field throw instead of returning.
        throw null;
    }
  }

}
