package app.maps.internal;

abstract class HashSupport {
    // Scrambles a hash code with the Murmur3 mixing constants
    static int smear(int hashCode) {
        // Multiplying in long then casting back gives the same bits as int wraparound.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }
}
