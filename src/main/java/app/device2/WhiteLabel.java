/*
 * Converts white labels between constants, names and integer codes. The codes do not follow
 * declaration order, and any unknown name or code falls back to the constant with code 1.
 */
package app.device2;

public enum WhiteLabel {
    MOBIVEMENT(1),
    PARENTAL_BOARD(0),
    BOOMERANG(22),
    CHILDS_AREA(100),
    SPIN_MANAGEMENT(200);

    private final int index;

    WhiteLabel(int index) {
        this.index = index;
    }

    public static WhiteLabel fromString(String str) {
        for(WhiteLabel whiteLabel : WhiteLabel.values())
        {
            if(whiteLabel.toString().equalsIgnoreCase(str))
                return whiteLabel;
        }
        // if not found - set default
        return MOBIVEMENT;
    }

    public static WhiteLabel fromInt(int whiteLabelType) {
        for(WhiteLabel whiteLabel : WhiteLabel.values())
        {
            // fromInt(0) returns the code-0 constant, not the default; only codes absent from the
            // enum, such as 5, fall back.
            if(whiteLabel.toInt() == whiteLabelType)
                return whiteLabel;
        }
        // if not found - set default
        return MOBIVEMENT;
    }

    public int toInt() {
        return this.index;
    }
}
