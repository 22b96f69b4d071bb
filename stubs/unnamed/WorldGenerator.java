// Stand-in for the game's world generator: the chunk populator calls generate at a spot.
package unnamed;

import java.util.Random;

public abstract class WorldGenerator {

    public abstract boolean generate(World world, Random random, int x, int y, int z);
}
