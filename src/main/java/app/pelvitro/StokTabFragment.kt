/*
 * Builds the stock-check screen: a tab layout over a view pager whose adapter holds
 * VoucherStokFragment pages for product types 1 ("sp") and 0 ("aigo"), plus a
 * JalveRiaStockFragment when the adapter's isAxisPot check passes. onViewCreated fills the pager,
 * wires the buy button and puts the repository and profile on the HomeActivity's shared view
 * model. onStart runs after that and uses both to load vouchers and subscribe to package details.
 * The subscription is kept in viewModel.disposable, and onPause disposes it. Expiry-time and
 * voucher LiveData are observed with the view lifecycle, so those observers stop when the view is
 * destroyed.
 */
package app.pelvitro

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import app.net.service.CommonUtils
import unnamed.StokObserver
import io.reactivex.schedulers.Schedulers
import app.data.jalveria.JalveRiaRepoImpl
import app.stock.jalveria.JalveRiaStockFragment

//kelas ini  digunakan untuk mengecek stok
class StokTabFragment : Fragment() {

    /**
     * Resolved on first use from the host activity, so the host must be a HomeActivity or this
     * cast throws. The same VM_PELVITRO instance is shared with the pages shown in the pager.
     */
    val viewModel by lazy {
        (activity as HomeActivity).VM_PELVITRO
    }

    //adapter untuk tab stok
    private val stokTabAdapterLazy by lazy {
        // Built with childFragmentManager, so the page fragments belong to this fragment rather
        // than to the activity.
        BuyStockPagerAdapter(
            childFragmentManager
        )
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    private val realmLazy by lazy { (activity as BaseActivity).realm }

    private val stokTabAdapter: BuyStockPagerAdapter
        get() = stokTabAdapterLazy


    //fungsi untuk mengganti judul tab stok
    fun setTabTitle(title: String, position: Int) {
        (requireView().findViewById(R.id.tab_stok) as TabLayout).getTabAt(position)?.text = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_stock, container, false)
    }


    //fungsi berjalan ketika view di pause
    override fun onPause() {
        super.onPause()
        // Stops the package-detail subscription started in onStart so no results arrive while
        // paused; the isDisposed check skips one that has already finished or been disposed.
        val disposable = viewModel.disposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //fungsi berjalan ketika fragment dimulai: memuat voucher dan data nice number
    override fun onStart() {
        super.onStart()
        viewModel.getVouchers()

        // The cast gives CountSubscriber a writable LiveData to post the expiry time into, and it
        // throws if expiryTime is not a MutableLiveData.
        val expiryTime = viewModel.expiryTime as MutableLiveData<Long>
        // Depends on repository and profile having been set in onViewCreated.
        // subscribeOn(Schedulers.io()) runs the request off the main thread.
        val niceNumbers = viewModel.repository
            .getPackageDetail(null, viewModel.profile)
            .subscribeOn(Schedulers.io())
        val observer = CountSubscriber(expiryTime)
        niceNumbers.subscribe(observer)
        // Stored so onPause can dispose it; each onStart replaces the previous reference.
        viewModel.disposable = observer
    }

    //fungsi untuk menyiapkan tab voucher, tombol beli dan data nice number
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.v_produk_desc).text =
            Html.fromHtml(getString(R.string.html_produk_desc, "0"))

        val allFragments = arrayListOf<Fragment>()

        val fragment =
            VoucherStokFragment()
        val bundle = Bundle()
        bundle.putInt("product_type", 0)
        bundle.putString("product_group", "aigo")
        fragment.arguments = bundle

        val fragmentSp =
            VoucherStokFragment()
        val bundleSp = Bundle()
        bundleSp.putInt("product_type", 1)
        bundleSp.putString("product_group", "sp")
        fragmentSp.arguments = bundleSp
        // Insertion order sets the tab order: the "sp" page is tab 0, the "aigo" page is tab 1,
        // and a JalveRia page, if added, is tab 2.
        allFragments.add(fragmentSp)
        allFragments.add(fragment)

        (requireActivity() as? BaseActivity)?.getProfile()?.let { profile ->
            stokTabAdapter.profile = profile
            // The adapter's own check, so the pages added match the pages it counts.
            val isAxisPot = stokTabAdapter.isAxisPot()

            if (isAxisPot) {
                val fragmentNn = JalveRiaStockFragment()
                // The JalveRia page gets this screen's TabLayout so it can change tabs itself, for
                // example through setTabTitle-style updates.
                fragmentNn.tabLayout = requireView().findViewById(R.id.tab_stok)

                allFragments.add(fragmentNn)
            }
        }

        // The pages must be in the adapter before it is set on the pager below, because the pager
        // asks the adapter for its page count when the adapter is attached.
        stokTabAdapter.fragments.addAll(allFragments)

        requireView().findViewById<Button>(R.id.vBtnBeli).setOnClickListener(
            BuyStockClickListener(this)
        )

        // Linking the tabs before the adapter is set still works: setupWithViewPager listens for
        // adapter changes and builds the tabs once the adapter is assigned.
        requireView().findViewById<TabLayout>(R.id.tab_stok)
            .setupWithViewPager(requireView().findViewById(R.id.vp_stock_pager))

        requireView().findViewById<ViewPager>(R.id.vp_stock_pager)
            .adapter = stokTabAdapter


        val profile = (requireActivity() as BaseActivity).getProfile()
        // With "0" as the default, a missing accessToken key gives "0" rather than null.
        val token = requireContext().getSharedPreferences(
            "axis_shared_preference", Context.MODE_PRIVATE
        ).getString("accessToken", "0")

        // The repository, profile and expiry observer are set only when both profile and token
        // exist.
        if (profile != null && token != null) {
            viewModel.repository = JalveRiaRepoImpl(
                CommonUtils.getTransportApi(),
                token
            )

            viewModel.profile = profile

            viewModel.expiryTime.observe(
                viewLifecycleOwner,
                JalveRiaObserver<Long>(this)
            )

        }

        // Three observers with indexes 0, 1 and 2 watch the same vouchers LiveData, so each
        // voucher update reaches all three.
        viewModel.vouchers.observe(viewLifecycleOwner, StokObserver(0, this))
        viewModel.vouchers.observe(viewLifecycleOwner, StokObserver(1, this))
        viewModel.vouchers.observe(viewLifecycleOwner, StokObserver(2, this))


    }

}
