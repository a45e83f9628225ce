/*
 * Holds a Context and a ResultListener given at construction; onResult receives a type string and
 * two nullable Boolean flags.
 */
package app.navigation;

import android.content.Context;

public class ResultHolder {
    public static final String TAG = "g";

    public Context context;

    public ResultListener listener;

    public interface ResultListener {
        void onResult(String type, Boolean show, Boolean showDialog);
    }

    public ResultHolder(Context context, ResultListener listener){
        this.context = context;
        this.listener = listener;
    }

}
