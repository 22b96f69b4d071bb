// Stand-in for the game as the mod's host: loads the mod, makes a small world, populates it with
// the mod's world generators as the game's chunk populator would, ticks it and prints what the mod
// placed. Run with: mvn -q compile exec:java
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class GameHost {

    private static final int SIZE = 48;

    public static void main(String[] args) throws IllegalAccessException {
        long items = java.util.Arrays.stream(Item.itemsList).filter(item -> item != null).count();
        long blocks = java.util.Arrays.stream(Block2.blocksList).filter(block -> block != null).count();
        System.out.println("Loaded the mod: " + blocks + " blocks, " + items + " items");
        World world = new World();
        world.rand.setSeed(1L);
        Random random = new Random(1L);
        buildGround(world);
        int[][] before = snapshot(world);

        // The populator tries each generator at random spots of its kind until one fits.
        populate("coral", new WorldGenCoral2(16), world, random, 0, SIZE / 2 - 8, 56, 56, 0, SIZE - 8);
        populate("beech tree", new WorldGenBeechTree(), world, random, SIZE / 2, SIZE - 1, 64, 64, 0, SIZE - 1);
        populate("cacao tree", new WorldGenCacaoTrees(), world, random, SIZE / 2, SIZE - 1, 64, 64, 0, SIZE - 1);
        populate("rainforest tree", new WorldGenRainforestTree(), world, random, SIZE / 2, SIZE - 1, 64, 64, 0, SIZE - 1);
        populate("giant tree", new WorldGenGiantTree(), world, random, SIZE / 2, SIZE - 1, 64, 64, 0, SIZE - 1);
        populate("brick dungeon", new WorldGenBrickDungeons(), world, random, 8, SIZE - 8, 30, 30, 8, SIZE - 8);
        populate("hell dungeon", new WorldGenHellDungeons(), world, random, 8, SIZE - 8, 20, 20, 8, SIZE - 8);
        for (int tick = 0; tick < 200; ++tick) {
            world.tick();
        }

        Map<String, Integer> counts = new TreeMap<>();
        int[][] after = snapshot(world);
        for (int i = 0; i < after.length; ++i) {
            for (int j = 0; j < after[i].length; ++j) {
                if (after[i][j] != 0 && after[i][j] != before[i][j]) {
                    counts.merge(blockName(after[i][j]), 1, Integer::sum);
                }
            }
        }
        System.out.println("Blocks the mod placed:");
        counts.forEach((name, count) -> System.out.println("  " + name + ": " + count));
    }

    /** Stone with a cave at each dungeon height; grass on the land half, water over seabed on the other. */
    private static void buildGround(World world) {
        for (int x = 0; x < SIZE; ++x) {
            for (int z = 0; z < SIZE; ++z) {
                boolean sea = x < SIZE / 2;
                for (int y = 0; y < 64; ++y) {
                    int id = y < 55 ? Block2.stone.blockID : sea ? (y == 55 ? Block2.seabed.blockID : Block2.water.blockID) : y < 63 ? Block2.dirt.blockID : Block2.grass.blockID;
                    world.setBlock(x, y, z, id);
                }
            }
            for (int y : new int[] {20, 21, 30, 31}) {
                world.setBlock(x, y, SIZE / 2, 0);
            }
        }
    }

    private static void populate(String name, WorldGenerator generator, World world, Random random, int x1, int x2, int y1, int y2, int z1, int z2) {
        for (int attempt = 0; attempt < 200; ++attempt) {
            int x = x1 + random.nextInt(x2 - x1 + 1), y = y1 + random.nextInt(y2 - y1 + 1), z = z1 + random.nextInt(z2 - z1 + 1);
            // Stops at the first success; the game's populator instead makes a fixed number of
            // tries per chunk and keeps every one that fits, so here each generator succeeds in at
            // most one call.
            if (generator.generate(world, random, x, y, z)) {
                System.out.println("Generated " + name + " at " + x + ", " + y + ", " + z);
                return;
            }
        }
        System.out.println("No place fit " + name);
    }

    private static int[][] snapshot(World world) {
        int[][] ids = new int[SIZE * SIZE][128];
        for (int x = 0; x < SIZE; ++x) {
            for (int z = 0; z < SIZE; ++z) {
                for (int y = 0; y < 128; ++y) {
                    ids[x * SIZE + z][y] = world.getBlockId(x, y, z);
                }
            }
        }
        return ids;
    }

    private static String blockName(int id) throws IllegalAccessException {
        for (Field field : Block2.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.get(null) == Block2.blocksList[id]) {
                return field.getName();
            }
        }
        return "block " + id;
    }
}
