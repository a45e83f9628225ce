/*
 * Copies the transaction code shown in the dialog's vTrxCode view to the system clipboard on click
 * and confirms the copy with a short toast.
 */
package app.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dortedex.axisgrosir.R

//kelas ini digunakan untuk mengambil dan menyalin transaksi produk
class CopyClickListener(private val fragment: TrxDetailDialog) : View.OnClickListener {
    //fungsi untuk menyalin kode transaksi ke clipboard
    override fun onClick(view: View?) {
        val context = fragment.context
        // The clicked view is ignored: the text is always read from the dialog's vTrxCode view, so
        // this listener copies the same code wherever it is attached.
        val text = fragment.findViewById<TextView>(R.id.vTrxCode).text.toString()
        val clipboardManager = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, "Text Tersalin...", Toast.LENGTH_SHORT).show()
    }
}
