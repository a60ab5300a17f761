/*
 * Builds the sign-in client. It casts the options to SignInOptions and hands the context, looper,
 * settings and callbacks to the client's constructor.
 */
package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the sign-in client.
 */
final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
  @Override
  public final com.google.android.gms.common.api.a_2.f_2 a(
      Context context,
      Looper looper,
      n1.c_2 clientSettings,
      Object options,
      com.google.android.gms.common.api.c_2.a_2 callbacks,
      com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
    // Any options object that is not a SignInOptions makes this cast throw ClassCastException.
    SignInOptions signInOptions = (SignInOptions) options;
    // The extra argument comes from clientSettings through m0, so the settings object is read
    // twice.
    return new com.google.android.gms.signin.internal.a_2(
        context,
        looper,
        true,
        clientSettings,
        com.google.android.gms.signin.internal.a_2.m0(clientSettings),
        callbacks,
        connectionFailedListener);
  }
}
