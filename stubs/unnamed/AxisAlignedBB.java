// Stand-in for the game's axis-aligned box.
package unnamed;

public class AxisAlignedBB {

    public double minX, minY, minZ, maxX, maxY, maxZ;

    public static AxisAlignedBB getBoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        AxisAlignedBB box = new AxisAlignedBB();
        box.setBounds(x1, y1, z1, x2, y2, z2);
        return box;
    }

    public void setBounds(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
    }

    /** A new box grown by the amounts on both sides of each axis. */
    public AxisAlignedBB expand(double x, double y, double z) {
        return getBoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersectsWith(AxisAlignedBB other) {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
    }
}
