/*
 * Dispatches clicks on the export report screen by id: closing the activity, choosing a storage
 * target, opening a transaction-type picker, starting an export, or opening the start or end date
 * picker. Every branch casts target to the report fragment. An export needs write permission and
 * mounted external storage first. It then validates the date range and runs the export chosen by
 * the view model's status ordinal, posting caught report exceptions to the view model's result as
 * Result.Failure.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.history.export.ExportErrorObserver
import app.history.export.ExportObserver
import app.history.export.FilterReportFragment as ExportReportFragment
import app.history.export.OptionPickerListener
import app.history.export.ReportArgumentException
import app.history.export.ReportStateException
import app.model.ExportTarget
import app.model.TransactionType
import app.navigation.Result
import java.io.File

class ExportClickListener(
  val id: Int,
  val target: Any
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(id) {
      0 -> (target as ExportReportFragment).requireActivity().finish()
      1 -> (target as ExportReportFragment).updateStorageLocation(
        ExportTarget.INTERNAL_STORAGE)

      2 -> (target as ExportReportFragment).updateStorageLocation(
        ExportTarget.EMAIL)

      3 -> { //pick transaction type
        val target = target as ExportReportFragment
        val builder = AlertDialog.Builder(target.requireContext())
        builder.setTitle("Pilih Jenis Transaksi")
        val items = ArrayList<String>()
        // slice(0..7) lists only the first eight TransactionType values, indices 0 through 7.
        TransactionType.values().slice(0..7).forEach { items.add(it.label) }
        val finalItems = items.toTypedArray()
        builder.setItems(finalItems,
          OptionPickerListener(
            target, items))
        val dialog = builder.create()
        dialog.show()
      }
      4 -> { //export
        val target = target as ExportReportFragment
        if ((ContextCompat.checkSelfPermission(target.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
              != PackageManager.PERMISSION_GRANTED)) {
          // When permission is missing, only the request is made, with request code 1, and no
          // export runs on this click.
          ActivityCompat.requestPermissions(
            target.requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1)
        } else {
          val state = Environment.getExternalStorageState()
          // Export proceeds only when the state is exactly MEDIA_MOUNTED, so read-only or
          // unavailable storage leads to the error report below.
          if((Environment.MEDIA_MOUNTED == state) &&
            (Environment.MEDIA_MOUNTED_READ_ONLY != state)) {
            val directory = File(
              Environment.getExternalStorageDirectory(),
              Environment.DIRECTORY_DOWNLOADS)
            val viewModel = target.viewModel
            // The result is cast to MutableLiveData so this listener can post a failure to it
            // directly.
            val resultLiveData = viewModel.result as MutableLiveData<Result<File>>
            try {
              // If validation or the chosen export throws ReportArgumentException or
              // ReportStateException, the failure is posted to the result instead of propagating.
              viewModel.validateDateRange()
              // Ordinal 0 uses exportAsync, ordinals 1 to 7 each call their own export, and any
              // other ordinal does nothing.
              when (viewModel.status.ordinal) {
                0 -> viewModel.exportAsync(directory)
                1 -> viewModel.exportTransactions(directory)
                2 -> viewModel.exportDiscounts(directory)
                3 -> viewModel.exportSuppliers(directory)
                4 -> viewModel.exportProducts(directory)
                5 -> viewModel.exportCategories(directory)
                6 -> viewModel.exportStock(directory)
                7 -> viewModel.exportReceipts(directory)
                else -> {}
              }
            } catch (e: ReportArgumentException) {
              resultLiveData.value = Result.Failure(e)
            } catch (e: ReportStateException) {
              resultLiveData.value = Result.Failure(e)
            }
          } else {
            target.apply {
              showErrorReport(
                "Tidak dapat mengakses directory ${Environment.DIRECTORY_DOWNLOADS}"
              )
            }
          }
        }
      }
      5 -> { //show start date picker
        val target = target as ExportReportFragment
        // The start picker opens on the current start date and reports through ExportObserver,
        // while the end picker uses ExportErrorObserver.
        target.showDatePicker(target.viewModel.startDate,
          ExportObserver(target))
      }
      6 -> { //show end date picker
        val target = target as ExportReportFragment
        target.showDatePicker(target.viewModel.endDate,
          ExportErrorObserver(target))
      }
      else -> throw NullPointerException()
    }
  }
}
