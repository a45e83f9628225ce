/*
 * Exports the history tab's transactions as an XLSX workbook and checks the results. Each test
 * seeds transactions in the backend server store and logs in. It opens the export screen from the
 * history tab, picks dates in the date-picker dialog and chooses whether the file is kept on the
 * phone or sent by email. Setup creates the Downloads folder, grants the storage-write permission
 * and clears FileProvider's static root cache, and teardown clears that cache again. The checks
 * cover the workbook's sheets and rows read with Apache POI, the notification, the email intent
 * and its attachment, and the messages for a same-day range and for a range with no transactions.
 */
package com.dortedex.axisgrosir.history;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.Screens;
import com.dortedex.axisgrosir.Session;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G2: the history tab's download button exports the range's transactions to an XLSX in Downloads. */
@RunWith(RobolectricTestRunner.class)
public class ExportHistoryTest {
    /**
     * Formats days as the date fields show them, with two-digit day, short month name in the
     * Indonesian locale and four-digit year.
     */
    static final SimpleDateFormat DAY = new SimpleDateFormat("dd MMM yyyy", new Locale("in"));
    private BackendServer server;
    private File downloads;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // the phone's shared storage, as a device has it, and the storage permission the user granted
        downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        // The folder must exist because the last test calls listFiles on it, which returns null
        // for a missing directory.
        downloads.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing before each test makes FileProvider work out its roots from this test's storage
        // folders.
        forgetFileProviderRoots();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        forgetFileProviderRoots();
    }

    /** FileProvider keeps its roots in a static cache, but each test has other storage folders. */
    static void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the cache in a private static field named sCache, reached here by
        // reflection.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Returns the text of every cell in the first row whose first cell equals firstCell, or null
     * when no row matches. getStringCellValue throws on a numeric cell, so this works only on rows
     * stored entirely as text. The row iterator skips cells that were never created, so list
     * positions count only the cells that exist.
     */
    static List<String> row(Sheet sheet, String firstCell) {
        for (Row row : sheet) {
            if (firstCell.equals(row.getCell(0).getStringCellValue())) {
                List<String> cells = new ArrayList<>();
                row.forEach(cell -> cells.add(cell.getStringCellValue()));
                return cells;
            }
        }
        return null;
    }

    /** A tembak of one SP unit onto a customer's number: kind ts (tembak satuan) or tf (inject user). */
    static Store.Trx shot(Store store, String kind) {
        Store.Trx trx = new Store.Trx();
        trx.kind = kind;
        trx.dealer = store.dealer("dealer1");
        trx.product = store.product(101);
        trx.quantity = 1;
        // The price sits 1,000 below the normal price of 25,000.
        trx.price = 24_000L;
        trx.priceNormal = 25_000L;
        trx.targets.add("6283899990001");
        trx.description = "Tembak " + trx.product.name;
        return store.record(trx);
    }

    /** Opens the export screen from the history tab. */
    static Activity openExport() throws Exception {
        Activity home = Session.login("dealer1", "Rahasia123");
        // The history tab must be showing before the download button can be found.
        HistoryTest.openHistory(home);
        Activity export = Session.open(home, R.id.button_download_history);
        return export;
    }

    /** Taps a date field and picks the day that many days ago; returns that day. */
    static Calendar pick(Activity export, int field, int daysAgo) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so three days back from the 2nd of a
        // month lands in the month before.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        export.findViewById(field).performClick();
        // The click opens a date-picker dialog, which Session.dialog returns; the cast fails if
        // another dialog shows.
        DatePickerDialog picker = (DatePickerDialog) Session.dialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button confirms the date, and idling runs its listener so the
        // field's text changes.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return day;
    }

    /** Opens the export screen and picks yesterday as the range's start. */
    static Activity openExportFromYesterday() throws Exception {
        Activity export = openExport();
        Calendar yesterday = pick(export, R.id.tvStart, 1);
        // The field's text must match DAY's formatting of the picked day.
        assertEquals(DAY.format(yesterday.getTime()), ((TextView) export.findViewById(R.id.tvStart)).getText().toString());
        return export;
    }

    @Test
    public void exportWritesTheRangesTransactionsToAWorkbook() throws Exception {
        Store.Trx trx = HistoryTest.purchase(server.store);
        // Takes the first transfer-in transaction in the store; get throws if there is none.
        Store.Trx received = server.store.trxs.stream().filter(t -> "trf-in".equals(t.kind)).findFirst().get();
        Store.Trx single = shot(server.store, "ts");
        Store.Trx injected = shot(server.store, "tf");
        Activity export = openExportFromYesterday();
        // This choice keeps the file on the phone, in Downloads.
        export.findViewById(R.id.set_phone_location_tv).performClick();
        export.findViewById(R.id.btn_send_report).performClick();
        Session.await(() -> Screens.texts(export).contains("Histori berhasil diunduh"));

        // Exactly one file with this name prefix must exist after one export.
        File[] files = downloads.listFiles((dir, name) -> name.startsWith("ACME-SHOP-HISTORY-"));
        assertEquals(1, files.length);
        NotificationManager notifications = export.getSystemService(NotificationManager.class);
        // The export posts its notification under id 1.
        assertEquals("Download Report History", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(files[0]))) {
            // The four sheets are Tambah Stok, Transfer Stock, Tembak Satuan and Inject User.
            assertEquals(4, workbook.getNumberOfSheets());
            Sheet added = workbook.getSheet("Tambah Stok");
            // Two rows exist, one of them the purchase.
            assertEquals(2, added.getPhysicalNumberOfRows());
            List<String> purchase = row(added, trx.trxId);
            assertEquals("Beli stok SP AXIS 5GB 30 Hari", purchase.get(2));
            // Columns 4 to 8 hold unit price, normal price, quantity, total and status; 24000
            // times quantity 10 gives the total of 240000.
            assertEquals(List.of("24000", "25000", "10", "240000", "Sukses"), purchase.subList(4, 9));
            List<String> transfer = row(workbook.getSheet("Transfer Stock"), received.trxId);
            assertEquals("Sukses", transfer.get(5));
            assertEquals("20", transfer.get(6));
            // The single-shot sheet keeps its status in column 8 as Sukses, while the inject sheet
            // keeps it in column 7 as SUCCESS.
            assertEquals("Sukses", row(workbook.getSheet("Tembak Satuan"), single.trxId).get(8));
            assertEquals("SUCCESS", row(workbook.getSheet("Inject User"), injected.trxId).get(7));
        }
    }

    @Test
    public void mailedExportAttachesTheWorkbookToAnEmailToTheTypedAddress() throws Exception {
        HistoryTest.purchase(server.store);
        Activity export = openExportFromYesterday();
        // Choosing email shows the address field, which is asserted visible below.
        export.findViewById(R.id.set_email_location_tv).performClick();
        EditText email = export.findViewById(R.id.input_email);
        assertEquals(View.VISIBLE, export.findViewById(R.id.container_input_email).getVisibility());
        email.setText("owner@mail.example");
        export.findViewById(R.id.btn_send_report).performClick();
        Intent[] mail = new Intent[1];
        // The email intent is awaited, because it is started only after the workbook is written.
        Session.await(() -> (mail[0] = shadowOf(export).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_SEND, mail[0].getAction());
        // EXTRA_EMAIL holds an array of addresses; the typed address is its first entry.
        assertEquals("owner@mail.example", mail[0].getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri attached = mail[0].getParcelableExtra(Intent.EXTRA_STREAM);
        File[] files = downloads.listFiles((dir, name) -> name.startsWith("ACME-SHOP-HISTORY-"));
        assertEquals(1, files.length);
        // The attachment URI ends with the written file's name, so the email carries the workbook
        // saved in Downloads.
        assertEquals(files[0].getName(), attached.getLastPathSegment());
        // After handing off to the email intent, the export screen closes.
        assertTrue(export.isFinishing());
    }

    @Test
    public void aOneDayRangeIsRefusedAndAnEmptyRangeReportsNothingFound() throws Exception {
        Activity export = openExport();
        // With no dates picked, sending gives the message that start and end may not be the same
        // day.
        export.findViewById(R.id.btn_send_report).performClick();
        Session.await(() -> export.findViewById(R.id.vSaranMasuk) != null);
        assertEquals("Tangal mulai dan tangal akhir tidak boleh sama", ((TextView) export.findViewById(R.id.vSaranMasuk)).getText().toString());
        // The message is closed before the range is changed.
        export.findViewById(R.id.btn_kembali).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Start three days ago and end two days ago; nothing was seeded in this test, so the range
        // holds no transactions.
        Calendar start = pick(export, R.id.tvStart, 3);
        Calendar end = pick(export, R.id.tvEnd, 2);
        export.findViewById(R.id.btn_send_report).performClick();
        Session.await(() -> export.findViewById(R.id.vSaranMasuk) != null);
        // The message repeats both picked days in DAY's format.
        assertEquals("Data transaksi dari tanggal : " + DAY.format(start.getTime()) + " sampai tanggal : " + DAY.format(end.getTime())
                + " tidak ditemukan", ((TextView) export.findViewById(R.id.vSaranMasuk)).getText().toString());
        // No file was written, and listFiles works because setup created the folder.
        assertEquals(0, downloads.listFiles().length);
    }
}
