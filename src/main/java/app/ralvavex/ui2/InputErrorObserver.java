/*
 * Marks each invalid field named in the emitted list with an error message on its EditText. Fields
 * are chosen by the enum's ordinal, so reordering InvalidInputType changes which field gets which
 * message.
 */
package app.ralvavex.ui2;

import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;

import app.repository.upgrade.SimCardUpgradeRepositoryImpl;

import androidx.lifecycle.Observer;

import java.io.Serializable;
import java.util.List;

public final class InputErrorObserver<T> implements Observer {
    public final UpgradeDetailFragment fragment;

    @Override
    public void onChanged(Object o) {
        // An empty list sets nothing and leaves any earlier errors in place.
        List<InvalidInputType> list = (List<InvalidInputType>) o;
        UpgradeDetailFragment fragment2 = this.fragment;
        for (InvalidInputType inputType : list) {
            // Ordinal 0 is OLD_ICCID, 1 is NEW_PHONE_NUMBER and 2 is NEW_ICCID; any other ordinal
            // is skipped.
            int ordinal = inputType.ordinal();
            if (ordinal == 0) {
                EditText editText = (EditText) fragment2.findCachedView(R.id.old_kode_produksi_sim_ed);
                editText.setError("ICCID kartu lama harus antara 18 -20 digit");
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    // The new-card fields are found inside the cached container view and are not
                    // cached themselves.
                    View view = fragment2.findCachedView(R.id.container_kartu_baru);
                    EditText editText2 = (EditText) view.findViewById(R.id.new_kode_produksi_sim_ed);
                    editText2.setError("ICCID kartu baru harus antara 18 -20 digit");
                }
            } else {
                View container = fragment2.findCachedView(R.id.container_kartu_baru);
                EditText editText3 = (EditText) container.findViewById(R.id.new_phone_number_ed);
                editText3.setError("MSISDN kartu pengganti minimum 12 digit");
            }
        }
    }

    public InputErrorObserver(UpgradeDetailFragment rincianUpgradeFragment, Serializable serializable, SimCardUpgradeRepositoryImpl simCardUpgradeRepositoryImpl) {
        this.fragment = rincianUpgradeFragment;
    }
}
