package app.repository.otp2;

import io.reactivex.Single;

import kotlin.Unit;

public interface OtpRepository {
    /**
     * Success carries no data; completion alone is the result.
     */
    Single<Unit> requestOtp(String phoneNumber);
}
