/*
 * Runs the home screen: a five-tab bar kept in step with a ViewPager, and a dispatcher that maps
 * clicked view ids to other screens. On creation it copies the stored profile into `session`,
 * reports user properties to analytics, reads the education flag and requests products. The
 * product and login callbacks write back into `levelInfo` and `session` and drive
 * `VM_HOME.loading`. Screens opened with request codes 11, 12 and 13 return through
 * onActivityResult, which re-registers the device, syncs products or opens vallevo registration.
 */
package com.dortedex.axisgrosir.menu.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders

import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.axis_spot.AxisSpotActivity
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.menu.landenix.BuyStockActivity
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOActivity
import com.dortedex.axisgrosir.menu.cek_sp.CekSPActivity
import com.dortedex.axisgrosir.menu.cek_stok.PelviTroViewModel
import com.dortedex.axisgrosir.menu.vallevo.ActivityNotifyVallevo
import com.dortedex.axisgrosir.menu.vallevo.RegisterVallevoActivity
import com.dortedex.axisgrosir.menu.ganti_alamat.GantiAlamatActivity
import com.dortedex.axisgrosir.menu.ganti_email.GantiEmailActivity
import com.dortedex.axisgrosir.menu.ganti_password.GantiPasswordActivity
import com.dortedex.axisgrosir.menu.hubungi_agent.HubungiAgenActivity
import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity
import com.dortedex.axisgrosir.menu.kebijakan_dan_privasi.KebijakanAplikasiActivity
import com.dortedex.axisgrosir.menu.kritik_dan_saran.KritikSaranActivity
import com.dortedex.axisgrosir.menu.level.LevelActivity
import com.dortedex.axisgrosir.menu.photo.PhotoActivity
import com.dortedex.axisgrosir.menu.sellro.SellROActivity
import com.dortedex.axisgrosir.menu.syarat_dan_ketentuan.TNCActivity
import com.dortedex.axisgrosir.menu.tembak.VouchersActivity
import com.dortedex.axisgrosir.menu.tentang_aplikasi.TentangAplikasiActivity
import com.dortedex.axisgrosir.model.Profile
import com.google.android.material.tabs.TabLayout

import app.model.ActivationStatus
import app.model.Product
import app.model.UsersData
import app.exception.AppException
import app.network.callback.ProductRequest
import app.network.callback.UserRequest
import app.navigation.ActivityNavigator
import app.navigation.PasswordStrength
import androidx.viewpager.widget.ViewPager
import app.beranda.HomePagerAdapter

/**
 * Acts as the callback for both ProductRequest and UserRequest, so each network result arrives on
 * one of the override methods below.
 */
class HomeActivity : BaseActivity(), ProductRequest.Callback, UserRequest.Callback {

    /**
     * Lazy, so the ViewModel provider is queried on first access rather than during construction,
     * when the activity is not yet attached.
     */
    val VM_PELVITRO by lazy { ViewModelProviders.of(this).get(PelviTroViewModel::class.java) }
    /**
     * Set by the three education buttons, but onCreate then overwrites it with the stored
     * "hasEducated" preference.
     */
    var hasEducated = false
    @JvmField var pendingTab = 0
    @JvmField var pendingPage = 0

    @JvmField var pendingDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    /**
     * Filled from the stored profile in onCreate and from login data in onLogin2. registerDevice
     * reads its username and sessionId, and the checkstok branch reads its vallevoBalance.
     */
    var session = UserInfo()
    /**
     * Replaced by each successful onProducts. The lay_level branch opens LevelActivity only once
     * its info is non-null.
     */
    var levelInfo = Product()
    /**
     * Its loading flag is set true in onCreate, cleared by a successful product result and flipped
     * by a successful login.
     */
    val VM_HOME by lazy { ViewModelProviders.of(this).get(HomeViewModel::class.java) }
    @JvmField var voucher = Voucher()

    /**
     * Each getter calls findViewById again on every access. Nothing is cached.
     */
    val tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
    val pager: ViewPager get() = findViewById(R.id.pager)
    /**
     * Typed as nullable View, which is what lets onCreate test these three for null before
     * attaching listeners.
     */
    val button_extend get() = findViewById<View>(R.id.button_extend)
    val button_later get() = findViewById<View>(R.id.button_later)
    val img_close get() = findViewById<View>(R.id.img_close)

    /**
     * Only a success with a non-null login changes state. The session update, the loading toggle
     * and the profile save happen in that order.
     */
    override fun onLogin2(success:Boolean, login: ObjectLogin?, message:String) {
        if(success){
            login?.let { n->
                val us = session
                // Copies the login's account data into the session; fails when the session id is missing
                val s = us.run {
                    try {
                        email =  n.user.email
                        balance = n.subscriber.balance
                        vallevoBalance = n.subscriber.vallevoBalance
                        // Email and both balances are already written when this throws. A missing
                        // session id therefore leaves those fields updated while `s` is false.
                        sessionId = n.user.sessionId?.let{it}?: throw NullPointerException()
                        true
                    }catch(ignored:Exception) { false }

                }

                if(s) {
                    // Inverts the current flag, for example true becomes false. A null value
                    // throws an NPE that nothing in this method catches.
                    VM_HOME.loading.value = !(VM_HOME.loading.value.let { it }?:throw NullPointerException())
                    n.user.sessionId?.let {
                        // Reached only after the session copy succeeded, so the persisted profile
                        // matches the session.
                        Profile.saveProfileFromLogin(n)
                    }

                }
            }
        }else{
            // The match is case-insensitive and ignores surrounding spaces, so " Invalid Session "
            // matches.
            val messeg = message.trim().lowercase()
            if(messeg.contains("invalid session")){

            }
        }
    }

    /**
     * Throws when no profile is stored. The product result comes back asynchronously through
     * onProducts.
     */
    fun syncProfile(){
        ProductRequest.getProducts(getProfile().let{it}?:throw NullPointerException(),this@HomeActivity)
    }

    /**
     * Reads "device_id" from the "com.dortedex.axisgrosir" preferences. A missing or empty id
     * raises AppException, which is caught here and shown as a message. Any other exception
     * propagates to the caller.
     */
    fun registerDevice(){
        try {
            val sharedPref = getSharedPreferences("com.dortedex.axisgrosir", MODE_PRIVATE)
            val deviceID = "device_id".let { sharedPref.getString(it, "") }
            if (deviceID.isNullOrEmpty()) throw AppException("No device ID has been stored")

            // Sends the session's username and sessionId, so the session must be populated first,
            // as onCreate does.
            session.let { UserRequest.getUserDetail(deviceID, it.username, it.sessionId, this) }
        } catch (e: AppException) {
            showMessage("Unable to get device id", "Device ID Error") { }
        }
    }

    /**
     * Most branches open a screen through ActivityNavigator with request code 0 and apply the
     * enter_b/exit_a transition. An id not listed here does nothing. param1 and value1 are used
     * only by checkstok.
     */
    fun handleMenuItem(option:Int, param1:String = "", value1 :String = "") {
        when (option) {

            R.id.axis_spot -> {
                ActivityNavigator.navigate(this@HomeActivity, AxisSpotActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.beli_stok -> {
                ActivityNavigator.navigate(this@HomeActivity, BuyStockActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.btn_chatcs -> {
                ActivityNavigator.navigate(this@HomeActivity, HubungiAgenActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.btn_email -> {
                ActivityNavigator.navigate(this@HomeActivity, KritikSaranActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.btn_qr -> {
                ActivityNavigator.navigate(this@HomeActivity, SellROActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            // Re-registers the device, then re-requests products, so both the user detail and
            // levelInfo are refreshed.
            R.id.btn_refresh -> {

                registerDevice()
                syncProfile()
            }

            R.id.btn_regdompul -> {
                // Request code 12, so returning from registration triggers syncProfile in
                // onActivityResult.
                ActivityNavigator.navigate(this@HomeActivity, RegisterVallevoActivity::class.java, 12, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.cek_aigo -> {
                ActivityNavigator.navigate(this@HomeActivity, CekAIGOActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.cek_sp -> {
                ActivityNavigator.navigate(this@HomeActivity, CekSPActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.checkstok -> {

                // A zero or negative vallevo balance opens the notify screen with request 13.
                // Otherwise the top-up screen opens with request 11, and onActivityResult handles
                // each.
                if (session.vallevoBalance.let { it <= 0 }) {
                    ActivityNavigator.navigate(this@HomeActivity, ActivityNotifyVallevo::class.java, 13, false)
                    overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
                } else {
                    val intent = Intent(this@HomeActivity, TopUpBalanceActivity::class.java)
                    // The caller-supplied pair travels to the top-up screen as a single string
                    // extra.
                    intent.putExtra(param1, value1)
                    startActivityForResult(intent, 11)
                    overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
                }
            }

            // Index 2 is the "Stok" tab, and the tab bar follows through the page-change listener.
            R.id.lay_expired_stok ->
                 pager.setCurrentItem(2)

            R.id.lay_level -> {
                // Each achievement field is also asserted non-null, so info with a null
                // achievement throws. Level number and name are both derived from
                // currentAchievement through PasswordStrength, and all four values travel in one
                // bundle under "Product".
                levelInfo.takeIf { it.info != null }?.let {
                    val intent = Intent(this@HomeActivity, LevelActivity::class.java)
                    val bundle = Bundle()

                    bundle.putLong("maxAcv", it.info?.nextAchievement.let { it1->it1 }?:throw NullPointerException())
                    bundle.putLong("currAcv", it.info?.currentAchievement.let { it1->it1 }?:throw NullPointerException())
                    bundle.putInt("curr", PasswordStrength.getLevel(it.info?.currentAchievement.let { it1->it1 }?:throw NullPointerException()))
                    bundle.putString("strLevel", PasswordStrength.getLevelName(it.info?.currentAchievement.let { it1->it1 }?:throw NullPointerException()))
                    intent.putExtra("Product", bundle)
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
                }
            }

            R.id.opt_about -> {
                ActivityNavigator.navigate(this@HomeActivity, TentangAplikasiActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.opt_ganti_alamat -> {
                ActivityNavigator.navigate(this@HomeActivity, GantiAlamatActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.opt_ganti_email -> {
                ActivityNavigator.navigate(this@HomeActivity, GantiEmailActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.opt_ganti_password -> {
                ActivityNavigator.navigate(this@HomeActivity, GantiPasswordActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.opt_ganti_photo -> {
                ActivityNavigator.navigate(this@HomeActivity, PhotoActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.opt_kebijakan -> {
                ActivityNavigator.navigate(this@HomeActivity, KebijakanAplikasiActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.opt_tnc -> {
                ActivityNavigator.navigate(this@HomeActivity, TNCActivity::class.java, 0, false)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.tembak_aigo -> {

                val intent = Intent(this@HomeActivity, VouchersActivity::class.java)
                // product_type 0 here and 1 in tembak_sp are the only difference between the two
                // voucher branches.
                intent.putExtra("product_type", 0)
                startActivity(intent)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            R.id.tembak_sp -> {

                val intent = Intent(this@HomeActivity, VouchersActivity::class.java)
                intent.putExtra("product_type", 1)
                startActivity(intent)
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)
            }

            // Applies only the transition. No screen is started.
            R.id.v_educated ->
                overridePendingTransition(R.anim.enter_b, R.anim.exit_a)


        }
    }

    /**
     * Finishes this activity and every activity below it in the same task, instead of returning to
     * a previous screen.
     */
    override fun onBackPressed() = finishAffinity()

    /**
     * The order matters. Tabs must exist before addTab and before the adapter reads tabCount, and
     * the page extra is applied after both listeners are in place. syncProfile runs last, once
     * VM_HOME.loading is true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_home_activity)


        trackScreen("MAIN MENU", this@HomeActivity)

        // Draw behind a transparent status bar
        this@HomeActivity.window.run {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            attributes.run {
                // Clears the translucent-status flag and writes the attributes back to the window.
                // statusBarColor has no effect while that flag is set.
                flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                this@HomeActivity.window.attributes = this
            }
            statusBarColor = Color.TRANSPARENT
        }

        (0..4).forEach { _ ->
            tab_layout.addTab(tab_layout.newTab(), tab_layout.tabCount == 0)
        }

        addTab(0, R.drawable.ic_menubar_beranda, "Beranda")
        addTab(1, R.drawable.ic_menubar_history, "History")
        addTab(2, R.drawable.ic_menubar_stock, "Stok")
        addTab(3, R.drawable.ic_menubar_help, "Bantuan")
        // Each call assumes the five empty tabs above already exist, because addTab asserts
        // getTabAt(index) non-null.
        addTab(4, R.drawable.ic_menubar_acc, "Akun")
        
        tab_layout.tabGravity = TabLayout.GRAVITY_FILL

        this.pager.run {
            // The adapter gets the tab count (5), so there is one page per tab.
            adapter = HomePagerAdapter(	this@HomeActivity.supportFragmentManager	,tab_layout.tabCount)

            // Swiping the pager moves the tab indicator. The tab listener below moves the pager
            // when a tab is tapped, so the two stay in step either way.
            addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    tab_layout
                )
            )
        }

        tab_layout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            override fun onTabReselected(tab: TabLayout.Tab) { }

        })

        // The "page" extra defaults to 0, and getIntExtra never returns null. For example, page=2
        // opens on the Stok tab.
        val page: Int =  intent?.getIntExtra("page", 0)?.let {it} ?: throw NullPointerException()
        tab_layout.setScrollPosition(page, 0f, true)
        pager.currentItem = page

        // Stays true until a successful onProducts sets it false.
        VM_HOME.loading.value = true

        // With no stored profile, the session is left unchanged. An exception keeps the same
        // session object with whatever fields were assigned before the failure.
        getProfile()?.let {profile->
            session = session.let{
                try {
                    it.msisdn = profile.msisdn
                    it.username = profile.username
                    it.email = profile.email
                    it.balance = profile.balance
                    it.vallevoBalance = profile.vallevoBalance
                    it.sessionId = profile.sessionId
                    it.group = profile.group
                    profile.status.also {a->
                        ActivationStatus.values().any { it.value == a }
                    }
                        it

                } catch(ignored: Exception) { it }
            }
        }

        // Unlike the block above, this requires a stored profile and throws an NPE when there is
        // none.
        BaseApp.fanalityc.let { analytics ->
            val profile = getProfile().let {it}?:throw NullPointerException()
            analytics.setUserId(profile.userId)
            analytics.setUserProperty("msisdn", profile.msisdn)
            analytics.setUserProperty("nama", profile.name)
            analytics.setUserProperty("username", profile.username)
        }

        // These view properties are null when the layout lacks that id, so each listener is
        // attached only when the view exists.
        if (button_extend != null) {
            // Each button passes a different index (0, 1, 2) and this activity to the listener.
            // Only the extend button sets hasEducated to true.
            button_extend.setOnClickListener {
                hasEducated = true
                unnamed.HomeClickListener(0, this).onClick(it)
            }
        }

        if (button_later != null) {
            button_later.setOnClickListener {
                hasEducated = false
                unnamed.HomeClickListener(1, this).onClick(it)
            }
        }

        if (img_close != null) {
            img_close.setOnClickListener {
                hasEducated = false
                unnamed.HomeClickListener(2, this).onClick(it)
            }
        }


        // This runs after the click listeners are attached but before any click. The clicks never
        // write the preference back.
        hasEducated = getSharedPreferences("axis_shared_preference", MODE_PRIVATE).getBoolean("hasEducated", false)

        // Starts the product request that later fills levelInfo and clears the loading flag.
        syncProfile()
    }


    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Sets two custom views on the same tab in turn. Throws if no tab exists at index.
     */
    fun addTab(index: Int, icon: Int, label: String) {

        ImageView(this@HomeActivity).run {
            setImageResource(icon)
            setPadding(1, 1, 1, 1)
            tab_layout.getTabAt(index)!!.let {
                it.setCustomView(this@run)
            }
        }

        // The label replaces the icon as the tab's custom view
        TextView(this@HomeActivity).run {
            setText(label)

            // Every tab label uses the same bold font at 12sp, in black, centred.
            typeface = ResourcesCompat.getFont(this@HomeActivity, R.font.nunitosans_bold)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.parseColor("#000000"))
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            tab_layout.getTabAt(index)!!.let {
                it.setCustomView(this@run)
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }

    // 11 follows top-up and re-registers the device, 12 follows vallevo registration and syncs, and
    // 13 follows the vallevo notice.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches only on requestCode. resultCode is checked only for 13.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> {
                registerDevice()
            }

            12 -> {
                syncProfile()
            }

            13 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK, data is asserted non-null. A "hasil" of 1 opens vallevo
                    // registration, and any other value or a missing extra does nothing.
                    if (data!!.getIntExtra("hasil", 0) == 1) {
                        handleMenuItem(option = R.id.btn_regdompul)
                    }
                }
            }
        }
    }

    /**
     * A failed request or a null product leaves levelInfo unchanged and the loading flag true.
     */
    override fun onProducts(success: Boolean, product: Product?, message: String) {
        if(success){
            product?.let { levelInfo = it; VM_HOME.loading.value = false }
        }
    }

    /**
     * Required by UserRequest.Callback. Nothing is done here with the user data result.
     */
    override fun onUserData(success: Boolean, usersData: UsersData?, message: String?) {

    }

    /**
     * Receives the result of the getUserDetail call made in registerDevice, and nothing is done
     * with it.
     */
    override fun onUserDetail(success: Boolean, message: String?) {

    }
}
