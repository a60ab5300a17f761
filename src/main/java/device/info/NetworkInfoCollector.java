/*
 * Collects network information for reports from four collaborators: a context, connectivity and
 * telephony managers, and a report body provider. The constructor only stores them in final
 * fields, so the object keeps no other state.
 */
package device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import app.device4.ReportBodyProvider;

public class NetworkInfoCollector implements NetworkInfoSource {
    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final ReportBodyProvider dataSource;
    private final TelephonyManager telephonyManager;

    public NetworkInfoCollector(
            Context context,
            ConnectivityManager connectivityManager,
            TelephonyManager telephonyManager,
            ReportBodyProvider dataSource
    ) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.dataSource = dataSource;
    }
}
