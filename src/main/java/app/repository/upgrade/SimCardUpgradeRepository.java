package app.repository.upgrade;

import com.dortedex.axisgrosir.model.Profile;

import app.model.OtpSimCardUpgrade;
import app.model.SimCard;
import app.model.SimCardUpgradeTransaction;

import i1.a.j;

import w0.s;

public interface SimCardUpgradeRepository {
    /**
     * The returned OtpSimCardUpgrade holds the old card and an OTP expiry.
     */
    j<OtpSimCardUpgrade> checkPhoneNumber(
        SimCard old,
        Profile profile
    );

    /**
     * The transaction must carry both cards, the new ICCID and the OTP.
     */
    j<s> rewriteSimCard(
        SimCardUpgradeTransaction upgrade,
        Profile profile
    );
}
