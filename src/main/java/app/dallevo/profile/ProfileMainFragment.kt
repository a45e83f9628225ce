/*
 * Shows the signed-in user's profile from the host session and wires each menu row and the toggle
 * to a HomeMenuClickListener. onViewCreated reads the profile, access token and device ID, builds
 * a DalleVoRepositoryImpl and stores all three inputs in ProfileMainViewModel, then registers the
 * progress and status observers on its LiveData. onResume depends on that setup: it uses the same
 * view model fields to request the status through DalleVoStatusSubscriber, which is given the
 * loading and status LiveData. onDestroy disposes the request kept in the view model, and
 * setOtpToggle, also called by DalleVoCallback, swaps the toggle image.
 */
package app.dallevo.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import app.exception.AppException
import com.orhanobut.logger.Logger as LogUtil
import app.model.ActivationStatus
import app.navigation.ImageLoader
import app.navigation.Result
import app.net.service.CommonUtils
import app.repository.otp.DalleVoRepositoryImpl
import com.dortedex.axisgrosir.R
import com.dortedex.axisgrosir.menu.base.BaseActivity
import com.dortedex.axisgrosir.menu.home.HomeActivity
import io.reactivex.schedulers.Schedulers
import android.widget.ImageView
import android.widget.TextView
import unnamed.HomeMenuClickListener

class ProfileMainFragment : Fragment() {
    /**
     * Each view getter looks the view up again on every access through requireView(), so it throws
     * IllegalStateException if read before onCreateView has returned a view or after the view is
     * destroyed.
     */
    val v_nama: TextView get() = requireView().findViewById(R.id.v_nama)
    val v_msisdn: TextView get() = requireView().findViewById(R.id.v_msisdn)
    val v_email: TextView get() = requireView().findViewById(R.id.v_email)
    val v_avatar: ImageView get() = requireView().findViewById(R.id.v_avatar)
    val btn_home_logout: View get() = requireView().findViewById(R.id.btn_home_logout)
    val opt_tnc: View get() = requireView().findViewById(R.id.opt_tnc)
    val opt_kebijakan: View get() = requireView().findViewById(R.id.opt_kebijakan)
    val opt_ganti_photo: View get() = requireView().findViewById(R.id.opt_ganti_photo)
    val opt_ganti_password: View get() = requireView().findViewById(R.id.opt_ganti_password)
    val opt_ganti_email: View get() = requireView().findViewById(R.id.opt_ganti_email)
    val opt_ganti_alamat: View get() = requireView().findViewById(R.id.opt_ganti_alamat)
    val opt_about: View get() = requireView().findViewById(R.id.opt_about)
    val activate_daily_otp_tb: ImageView get() = requireView().findViewById(R.id.activate_daily_otp_tb)
    /**
     * Created on first access and scoped to this fragment, so the profile, repository, device ID
     * and disposable stored on it outlive a single view of the fragment.
     */
    val viewModel: ProfileMainViewModel by lazy {
        ViewModelProviders.of(this).get(ProfileMainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_main, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the status request kept in the view model when the fragment itself is
        // destroyed; the isDisposed check skips a subscription that has already been disposed.
        with(viewModel) {
            disposable?.run {
                if (!this.isDisposed) {
                    this.dispose()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        // The avatar is loaded on every resume as well as once in onViewCreated.
        ImageLoader.load(
            activity as HomeActivity, v_avatar,
            R.drawable.graphic_profile_picture
        )
        with(viewModel) {
            // The view model exposes these as LiveData; the unchecked casts rely on them being
            // MutableLiveData instances so this fragment can write to them.
            val dalleVoStatus = dalleVoStatus as MutableLiveData<Result<ActivationStatus>>
            val profile = profile
            val dalleVoRepository = dalleVoRepository
            val deviceId = deviceId
            // The status can only be requested once onViewCreated has filled in these properties.
            if (profile != null && dalleVoRepository != null && deviceId != null) {
                val loading = loading as MutableLiveData<Boolean>
                // Raised before subscribing so the progress observer sees loading; the subscriber
                // is handed both LiveData to write the outcome into.
                loading.value = true
                val subscriber = DalleVoStatusSubscriber(
                    loading,
                    dalleVoStatus
                )
                // Only subscribeOn is applied and no observeOn, so both the request and the
                // subscriber's callbacks run on an IO scheduler thread.
                dalleVoRepository.getDalleVoStatus(deviceId, profile)
                    .subscribeOn(Schedulers.io())
                    .subscribe(subscriber)
                // Kept in the view model so onDestroy can dispose it.
                disposable = subscriber
            } else {
                // Example: if onViewCreated returned early because no access token was stored, all
                // three fields are still null and the status becomes this failure.
                dalleVoStatus.value =
                    Result.Failure(RuntimeException("Required property has not been initialized yet"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts throw ClassCastException if the fragment is hosted by anything other than
        // HomeActivity.
        v_nama.text = (activity as HomeActivity).session.name
        v_msisdn.text = (activity as HomeActivity).session.msisdn
        v_email.text = (activity as HomeActivity).session.email
        ImageLoader.load(
            activity as HomeActivity, v_avatar,
            R.drawable.graphic_profile_picture
        )
        // All rows share HomeMenuClickListener, which receives this fragment and a distinct index
        // from 0 to 8 to tell them apart.
        btn_home_logout.setOnClickListener(HomeMenuClickListener(0, this))
        opt_tnc.setOnClickListener(HomeMenuClickListener(1, this))
        opt_kebijakan.setOnClickListener(HomeMenuClickListener(2, this))
        opt_ganti_photo.setOnClickListener(HomeMenuClickListener(3, this))
        opt_ganti_password.setOnClickListener(HomeMenuClickListener(4, this))
        opt_ganti_email.setOnClickListener(HomeMenuClickListener(5, this))
        opt_ganti_alamat.setOnClickListener(HomeMenuClickListener(6, this))
        opt_about.setOnClickListener(HomeMenuClickListener(7, this))
        activate_daily_otp_tb.setOnClickListener(HomeMenuClickListener(8, this))
        (requireActivity() as? BaseActivity)?.run {
            val profile = profile
            if (profile != null) {
                val accessToken = requireContext()
                    .getSharedPreferences(
                        "axis_shared_preference",
                        Context.MODE_PRIVATE
                    )
                    .getString("accessToken", "0")
                // "0" is the default passed to getString, so a missing token and a stored "0" are
                // treated alike; because run is inline, this return leaves onViewCreated without
                // changing the toggle.
                if (accessToken == null || accessToken == "0") return
                try {
                    val deviceId = requireContext()
                        .getSharedPreferences("com.dortedex.axisgrosir", Context.MODE_PRIVATE)
                        .getString("device_id", "")
                    // An absent or empty device ID is turned into an AppException so it takes the
                    // same catch path below, which logs it and shows the toggle off.
                    if (deviceId == null || deviceId.isEmpty()) {
                        throw AppException("No device ID has been stored")
                    }
                    val apiService = CommonUtils.getApiService()
                    val service = CommonUtils.getServiceApi()
                    // These three fields are the ones onResume checks before it requests the
                    // status.
                    with(this@ProfileMainFragment.viewModel) {
                        this.profile = profile
                        this.deviceId = deviceId
                        this.dalleVoRepository = DalleVoRepositoryImpl(
                            service,
                            accessToken,
                            apiService
                        )
                        // Observed with viewLifecycleOwner so the observers are removed when the
                        // view is destroyed, even though the view model lives on.
                        loading.observe(viewLifecycleOwner, DalleVoProgressObserver(this@ProfileMainFragment))
                        dalleVoStatus.observe(viewLifecycleOwner, DalleVoStatusObserver(this@ProfileMainFragment))
                    }
                } catch (exception: AppException) {
                    LogUtil.log(
                        Log.DEBUG,
                        "ProfileMainFragment",
                        "Error : " + exception.message,
                        null
                    )
                    this@ProfileMainFragment.setOtpToggle(false)
                }

                // Returns from onViewCreated, since run is inline, so the fallback toggle-off
                // after this block only runs when profile is null.
                return
            }
            setOtpToggle(false)
        } ?: setOtpToggle(false)
    }

    /**
     *  This method will change toggle image according to the given
     * status.
     *
     */

    fun setOtpToggle(status: Boolean) {
        // true selects toggle_on and false toggle_off; the drawable is set as the ImageView's
        // background, not its image source.
        val resource = if (status) {
            R.drawable.toggle_on
        } else {
            R.drawable.toggle_off
        }
        @Suppress("DEPRECATION")
        activate_daily_otp_tb
            .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), resource))
    }
}
