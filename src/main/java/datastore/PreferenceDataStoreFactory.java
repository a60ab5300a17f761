/*
 * Builds a preference data store. The caller's file supplier is wrapped in ValidatedFileProducer,
 * which adds an extension check. That wrapper goes to f_2.a.a together with PreferencesSerializer,
 * the migrations and the scope, and PreferenceDataStore wraps the delegate that comes back.
 */
package datastore;

import P.e_2;
import P.f_2;

import P5.a_2;

import Q.b_2;

import Q5.l_2;

import Z5.H_2;

import java.util.List;

public final class PreferenceDataStoreFactory {
    public static final PreferenceDataStoreFactory INSTANCE = new PreferenceDataStoreFactory();

    private PreferenceDataStoreFactory() {
    }


    public final e_2 create(
            b_2 produceNewData,
            List migrations,
            H_2 scope,
            a_2 produceFile
    ) {
        // produceNewData is the only argument not passed to l_2.e here; it goes straight through
        // to f_2.a.a.
        l_2.e(migrations, "migrations");
        l_2.e(scope, "scope");
        l_2.e(produceFile, "produceFile");

        // The extension check runs each time the delegate calls the wrapper's b(), not while the
        // store is being built.
        e_2 delegate = f_2.a.a(
                PreferencesSerializer.INSTANCE,
                produceNewData,
                migrations,
                scope,
                new ValidatedFileProducer(produceFile)
        );

        return new PreferenceDataStore(delegate);
    }
}
