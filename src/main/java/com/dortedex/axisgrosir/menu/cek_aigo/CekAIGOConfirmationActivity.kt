/*
 * Shows the details of one AigoVoucher received in the launching intent under "data_aigo". Serial
 * number, package name, validity, status and date go straight into labels. The msisdn field is
 * split on "|" into an inject number and an optional redeem number, and the redeem part decides
 * whether the redeem-date row appears. The OK button only closes the screen.
 */
package com.dortedex.axisgrosir.menu.cek_aigo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.fromapi.checkAigo.AigoVoucher
import androidx.appcompat.app.AppCompatActivity

class CekAIGOConfirmationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_cek_aigo_confirm)

        val v = findViewById<Button>(R.id.btn_oke)
        v.setOnClickListener {
            finish()
        }

        // This cast runs before the try block, so a missing or wrongly typed extra fails here
        // rather than inside it.
        val aigo = intent.getSerializableExtra("data_aigo") as AigoVoucher

        try {

            findViewById<TextView>(R.id.v_serialnumber).setText(aigo.serialNumber)
            findViewById<TextView>(R.id.v_nama_paket).setText(aigo.aoName)
            findViewById<TextView>(R.id.v_masa_aktif).setText(aigo.voucherValidity)
            findViewById<TextView>(R.id.v_status).setText(aigo.voucherStatus)
            findViewById<TextView>(R.id.v_tgl_inject).setText(aigo.trxDate)

            // For example, "0812|0813" gives two parts, "0812" gives one part, and "0812|" gives
            // "0812" and an empty string, which counts as not redeemed.
            val parsePutMsisdn = aigo.msisdn.split("|")

            //nomor tujuan dan redeem
            if (parsePutMsisdn.isEmpty()) {
                findViewById<TextView>(R.id.v_nomor_inject).setText("")
                findViewById<TextView>(R.id.v_nomor_redeem).setText("")
                // visibility is only read here, not changed
                findViewById<TextView>(R.id.vRedeem).visibility
                findViewById<TextView>(R.id.redeemTgl).visibility
            } else if (parsePutMsisdn.size == 1){
                findViewById<TextView>(R.id.v_nomor_inject).setText(parsePutMsisdn[0])
                findViewById<TextView>(R.id.v_nomor_redeem).setText("Belum Diredeem")
                // visibility is only read here, not changed
                findViewById<TextView>(R.id.vRedeem).visibility
                findViewById<TextView>(R.id.redeemTgl).visibility
            } else if (parsePutMsisdn.size == 2){
                findViewById<TextView>(R.id.v_nomor_inject).setText(parsePutMsisdn[0])
                findViewById<TextView>(R.id.v_nomor_redeem).setText(if (parsePutMsisdn[1] != "") parsePutMsisdn[1] else "Belum Diredeem")
                // An empty second part hides the redeem-date label and value. Otherwise both are
                // shown, and the value is filled from usedDate.
                if (parsePutMsisdn[1] == ""){
                    findViewById<TextView>(R.id.vRedeem).visibility = View.GONE
                    findViewById<TextView>(R.id.redeemTgl).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.vRedeem).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.redeemTgl).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.vRedeem).setText("Redeem tanggal")
                    findViewById<TextView>(R.id.redeemTgl).setText(aigo.usedDate)
                }
            }
        } catch (e: Exception) {

        }
    }
}
