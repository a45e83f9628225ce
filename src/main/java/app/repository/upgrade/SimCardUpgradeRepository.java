package app.repository.upgrade;

import com.dortedex.axisgrosir.model.Profile;

import app.model.OtpSimCardUpgrade;
import app.model.SimCard;
import app.model.SimCardUpgradeTransaction;

import io.reactivex.Single;

import kotlin.Unit;

public interface SimCardUpgradeRepository {
    /**
     * The returned OtpSimCardUpgrade holds the old card and an OTP expiry.
     */
    Single<OtpSimCardUpgrade> checkPhoneNumber(
        SimCard old,
        Profile profile
    );

    /**
     * The transaction must carry both cards, the new ICCID and the OTP.
     */
    Single<Unit> rewriteSimCard(
        SimCardUpgradeTransaction upgrade,
        Profile profile
    );
}
