/*
 * Builds an Excel workbook of transaction history for a date range and reports progress and
 * outcome through two LiveData values. startExport stores and checks the range, then runs either
 * one history query or all seven. Each query runs on the RxJava io scheduler, and its lists are
 * packed into a TransactionZipper. writeWorkbook turns every non-empty list into one sheet of a
 * workbook saved in the Downloads directory. Each background path posts false to loading together
 * with one Success or Failure.
 */
package app.history.export

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.ExportConfigException
import app.error.ExportException
import app.export.AddStockExporter
import app.export.ExtendExpiredStockExporter
import app.export.InjectAigoExporter
import app.export.InjectUserExporter
import app.export.ShootMultiExporter
import app.export.ShootSingleExporter
import app.export.TransactionExporter
import app.export.TransferStockExporter
import app.history.repository.HistoryRepository
import app.model.ExportTarget
import app.model.ExtendStockTransaction
import app.model.InjectAigoTransaction
import app.model.InjectUserTransaction
import app.model.TambahStockTransaction
import app.model.TembakMultiTransaction
import app.model.TembakSatuanTransaction
import app.model.TransactionType
import app.model.TransferStockTransaction
import app.navigation.Result
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.apache.poi.ss.usermodel.CellType
import org.apache.poi.xssf.usermodel.XSSFRichTextString
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class HistoryExportViewModel : ViewModel() {
    /**
     * Must be assigned before startExport or any export method runs, because every query reads it
     * and reading it unset throws.
     */
    lateinit var historyRepository: HistoryRepository
    @JvmField var status = TransactionType.NONE
    /**
     * startDate and endDate default to the moment of construction; startExport overwrites them,
     * and each export method and validateDateRange read them.
     */
    @JvmField var startDate: Date = Calendar.getInstance().time
    @JvmField var endDate: Date = Calendar.getInstance().time
    /**
     * Exposed read-only; the methods cast it back to MutableLiveData to change it.
     */
    @JvmField val loading: LiveData<Boolean> = MutableLiveData()
    /**
     * A range error is set synchronously with value, while background outcomes arrive later
     * through postValue.
     */
    @JvmField val result: LiveData<Result<File>> = MutableLiveData()

    /**
     * Exports the chosen kind (NONE: every kind) of the range into the Downloads directory; a bad
     * range becomes a Failure result. The file is then kept or mailed by the result's observer.
     */
    fun startExport(target: ExportTarget, status: TransactionType, email: String, startDate: Date, endDate: Date) {
        this.status = status
        this.startDate = startDate
        this.endDate = endDate
        // The directory is not checked here; writeWorkbook rejects it later if it is missing, not
        // a directory or not writable.
        val directory = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
        try {
            // Runs before any query, so a bad range posts a Failure without touching loading or
            // the repository.
            validateDateRange()
            // Ordinal 0 runs the combined export and 1 to 7 each export one history; any other
            // ordinal starts nothing and posts no result.
            when (status.ordinal) {
                0 -> exportAsync(directory)
                1 -> exportTransactions(directory)
                2 -> exportDiscounts(directory)
                3 -> exportSuppliers(directory)
                4 -> exportProducts(directory)
                5 -> exportCategories(directory)
                6 -> exportStock(directory)
                7 -> exportReceipts(directory)
            }
        } catch (e: ReportArgumentException) {
            (result as MutableLiveData<Result<File>>).value = Result.Failure(e)
        } catch (e: ReportStateException) {
            (result as MutableLiveData<Result<File>>).value = Result.Failure(e)
        }
    }

    /**
     * Each single-kind export queries one history for the stored range and passes the wrapper that
     * puts that list into its own TransactionZipper slot; this one uses the extend-stock history.
     */
    fun exportReceipts(file: File) {
        this.runExport(historyRepository.getExtendStockHistory(this.startDate, this.endDate),file, ReceiptListWrapper)
    }

    fun exportProducts(file: File) {
        this.runExport(historyRepository.getInjectAigoHistory(this.startDate, this.endDate), file, ProductListWrapper)
    }

    fun exportCategories(file: File) {
        this.runExport(historyRepository.getInjectUserHistory(this.startDate, this.endDate), file, CategoryListWrapper)
    }

    fun exportTransactions(file: File) {
        this.runExport(historyRepository.getTambahStockHistory(this.startDate, this.endDate), file, TransactionListWrapper)
    }

    fun exportSuppliers(file: File) {
        this.runExport(historyRepository.getTembakMultiHistory(this.startDate, this.endDate), file, SupplierListWrapper)
    }

    fun exportDiscounts(file: File) {
        this.runExport(historyRepository.getTembakSatuanHistory(this.startDate, this.endDate), file, DiscountListWrapper)
    }

    /**
     * Uses the transfer-stock history, which StockListWrapper puts in the last slot.
     */
    fun exportStock(file: File) {
        this.runExport(historyRepository.getTransferStockHistory(this.startDate, this.endDate), file, StockListWrapper)
    }

    fun exportAsync(directoryDestination: File) {
        val loading = this.loading as MutableLiveData<Boolean>
        // loading is set with value below, so startExport must be called on the main thread; the
        // callbacks later use postValue.
        val result = this.result as MutableLiveData<Result<File>>
        // set loading
        loading.value = true

        // Inside the io-thread subscription the seven queries run one after another, each blocking
        // until its Single completes; the first that fails ends the export with its error.
        val source = Single.create<TransactionZipper> { emitter ->
            val zipper: TransactionZipper
            try {
                zipper = TransactionZipper(
                    historyRepository.getTambahStockHistory(this.startDate, this.endDate).blockingGet(),
                    historyRepository.getExtendStockHistory(this.startDate, this.endDate).blockingGet(),
                    historyRepository.getInjectUserHistory(this.startDate, this.endDate).blockingGet(),
                    historyRepository.getInjectAigoHistory(this.startDate, this.endDate).blockingGet(),
                    historyRepository.getTembakMultiHistory(this.startDate, this.endDate).blockingGet(),
                    historyRepository.getTembakSatuanHistory(this.startDate, this.endDate).blockingGet(),
                    historyRepository.getTransferStockHistory(this.startDate, this.endDate).blockingGet()
                )
            } catch (e: Exception) {
                emitter.onError(e)
                // Returning here keeps onSuccess from being signalled after onError.
                return@create
            }
            try {
                emitter.onSuccess(zipper)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        // There is no observeOn, so onSuccess and onError run on the io thread; the workbook is
        // written there and results must be posted.
        source
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<TransactionZipper>() {
                override fun onSuccess(t: TransactionZipper) {
                    try {
                        // Sheets appear only for kinds that returned rows; if all seven lists are
                        // empty, writeWorkbook throws and a Failure is posted.
                        val file = writeWorkbook(directoryDestination, t)
                        loading.postValue(false)
                        result.postValue(Result.Success(file))
                    } catch (e: Exception) {
                        // cannot writing
                        loading.postValue(false)
                        result.postValue(Result.Failure(e))
                    }
                }

                override fun onError(e: Throwable) {
                    // failure, set loading & output result
                    loading.postValue(false)
                    result.postValue(Result.Failure(e))
                }
            })
    }

    /**
     * Row 0 holds the headers, then one row per item in the exporter's order; for 3 items the list
     * has 4 rows, written to sheet rows 0 to 3.
     */
    private fun <T> rowsOf(exporter: TransactionExporter<T>): List<List<*>> {
        val rows = ArrayList<List<*>>()
        rows.add(exporter.getHeaders().toList())
        for (t in exporter.items) {
            rows.add(exporter.toRow(t))
        }
        return rows
    }

    /**
     * Follows the same loading and result protocol as exportAsync but for one query; toZipper
     * wraps the single list, so writeWorkbook creates at most one sheet.
     */
    private fun <T : Any> runExport(
        source: Single<T>,
        directoryDestination: File,
        toZipper: (T) -> TransactionZipper) {
        val loading = this.loading as MutableLiveData<Boolean>
        val result = this.result as MutableLiveData<Result<File>>
        // set loading
        loading.value = true

        // subscribe source
        source
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<T>() {
                override fun onSuccess(t: T) {
                    try {
                        val file = writeWorkbook(directoryDestination, toZipper(t))
                        // success, set loading & send result
                        loading.postValue(false)
                        result.postValue(Result.Success(file))
                    } catch (e: Exception) {
                        // cannot writing
                        loading.postValue(false)
                        result.postValue(Result.Failure(e))
                    }
                }

                override fun onError(e: Throwable) {
                    // failure, set loading & output result
                    loading.postValue(false)
                    result.postValue(Result.Failure(e))
                }
            })
    }

    /**
     * Throws on no data, a bad directory or a write error; both callers catch this and post a
     * Failure.
     */
    private fun writeWorkbook(directoryDestination: File, zipper: TransactionZipper): File {
        val currentDate = Calendar.getInstance().time
        // hh is the 12-hour clock and the pattern has no AM/PM field, so 15:04:05 appears as
        // 03:04:05.
        val format = SimpleDateFormat("dd-MM-yyyy,hh:mm:ss", Locale(""))
        val fileName = "ACME-SHOP-HISTORY-" + format.format(currentDate) + ""

        // set XML PROPERTIES
        java.lang.System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory","com.fasterxml.aalto.stax.InputFactoryImpl")
        // These properties point POI's StAX factory lookup at the Aalto classes, and they are set
        // before the workbook is built.
        java.lang.System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory","com.fasterxml.aalto.stax.OutputFactoryImpl")
        java.lang.System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory","com.fasterxml.aalto.stax.EventFactoryImpl")

        // prepare exporter
        val exporters = ArrayList<TransactionExporter<*>>()
        // Null or empty lists are skipped, and sheet order follows these lines, so inject-aigo
        // comes before inject-user even though the zipper stores them the other way round.
        zipper.tambahStockTransactions?.let { if (it.isNotEmpty()) exporters.add(AddStockExporter(it)) }
        zipper.extendStockTransactions?.let { if (it.isNotEmpty()) exporters.add(ExtendExpiredStockExporter(it)) }
        zipper.injectAigoTransactions?.let { if (it.isNotEmpty()) exporters.add(InjectAigoExporter(it)) }
        zipper.injectUserTransactions?.let { if (it.isNotEmpty()) exporters.add(InjectUserExporter(it)) }
        zipper.tembakMultiTransactions?.let { if (it.isNotEmpty()) exporters.add(ShootMultiExporter(it)) }
        zipper.tembakSatuanTransactions?.let { if (it.isNotEmpty()) exporters.add(ShootSingleExporter(it)) }
        zipper.transferStockTransactions?.let { if (it.isNotEmpty()) exporters.add(TransferStockExporter(it)) }

        // An empty range ends up here rather than as an empty workbook.
        if (exporters.isEmpty()) throw ExportException("")

        // prepare destination
        if (!directoryDestination.exists()) throw ExportConfigException("${directoryDestination.path} is not exist")
        // These checks run after the data check, so an empty range reports ExportException even
        // when the directory is unusable.
        if (!directoryDestination.isDirectory) throw ExportConfigException("${directoryDestination.path} is not a directory")
        if (!directoryDestination.canWrite()) throw ExportConfigException("${directoryDestination.path} is not writeable")

        val workbook = XSSFWorkbook()
        for (it in exporters) {
            // get rows
            val rows = this.rowsOf(it)
            // the name is checked by createSheet: 1 to 31 characters, none of : / ? * [ \ ], not
            // beginning or ending with ('), not used by another sheet; the first sheet is selected
            val worksheet = workbook.createSheet(it.name)

            // The sheet row index equals the list index, so the header row lands on row 0.
            for (idxRow in rows.indices) {
                // create row
                val row = worksheet.createRow(idxRow)
                val rowContent = rows[idxRow]

                // each column
                for (idxColumn in rowContent.indices) {

                    // get cell content
                    val fieldText = rowContent[idxColumn]!!.toString()

                    // create cell
                    val blank = CellType.BLANK
                    // A null value in a row makes the !! above throw, which ends the export with a
                    // Failure.
                    val cell = row.createCell(idxColumn, blank)

                    // stored as a shared string; more than 32,767 characters throws
                    cell.setCellValue(XSSFRichTextString(fieldText))

                    // set static column width
                    worksheet.setColumnWidth(idxColumn, 5000)

                    // set font style to bold for first row
                    if (idxRow == 0) {
                        // The column width of 5000 is in units of 1/256 character, which is about
                        // 19.5 characters. Each header cell gets its own newly created bold style
                        // and font.
                        cell.cellStyle = workbook.createCellStyle().apply { setFont(workbook.createFont().apply { bold = true }) }
                    }
                }
            }
        }
        val destination = File(directoryDestination, fileName)
        // If a file of that name exists it is reused, and FileOutputStream truncates it, so its
        // old contents are replaced.
        if (!destination.exists()) destination.createNewFile()
        val out = FileOutputStream(destination)
        workbook.write(out)
        out.close()
        workbook.close()
        // The caller wraps this file in Result.Success.
        return destination
    }

    /**
     * Only the day part is compared for equality, while the order check uses the full instants.
     */
    fun validateDateRange() {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale(""))
        val startDateStr = sdf.format(startDate)
        val endDateStr = sdf.format(endDate)
        // Start 09:00 and end 17:00 on one day format to the same string and throw here, even
        // though the times differ.
        if (startDateStr == endDateStr) throw ReportStateException("Start date and end date must be not equal")
        // A start on day 5 and an end on day 3 give different strings, and start is after end, so
        // this throws.
        if (startDate.after(endDate)) throw ReportArgumentException("Selected start date must be before selected end date")
    }

    /**
     * Each wrapper fills only its own slot and leaves the other six null for writeWorkbook to
     * skip. The slot order is tambah, extend, inject user, inject aigo, tembak multi, tembak
     * satuan, transfer.
     */
    object ReceiptListWrapper : (List<ExtendStockTransaction>) -> TransactionZipper {
        override fun invoke(list: List<ExtendStockTransaction>): TransactionZipper {
            return TransactionZipper(null, list, null, null, null, null, null)
        }
    }

    object ProductListWrapper : (List<InjectAigoTransaction>) -> TransactionZipper {
        override fun invoke(list: List<InjectAigoTransaction>): TransactionZipper {
            return TransactionZipper(null, null, null, list, null, null, null)
        }
    }

    object CategoryListWrapper : (List<InjectUserTransaction>) -> TransactionZipper {
        /**
         * The inject-user list takes the third slot, ahead of inject-aigo.
         */
        override fun invoke(list: List<InjectUserTransaction>): TransactionZipper {
            return TransactionZipper(null, null, list, null, null, null, null)
        }
    }

    object TransactionListWrapper : (List<TambahStockTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TambahStockTransaction>): TransactionZipper {
            return TransactionZipper(list, null, null, null, null, null, null)
        }
    }

    object SupplierListWrapper : (List<TembakMultiTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TembakMultiTransaction>): TransactionZipper {
            return TransactionZipper(null, null, null, null, list, null, null)
        }
    }

    object DiscountListWrapper : (List<TembakSatuanTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TembakSatuanTransaction>): TransactionZipper {
            return TransactionZipper(null, null, null, null, null, list, null)
        }
    }

    /**
     * The transfer-stock list goes in the seventh and last slot.
     */
    object StockListWrapper : (List<TransferStockTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TransferStockTransaction>): TransactionZipper {
            return TransactionZipper(null, null, null, null, null, null, list)
        }
    }
}
