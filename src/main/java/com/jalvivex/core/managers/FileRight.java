package com.jalvivex.core.managers;

/**
 * Unix permission modes. Each constant's name and doc line spell out the owner, group and other
 * bits.
 */
public enum FileRight {
    /**
     * -rwxrwx--x
     */
    RWXU_RWXG_XO(Right.S_IRWXU | Right.S_IRWXG | Right.S_IXOTH),

    /**
     * -rw-rw-rw-
     */
    RWU_RWG_RWO(Right.S_IRUSR | Right.S_IWUSR | Right.S_IRGRP | Right.S_IWGRP | Right.S_IROTH | Right.S_IWOTH),

    /**
     * -rw-rw----
     */
    RWU_RWG(Right.S_IRUSR | Right.S_IWUSR | Right.S_IRGRP | Right.S_IWGRP),

    /**
     * -rwxrwxr-x
     */
    RWXU_RWXG_RXO(Right.S_IRWXU | Right.S_IRWXG | Right.S_IROTH | Right.S_IXOTH);

    /**
     * Holds the combined bit masks. For example, RWXU_RWXG_RXO is 0700|0070|0004|0001, which is
     * octal 0775 or decimal 509.
     */
    private int octal;

    FileRight(int octal) {
        this.octal = octal;
    }

    public int getPermission() {
        return octal;
    }

    @Override
    public String toString() {
        return name();
    }

    /**
     * These are the POSIX permission bits. The leading 0 makes each value an octal literal.
     */
    private static class Right {
        static final int S_IRWXU = 00700;
        static final int S_IRUSR = 00400;
        static final int S_IWUSR = 00200;
        static final int S_IXUSR = 00100;
        static final int S_IRWXG = 00070;
        static final int S_IRGRP = 00040;
        static final int S_IWGRP = 00020;
        static final int S_IXGRP = 00010;
        static final int S_IRWXO = 00007;
        static final int S_IROTH = 00004;
        static final int S_IWOTH = 00002;
        static final int S_IXOTH = 00001;
    }

}
