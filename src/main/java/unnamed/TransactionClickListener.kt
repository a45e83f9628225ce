/*
 * Dispatches clicks on a HistoryFragment by selector: 0 opens BuyStockActivity through
 * ActivityNavigator, 1 shows a dialog listing the view model's tab titles for picking a
 * transaction type, and 2 starts DownloadHistoryActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity
import app.copy.HistoryFragment
import app.copy.SelectionClickListener
import com.dortedex.axisgrosir.menu.home.downloadHistory.DownloadHistoryActivity
import app.navigation.ActivityNavigator

class TransactionClickListener(private val selector: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(selector) {
            0 -> ActivityNavigator.navigate(
                    (target as HistoryFragment).activity,
                    BuyStockActivity::class.java, 0,
                    false)
            1 -> {
                // context!! throws if the fragment is no longer attached when clicked.
                val builder = AlertDialog.Builder((target as HistoryFragment).context!!)
                builder.setTitle("Pilih Jenis Transaksi")
                // The cast above lets target.viewModel resolve; a tapped item is handled by
                // SelectionClickListener bound to this fragment.
                builder.setItems((target.viewModel.tabTitles).toTypedArray(), SelectionClickListener((target as HistoryFragment)))
                val dialog = builder.create()
                dialog.show()
            }
            // requireContext likewise throws when the fragment is detached.
            2 -> (target as HistoryFragment).startActivity(Intent((target as HistoryFragment).requireContext(), DownloadHistoryActivity::class.java))
            else -> throw NullPointerException()
        }
    }
}
