/*
 * Has a client builder whose factory method throws instead of returning a client.
 */
package signin;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder that never produces a client.
 */
final class UnsupportedClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
  @Override
  public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper,
                               n1.c_2 clientSettings,
                               Object options, com.google.android.gms.common.api.c_2.a_2 callbacks,
                               com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
    // options is handed to android.support.v4.media.a_2.a before the throw.
    android.support.v4.media.a_2.a(options);
    int value = com.google.android.gms.signin.internal.a_2.M;
    // Always fails.
    throw null;
  }
}
