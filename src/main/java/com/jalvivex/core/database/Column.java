/*
 * Lists the columns of a location record. Each column has a 1-based position and a mandatory flag.
 * The four non-mandatory columns also carry a second 1-based index, from 9 to 12, stored as
 * hasValueIndex.
 */
package com.jalvivex.core.database;

public enum Column {
    TIME("time", 1, true),
    LATITUDE("latitude", 2, true),
    LONITUDE("longitude", 3, true),
    ALTITUDE("altitude", 4, false, 9),
    SPEED("speed", 5, false, 10),
    BEARING("bearing", 6, false, 11),
    ACCURACY("accuracy", 7, false, 12),
    PROVIDER("provider", 8, true);

    final String name;
    final int index;
    final boolean isMandatory;
    final int hasValueIndex;

    Column(final String name, final int index, final boolean isMandatory, final int hasValueIndex) {
        this.name = name;
        this.index = index;
        this.isMandatory = isMandatory;
        this.hasValueIndex = hasValueIndex;
    }

    /**
     * Columns built without a has-value index store -1, so getHas0BasedValueIndex returns -2 for
     * them; check for -1 before using it.
     */
    Column(final String name, final int index, final boolean isMandatory) {
        this.name = name;
        this.index = index;
        this.isMandatory = isMandatory;
        this.hasValueIndex = -1;
    }

    int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    boolean isMandatory() {
        return isMandatory;
    }

    public int getHasValueIndex() {
        return hasValueIndex;
    }

    /**
     * Converts the 1-based position for 0-based access: TIME gives 0 and PROVIDER gives 7.
     */
    public int get0BasedIndex() {
        return index - 1;
    }

    public int getHas0BasedValueIndex() {
        return hasValueIndex - 1;
    }
}
