// Stand-in for the game's path: block positions walked in order.
package unnamed;

public class PathEntity {

    private final int[][] points;
    private int index;

    public PathEntity(int[][] points) {
        this.points = points;
    }

    /** The current point, at the middle of its block's floor. */
    public Vec3 getCurrentPathPoint(Entity entity) {
        int[] p = points[index];
        return new Vec3(p[0] + 0.5D, p[1], p[2] + 0.5D);
    }

    public void incrementPathIndex() {
        ++index;
    }

    public boolean isFinished() {
        return index >= points.length;
    }
}
