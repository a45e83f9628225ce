package app.beranda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.navigation.PasswordStrength
import app.pelvitro.TrafficCallback
import app.net.service.CommonUtils
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.cek_stok.PelviTroViewModel
import com.dortedex.axisgrosir.menu.home.HomeActivity

/**
 * The home tab (HomePagerAdapter position 0): balances, level, network traffic, the expired-stock
 * banner and the menu tiles. Each tile runs HomeActivity's menu action of the same id.
 */
class BerandaFragment : Fragment() {

    /** HomeActivity's stock view model: its vouchers feed the expired-stock banner and its traffic indicator the traffic card. */
    val viewModel: PelviTroViewModel
        get() = (requireActivity() as HomeActivity).VM_PELVITRO

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_beranda, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = requireActivity() as HomeActivity
        val tiles = listOf(
            R.id.btn_refresh, R.id.btn_qr, R.id.lay_level, R.id.lay_expired_stok, R.id.beli_stok, R.id.tembak_sp,
            R.id.tembak_aigo, R.id.cek_sp, R.id.cek_aigo, R.id.checkstok, R.id.btn_regdompul, R.id.axis_spot
        )
        tiles.forEach { id -> view.findViewById<View>(id).setOnClickListener { home.handleMenuItem(id) } }
        view.findViewById<View>(R.id.img_traffic_beranda).setOnClickListener(TrafficSheetClickListener(this))

        // HomeActivity flips its loading flag whenever the account data is refreshed.
        home.VM_HOME.loading.observe(viewLifecycleOwner, AxisSpotObserver<Boolean>(this))
        viewModel.vouchers.observe(viewLifecycleOwner, ExpiredStockObserver<Any>(this))
        viewModel.trafficIndicator.observe(viewLifecycleOwner, TrafficObserver<Any>(this))
        viewModel.getVouchers()
        CommonUtils.getApiService().getColor("YOUR_API_KEY").enqueue(TrafficCallback(viewModel))
    }

    /** Shows the session's pulsa and vallevo balances. */
    fun updateBalanceInfo() {
        val session = (requireActivity() as HomeActivity).session
        (findCachedViewById(R.id.v_balance_pulsa) as TextView).text = CommonUtils.formatRupiah(session.balance)
        (findCachedViewById(R.id.v_balance_vallevo) as TextView).text = CommonUtils.formatRupiah(session.vallevoBalance)
    }

    /** Shows the current sales level once the products request has brought it. */
    fun updateLevelBadge() {
        val info = (requireActivity() as HomeActivity).levelInfo.info ?: return
        (findCachedViewById(R.id.v_level_name) as TextView).text = PasswordStrength.getLevelName(info.currentAchievement)
    }
}
