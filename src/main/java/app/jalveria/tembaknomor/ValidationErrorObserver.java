/*
 * Builds one validation dialog from the list of failing inputs. Each InputKind maps to a fixed
 * message, and the messages follow a fixed prefix, joined by commas with "dan" before the last.
 */
package app.jalveria.tembaknomor;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class ValidationErrorObserver<T> implements Observer<List<InputKind>> {
  public final TembakNomorFragment fragment;

  public ValidationErrorObserver(TembakNomorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChanged(List<InputKind> it) {

    ArrayList<String> messageErrors = new ArrayList<>();

    // A null or empty list still shows the dialog, with only the prefix as text.
    if (it != null) {
      for (InputKind inputKind : it) {
        switch (inputKind) {
          case PHONE_NUMBER:
            messageErrors.add("Nomor hp minimal 12 digit");
            break;
          case ICCID:
            messageErrors.add("ICCID antara 18-20 digit");
            break;
        }
      }
    }

    StringBuilder messageBuilder = new StringBuilder();

    messageBuilder.append("Maaf prosess tembak nomor tidak dapat dilakukan. ");

    String logic;

    int size = messageErrors.size();
    for (int i = 0; i < size; i++) {
      String msg = messageErrors.get(i);
      if (i != 0) {

        // Middle items take a comma and the last takes "dan". With PHONE_NUMBER then ICCID the
        // text ends "Nomor hp minimal 12 digit dan ICCID antara 18-20 digit"; with three items, "
        // , " follows the first message and " dan " the second.
        logic = (i != messageErrors.size() - 1) ? "," : "dan";
        messageBuilder.append(" " + logic + " " + msg);
      } else {
        messageBuilder.append(msg);
      }
    }

    String msg = messageBuilder.toString();

    TembakNomorFragment.showDialog(fragment, msg, "Validation input tembak nomor nice number", null, 4);
  }
}
