/*
 * Checks how OpenIMService.turn unwraps the server's reply: a login with the right password
 * decodes into a LoginCertificate, and a wrong one becomes an RXRetrofitException with the
 * server's code and text. A request whose data is null still yields a LoginCertificate with no
 * fields set. Every request goes through call, which maps the raw body with turn, applies
 * N.IOMain, stores whichever callback fires in one shared AtomicReference and waits for it.
 */
package io.openim.android.ouicore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solrano.android.AppTest;
import com.solrano.android.repository.OpenIMService;

import io.openim.android.ouicore.entity.LoginCertificate;
import io.openim.android.ouicore.net.RXRetrofit.Exception.RXRetrofitException;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.reactivex.Observable;
import okhttp3.ResponseBody;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** OpenIMService.turn over real requests to the backend stand-in. */
public class NetEnvelopeTest extends AppTest {
    /**
     * Holds the data or the error from the latest request; call empties it with getAndSet, so the
     * next request in the same test starts from null and its wait can't end on the earlier result.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private <T> Object call(Observable<ResponseBody> request, Class<T> type) {
        // The mapping with turn happens inside the stream, so an exception thrown for a non-zero
        // errCode reaches onFailure rather than onSuccess.
        request.map(OpenIMService.turn(type)).compose(N.IOMain()).subscribe(new NetObserver<T>("test") {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            protected void onFailure(Throwable e) {
                result.set(e);
            }
        });
        // Waits until one callback has stored something; a success that stored null would leave
        // this waiting, so the null-data case below relies on turn returning an object.
        waitUntil(() -> result.get() != null);
        return result.getAndSet(null);
    }

    /**
     * Uses the same phone number that envelopeRules registers; only the password differs between
     * the two logins.
     */
    private Observable<ResponseBody> login(String password) {
        return N.API(OpenIMService.class).login(new Parameter().add("areaCode", "+86")
                .add("phoneNumber", "13800000001").add("password", password).buildJsonBody());
    }

    @Test
    public void envelopeRules() {
        // The account must exist first, so that the wrong password is rejected as a wrong password
        // and not as an unknown user.
        String userID = backend.addAccount("+86", "13800000001", "secret1", "Ann");
        // errCode 0: data decoded into the class
        LoginCertificate cert = (LoginCertificate) call(login("secret1"), LoginCertificate.class);
        assertEquals(userID, cert.userID);
        // errCode != 0: RXRetrofitException carrying errCode and errDlt
        RXRetrofitException e = (RXRetrofitException) call(login("wrong"), LoginCertificate.class);
        assertTrue(e.getCode() != 0);
        assertEquals("wrong password", e.getMessage());
        // null data: a fresh instance
        Object sent = call(N.API(OpenIMService.class).getVerificationCode(new Parameter().add("areaCode", "+86")
                .add("phoneNumber", "13800000001").add("usedFor", 3).buildJsonBody()), LoginCertificate.class);
        assertNotNull(sent);
        // The new instance has nothing filled in, so userID stays null.
        assertEquals(null, ((LoginCertificate) sent).userID);
    }
}
