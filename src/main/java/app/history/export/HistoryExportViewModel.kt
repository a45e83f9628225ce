package app.history.export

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
import m1.a.b.c.c.d_2
import m1.a.b.e.b.b0
import m1.a.b.e.b.i0
import m1.a.b.e.b.l
import m1.a.b.e.b.w
import m1.a.b.e.b.x
import org.apache.poi.POIXMLDocumentPart
import org.apache.poi.POIXMLException
import org.apache.poi.POIXMLProperties
import org.apache.poi.POIXMLTypeLoader
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetViews
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STCellType

class HistoryExportViewModel : ViewModel() {
    lateinit var historyRepository: HistoryRepository
    var status = TransactionType.NONE
    var startDate: Date = Calendar.getInstance().time
    var endDate: Date = Calendar.getInstance().time
    val loading: LiveData<Boolean> = MutableLiveData()
    val result: LiveData<Result<File>> = MutableLiveData()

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

    fun exportStock(file: File) {
        this.runExport(historyRepository.getTransferStockHistory(this.startDate, this.endDate), file, StockListWrapper)
    }

    fun exportAsync(directoryDestination: File) {
        val loading = this.loading as MutableLiveData<Boolean>
        val result = this.result as MutableLiveData<Result<File>>
        // set loading
        loading.value = true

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
                return@create
            }
            try {
                emitter.onSuccess(zipper)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        source
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableSingleObserver<TransactionZipper>() {
                override fun onSuccess(t: TransactionZipper) {
                    try {
                        val file = writeWorkbook(directoryDestination, t)
                        loading.value = false
                        result.value = Result.Success(file)
                    } catch (e: Exception) {
                        // cannot writing
                        loading.value = false
                        result.value = Result.Failure(e)
                    }
                }

                override fun onError(e: Throwable) {
                    // failure, set loading & output result
                    loading.value = false
                    result.value = Result.Failure(e)
                }
            })
    }

    private fun <T> rowsOf(exporter: TransactionExporter<T>): List<List<*>> {
        val rows = ArrayList<List<*>>()
        rows.add(exporter.getHeaders().toList())
        for (t in exporter.items) {
            rows.add(exporter.toRow(t))
        }
        return rows
    }

    private fun <T> runExport(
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
                        loading.value = false
                        result.value = Result.Success(file)
                    } catch (e: Exception) {
                        // cannot writing
                        loading.value = false
                        result.value = Result.Failure(e)
                    }
                }

                override fun onError(e: Throwable) {
                    // failure, set loading & output result
                    loading.value = false
                    result.value = Result.Failure(e)
                }
            })
    }

    private fun writeWorkbook(directoryDestination: File, zipper: TransactionZipper): File {
        val currentDate = Calendar.getInstance().time
        val format = SimpleDateFormat("dd-MM-yyyy,hh:mm:ss", Locale(""))
        val fileName = "ACME-SHOP-HISTORY-" + format.format(currentDate) + ""

        // set XML PROPERTIES
        java.lang.System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory","com.fasterxml.aalto.stax.InputFactoryImpl")
        java.lang.System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory","com.fasterxml.aalto.stax.OutputFactoryImpl")
        java.lang.System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory","com.fasterxml.aalto.stax.EventFactoryImpl")

        // prepare exporter
        val exporters = ArrayList<TransactionExporter<*>>()
        zipper.addStockTransactions?.let { if (it.isNotEmpty()) exporters.add(AddStockExporter(it)) }
        zipper.extendStockTransactions?.let { if (it.isNotEmpty()) exporters.add(ExtendExpiredStockExporter(it)) }
        zipper.injectAigoTransactions?.let { if (it.isNotEmpty()) exporters.add(InjectAigoExporter(it)) }
        zipper.injectUserTransactions?.let { if (it.isNotEmpty()) exporters.add(InjectUserExporter(it)) }
        zipper.tembakMultiTransactions?.let { if (it.isNotEmpty()) exporters.add(ShootMultiExporter(it)) }
        zipper.tembakSatuanTransactions?.let { if (it.isNotEmpty()) exporters.add(ShootSingleExporter(it)) }
        zipper.transferStockTransactions?.let { if (it.isNotEmpty()) exporters.add(TransferStockExporter(it)) }

        if (exporters.isEmpty()) throw ExportException("")

        // prepare destination
        if (!directoryDestination.exists()) throw ExportConfigException("${directoryDestination.path} is not exist")
        if (!directoryDestination.isDirectory) throw ExportConfigException("${directoryDestination.path} is not a directory")
        if (!directoryDestination.canWrite()) throw ExportConfigException("${directoryDestination.path} is not writeable")

        val workbook = i0()
        for (it in exporters) {
            // get rows
            val rows = this.rowsOf(it)
            var sheetName = it.name ?: throw IllegalArgumentException("sheetName must not be null")
            val index = workbook.q4.size
            val arrayOfSheets = workbook.p4.sheets.sheetArray
            val unsafeSheetName = if (sheetName.length > 31) sheetName.substring(0, 31) else sheetName
            var safeSheetName: String
            val sameNameExists = arrayOfSheets.withIndex().any { (i, ct) ->
                safeSheetName = ct.name
                safeSheetName = if (safeSheetName.length > 31) safeSheetName.substring(0, 31) else safeSheetName
                // ignore sheet asking to be created
                index != i && unsafeSheetName.equals(safeSheetName, ignoreCase = true)
            }

            if (sameNameExists) throw IllegalArgumentException("The workbook already contains a sheet named '$sheetName'")

            // sheet names are limited to 31 characters
            sheetName = if (sheetName.length > 31) sheetName.substring(0, 31) else sheetName

            val len = sheetName.length
            if (len < 1 || len > 31) throw IllegalArgumentException("sheetName '$sheetName' is invalid - character count MUST be greater than or equal to 1 and less than or equal to 31")

            // sheet name check illegal character
            // : (colon)	/ (forward slash)	? (question mark)	* (asterisk)	[ (open square bracket)	\ (backslash)	] (close square bracket)
            sheetName.forEachIndexed { i, c ->
                if (c == ':' || c == '/' || c == '?' || c == '*' || c == '[' || c == '\\' || c == ']') {
                    throw IllegalArgumentException("Invalid char ($c) found at index ($i) in sheet name '$sheetName'")
                }
            }

            if (sheetName[0] == '\'' || sheetName[len - 1] == '\'') throw IllegalArgumentException("Invalid sheet name '$sheetName'. Sheet names must not begin or end with (').")

            // get and rename sheet
            val ctSheet = workbook.p4.sheets.addNewSheet()

            ctSheet.name = sheetName

            // find a sheet number whose part name is not taken yet
            var sheetNumber = 1
            matching@ while (true) {
                for (sheet1 in workbook.q4) {
                    sheetNumber = Math.max(1L + sheet1.n4.sheetId, sheetNumber.toLong()).toInt()
                }
                val relationId = w.h.a(sheetNumber)

                val relations = ArrayList<POIXMLDocumentPart>()
                for (relation in workbook.l4.values) {
                    relations.add(relation.b)
                }

                for (poixmlDocumentPart in Collections.unmodifiableList(relations)) {
                    // package PART is nullable
                    val pkgPart = poixmlDocumentPart.j4
                    if (pkgPart != null && relationId == pkgPart.k4.i()) {
                        sheetNumber++
                        continue@matching
                    }
                }
                break
            }

            // SHEET RELATION
            val relation = workbook.p(w.h, m1.a.b.e.b.k.a, sheetNumber, false)
            val worksheet = relation.b as b0
            worksheet.n4 = ctSheet
            ctSheet.id = relation.a.a_4
            ctSheet.sheetId = sheetNumber.toLong()
            // set active for the first sheet
            if (workbook.q4.isEmpty()) {
                if (worksheet.o4.sheetViews == null) {
                    worksheet.o4.sheetViews = POIXMLTypeLoader.newInstance(CTSheetViews.type, null) as CTSheetViews
                    worksheet.o4.sheetViews.addNewSheetView()
                }
                // selected each sheet view
                for (view2 in worksheet.o4.sheetViews.sheetViewArray) {
                    view2.setTabSelected(true)
                }
            }

            workbook.q4.add(worksheet)

            for (idxRow in rows.indices) {
                // create row
                val row = worksheet.Q(idxRow)
                val rowContent = rows[idxRow]

                // each column
                for (idxColumn in rowContent.indices) {

                    // get cell content
                    val fieldText = rowContent[idxColumn]!!.toString()

                    // create cell
                    val blank = d_2.BLANK
                    val cell = row.i(idxColumn, blank)

                    val richString = x(fieldText)
                    val text = richString.a()

                    if (text != null) {
                        if (text.length > 32767) {
                            throw IllegalArgumentException("The maximum length of cell contents (text) is 32,767 characters")
                        }

                        if (cell.f().ordinal != 3) {
                            val initialTypeIsInline = cell.a_4.t == STCellType.d4
                            // initial, cellType is inline_string
                            if (initialTypeIsInline) {
                                cell.a_4.setV(text)
                            } else {
                                // type assign : idx shared
                                cell.a_4.setT(STCellType.b4)

                                // get idx shared string
                                richString.b(cell.e_3)
                                val idxSharedString = cell.d_5.Q(richString.a)

                                // do assign value
                                cell.a_4.setV(idxSharedString.toString())
                            }
                        } else {
                            // do pure assign & type assign
                            cell.a_4.setV(text)
                            cell.a_4.setT(STCellType.c4)
                        }
                    } else {
                        cell.l(blank)
                    }

                    // set static column width
                    worksheet.r4.b((idxColumn + 1).toLong(), true).setWidth(5000 / 256.0)
                    worksheet.r4.b((idxColumn + 1).toLong(), true).setCustomWidth(true)

                    // set font style to bold for first row
                    if (idxRow == 0) {
                        val styles = workbook.u4

                        if (styles.s4.size > 64000) {
                            throw IllegalStateException("The maximum number of Cell Styles was exceeded. You can define up to " + 64000 + " style in a .xlsx Workbook")
                        }

                        val size = styles.r4.size
                        val cellXfsClone = POIXMLTypeLoader.newInstance(CTXf.type, null) as CTXf
                        // set default to 0
                        cellXfsClone.setNumFmtId(0L)
                        cellXfsClone.setFontId(0L)
                        cellXfsClone.setFillId(0L)
                        cellXfsClone.setBorderId(0L)
                        cellXfsClone.setXfId(0L)

                        styles.s4.add(cellXfsClone)
                        val cellXfsIdx = styles.s4.size - 1

                        val styleXfIdx = size - 1

                        // cell XF has had style XF set to default
                        val cellXfs = styles.s4[cellXfsIdx]

                        if (styleXfIdx != -1) {
                            try {
                                val styleXfRecord = styles.r4[styleXfIdx]
                            } catch (e: IndexOutOfBoundsException) {
                            }
                        }

                        /*
                          CONFIGURE BOLD
                         */
                        val boldFont = l()
                        val f = workbook.u4
                        val idx = f.o4.size
                        f.o4.add(boldFont)
                        boldFont.b = idx.toShort()

                        val bold = if (boldFont.a.sizeOfBArray() == 0) {
                            boldFont.a.addNewB()
                        } else {
                            boldFont.a.getBArray(0)
                        }

                        bold.setVal(true)

                        cellXfs.setFontId(boldFont.a().toLong())
                        cellXfs.setApplyFont(true)

                        val cellStyles = cell.e_3

                        if (styles !== cellStyles) {
                            throw IllegalArgumentException("This Style does not belong to the supplied Workbook Stlyes Source. Are you trying to assign a style from one workbook to the cell of a differnt workbook?")
                        }

                        if (!cellStyles.s4.contains(cellXfs)) {
                            cellStyles.s4.add(cellXfs)
                        }

                        val xfIndex = cellStyles.s4.indexOf(cellXfs)
                        cell.a_4.setS(xfIndex.toLong())
                    }
                }
            }
        }
        val destination = File(directoryDestination, fileName)
        if (!destination.exists()) destination.createNewFile()
        val out = FileOutputStream(destination)
        val pkg = workbook.n4 ?: throw IOException("Cannot write data, document seems to have been closed already")

        val included = HashSet<m1.a.b.b.b.c>()
        workbook.C(included)
        included.clear()
        val prop = workbook.Q()

        // extended properties part
        if (prop.d == null
            && POIXMLProperties.f.toString() != prop.b.a.toString()
        ) {
            try {
                val extProps = m1.a.b.b.b.i.b("/docProps/app.xml")
                prop.a.b(extProps, m1.a.b.b.b.k.INTERNAL, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/extended-properties")
                prop.d = prop.a.i(extProps, "application/vnd.openxmlformats-officedocument.extended-properties+xml", true)
            } catch (e: m1.a.b.b.a.a) {
                throw POIXMLException(e)
            }

        }

        // custom properties part
        if (prop.e_3 == null && POIXMLProperties.g.toString() != prop.c_3.a.toString()) {
            try {
                val extProps = m1.a.b.b.b.i.b("/docProps/custom.xml")
                prop.a.b(extProps, m1.a.b.b.b.k.INTERNAL, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/custom-properties")
                prop.e_3 = prop.a.i(extProps, "application/vnd.openxmlformats-officedocument.custom-properties+xml", true)
            } catch (e: m1.a.b.b.a.a) {
                throw POIXMLException(e)
            }

        }

        // save parts
        if (prop.d != null) {
            val xos = prop.d!!.m()
            if (prop.d!!.n() > 0) {
                prop.d!!.h()
            }
            prop.b.a.save(xos, POIXMLTypeLoader.b)
            xos.close()
        }

        if (prop.e_3 != null) {
            val xos = prop.e_3!!.m()
            prop.c_3.a.save(xos, POIXMLTypeLoader.b)
            xos.close()
        }

        pkg.D()

        pkg.C(out)

        workbook.close()
        return destination
    }

    fun validateDateRange() {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale(""))
        val startDateStr = sdf.format(startDate)
        val endDateStr = sdf.format(endDate)
        if (startDateStr == endDateStr) throw ReportStateException("Start date and end date must be not equal")
        if (startDate.after(endDate)) throw ReportArgumentException("Selected start date must be before selected end date")
    }

    object ReceiptListWrapper : (List<ExtendStockTransaction>) -> TransactionZipper {
        override fun invoke(list: List<ExtendStockTransaction>): TransactionZipper {
            return TransactionZipper(extendStockTransactions = list)
        }
    }

    object ProductListWrapper : (List<InjectAigoTransaction>) -> TransactionZipper {
        override fun invoke(list: List<InjectAigoTransaction>): TransactionZipper {
            return TransactionZipper(injectAigoTransactions = list)
        }
    }

    object CategoryListWrapper : (List<InjectUserTransaction>) -> TransactionZipper {
        override fun invoke(list: List<InjectUserTransaction>): TransactionZipper {
            return TransactionZipper(injectUserTransactions = list)
        }
    }

    object TransactionListWrapper : (List<TambahStockTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TambahStockTransaction>): TransactionZipper {
            return TransactionZipper(addStockTransactions = list)
        }
    }

    object SupplierListWrapper : (List<TembakMultiTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TembakMultiTransaction>): TransactionZipper {
            return TransactionZipper(tembakMultiTransactions = list)
        }
    }

    object DiscountListWrapper : (List<TembakSatuanTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TembakSatuanTransaction>): TransactionZipper {
            return TransactionZipper(tembakSatuanTransactions = list)
        }
    }

    object StockListWrapper : (List<TransferStockTransaction>) -> TransactionZipper {
        override fun invoke(list: List<TransferStockTransaction>): TransactionZipper {
            return TransactionZipper(transferStockTransactions = list)
        }
    }
}
