/*
 * A sign-in client that can take a sign-in response and disconnect.
 */
package signin;

/**
 * Sign-in client interface.
 */
public interface SignInService extends com.google.android.gms.common.api.a_2.f_2 {
  void deliverResult(S1.c_2 signInResponse);

  void disconnect();
}
