// Stand-in for the game's vector.
package unnamed;

public class Vec3 {

    public final double xCoord, yCoord, zCoord;

    public Vec3(double x, double y, double z) {
        xCoord = x; yCoord = y; zCoord = z;
    }

    public double distanceTo(double x, double y, double z) {
        return Math.sqrt((x - xCoord) * (x - xCoord) + (y - yCoord) * (y - yCoord) + (z - zCoord) * (z - zCoord));
    }
}
