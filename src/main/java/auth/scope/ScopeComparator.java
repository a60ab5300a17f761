/*
 * Orders Scope objects by their scope URI string, through one shared instance for Scope.
 */
package auth.scope;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator<T> implements Comparator<T> {
    public static final ScopeComparator<Scope> instance = new ScopeComparator<>();


    private ScopeComparator() {
    }

    @Override
    public final int compare(T first, T second) {
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Both arguments are cast to Scope, so any other type throws ClassCastException;
        // String.compareTo makes the order case-sensitive and lexicographic.
        return ((Scope) first).getScopeUri().compareTo(((Scope) second).getScopeUri());
    }

}
