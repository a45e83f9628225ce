package app.route.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Navigator of the nice-number flow: each navigate call publishes the page to show and its
 * arguments; the host activity observes routeLiveData and swaps the fragment.
 */
public final class RouteViewModel extends ViewModel {
    public final MutableLiveData<Route> routeLiveData = new MutableLiveData<>();

    public final void navigate(Page page, Bundle data) {
        routeLiveData.setValue(new Route(page, data));
    }

    public enum Page {
        NICE_NUMBER,
        CONFIRMATION,
        PEMBELIAN_BERHASIL,
        PEMBELIAN_GAGAL,
        TEMBAK_JALVERIA,
        TEMBAK_NOMOR_BERHASIL,
        HELP_ICCID
    }

    public static final class Route {
        public final Page page;
        public final Bundle data;

        public Route(Page page, Bundle data) {
            this.page = page;
            this.data = data;
        }
    }
}
