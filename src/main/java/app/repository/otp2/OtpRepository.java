package app.repository.otp2;

import i1.a.j;

import w0.s;

public interface OtpRepository {
    /**
     * Success carries no data; completion alone is the result.
     */
    j<s> requestOtp(String phoneNumber);
}
