/*
 * Models a bit set with two singletons: Unsupported reports no bits, and Supported reports
 * AgentInfo's full set minus the required and excluded bits. toString gives the simple class name.
 */
package util.flags;

public abstract class Bitmask {

    public static final class Supported extends Bitmask {

        public static final Supported INSTANCE = new Supported();
        public static final int mask;

        @Override
        public int getBits() {
            return mask;
        }

        static {
            AgentInfo.Flags flags = AgentInfo.INSTANCE;
            int allBits = flags.getAllBits();
            int excludedBits = flags.getExcludedBits();
            // Computed once at class load. Example: all 0b1111, required 0b0001, excluded 0b0100
            // gives ~0b0101 & 0b1111 = 0b1010.
            mask = ~(flags.getRequiredBits() | excludedBits) & allBits;
        }
    }

    public abstract int getBits();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class Unsupported extends Bitmask {

        public static final Unsupported INSTANCE = new Unsupported();

        @Override
        public int getBits() {
            return 0;
        }
    }
}
