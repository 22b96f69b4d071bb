// Stand-in for the game's math helper.
package unnamed;

public class MathHelper {

    /**
     * Exact, unlike the game's lookup-table sine and cosine.
     */
    public static float sin(float angle) {
        return (float) Math.sin(angle);
    }

    public static float cos(float angle) {
        return (float) Math.cos(angle);
    }

    public static int floorDouble(double value) {
        return (int) Math.floor(value);
    }
}
