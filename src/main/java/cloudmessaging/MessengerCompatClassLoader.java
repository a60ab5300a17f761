/*
 * Class loader that serves the zze class for the MessengerCompat class name and logs at debug
 * level. Every other name goes to the normal parent loading path.
 */
package cloudmessaging;

import android.util.Log;

import com.google.android.gms.cloudmessaging.zze;

public final class MessengerCompatClassLoader extends ClassLoader{

    @Override
    protected final Class loadClass(String str, boolean z) throws ClassNotFoundException {
        Class cls;
        // The reference comparison is a quick path, and equals still matches an equal string held
        // in a different instance.
        if (str == "com.google.android.gms.iid.MessengerCompat" || (str != null && str.equals("com.google.android.gms.iid.MessengerCompat"))) {
            if (Log.isLoggable("CloudMessengerCompat", 3)) {
                Log.d("CloudMessengerCompat", "Using renamed FirebaseIidMessengerCompat class");
            }
            cls = zze.class;
        } else {
            cls = super.loadClass(str, z);
        }
        return cls;
    }

}
