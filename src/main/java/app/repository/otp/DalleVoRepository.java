/*
 * Contract for reading a profile's DalleVo activation status and for switching it with an OTP.
 * Both operations return one-shot RxJava Singles.
 */
package app.repository.otp;

import com.dortedex.axisgrosir.model.Profile;

import app.model.ActivationStatus;

import io.reactivex.Single;

import kotlin.Unit;

public interface DalleVoRepository {
    Single<ActivationStatus> getDalleVoStatus(String deviceId, Profile profile);

    Single<Unit> toggleDalleVo(String otp, Profile profile, ActivationStatus status, String deviceId);

}
