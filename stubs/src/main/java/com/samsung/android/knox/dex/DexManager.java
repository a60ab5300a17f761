// Stand-in for the Samsung Knox SDK's DeX manager, which no registry serves. Written from this
// project's callers only.
package com.samsung.android.knox.dex;

public class DexManager {
    public boolean setDexDisabled(boolean disabled) {
        return true;
    }
}
