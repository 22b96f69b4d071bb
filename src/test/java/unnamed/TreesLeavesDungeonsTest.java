/*
 * Exercises the cacao sapling, leaf decay and leaf drops, leaf textures, the beech tree generator
 * and the brick and hell dungeon generators, each on a fresh World whose random source is seeded
 * so results repeat. Helpers build a log with a chain of leaves, read that chain back as id:meta
 * text, count dropped items among the loaded entities, and hash a block region. The hash lets a
 * generator that returns false be checked to have left every block as it was.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TreesLeavesDungeonsTest {

    /** Leaves 1-4 steps from a log at (0, 64, 0), then one 5 steps but 3 blocks away. */
    private static final int[][] CHAIN = {{1, 64}, {2, 64}, {3, 64}, {3, 65}, {3, 66}};

    /**
     * Puts the log at the origin and leaves at every CHAIN point in the z = 0 plane with plain
     * setBlock, so no metadata is set explicitly.
     */
    private static World chain(Block2 log, Block2 leaves) {
        World world = new World();
        world.setBlock(0, 64, 0, log.blockID);
        for (int[] p : CHAIN) {
            world.setBlock(p[0], p[1], 0, leaves.blockID);
        }
        return world;
    }

    /**
     * Writes each CHAIN cell as "id:meta " in CHAIN order, so four "L:0 " followed by "0:0 " means
     * the first four leaves stayed and the fifth became air.
     */
    private static String chainLeft(World world) {
        String left = "";
        for (int[] p : CHAIN) {
            left += world.getBlockId(p[0], p[1], 0) + ":" + world.getBlockMetadata(p[0], p[1], 0) + " ";
        }
        return left;
    }

    /**
     * Sums the stack sizes of dropped items that match both id and damage; every loaded entity is
     * cast to EntityItem, so a test must have spawned no other kind of entity.
     */
    private static int drops(World world, int id, int damage) {
        int count = 0;
        for (Entity entity : world.loadedEntityList) {
            ItemStack stack = ((EntityItem) entity).item;
            count += stack.itemID == id && stack.itemDamage == damage ? stack.stackSize : 0;
        }
        return count;
    }

    /**
     * Folds id * 16 + meta of every block with x in 0..x1, y in y0..y1 and z in 0..19 into a
     * running hash (times 31, with long overflow wrapping), so two calls differ after almost any
     * change in that region.
     */
    private static long blocks(World world, int x1, int y0, int y1) {
        long all = 0;
        for (int x = 0; x <= x1; ++x) for (int y = y0; y <= y1; ++y) for (int z = 0; z < 20; ++z) {
            all = all * 31 + world.getBlockId(x, y, z) * 16 + world.getBlockMetadata(x, y, z);
        }
        return all;
    }

    /** Stone, with a two-high corridor at z0..z1 from x = 0 to the centre (10, 3, 10). */
    private static World stoneRegion(int z0, int z1) {
        World world = new World();
        // Seeding here gives callers that never reseed, such as the failing-dungeon test, a fixed
        // sequence.
        world.rand.setSeed(0);
        for (int x = 0; x < 20; ++x) for (int y = 0; y < 10; ++y) for (int z = 0; z < 20; ++z) {
            // (y + 1) / 2 == 2 holds only for y = 3 and 4 (4 / 2 and 5 / 2 in integer division),
            // which makes the corridor two high; with z1 below z0, as in stoneRegion(7, 0), no z
            // passes and there is no corridor.
            world.setBlock(x, y, z, (y + 1) / 2 == 2 && x <= 10 && z >= z0 && z <= z1 ? 0 : Block2.stone.blockID);
        }
        return world;
    }

    @Test
    void litCacaoSaplingFlagsItselfThenGrowsATree() {
        World world = new World();
        world.rand.setSeed(1);
        world.setBlock(0, 63, 0, Block2.grass.blockID);
        world.setBlock(0, 64, 0, Block2.cacaoSapling.blockID);
        boolean flagged = false;
        // Ticks until the sapling is replaced or 3000 ticks pass, noting whether its metadata was
        // ever 8 while it was still a sapling.
        for (int t = 0; t < 3000 && world.getBlockId(0, 64, 0) == Block2.cacaoSapling.blockID; ++t) {
            flagged |= world.getBlockMetadata(0, 64, 0) == 8;
            world.tick();
        }
        assertTrue(flagged);
        // Growth must also turn the grass under the sapling into dirt.
        assertEquals(Block2.dirt.blockID, world.getBlockId(0, 63, 0));
        assertEquals(Block2.cacaoWood.blockID, world.getBlockId(0, 67, 0));
        assertEquals(Block2.cacaoLeaves.blockID, world.getBlockId(1, 67, 0));
    }

    @Test
    void cacaoSaplingPutsItselfBackWhereNoTreeFitsOrWaitsInTheDark() {
        World world = new World();
        world.rand.setSeed(2);
        for (int x : new int[] {0, 10}) {
            world.setBlock(x, 63, 0, Block2.grass.blockID);
            world.setBlock(x, 64, 0, Block2.cacaoSapling.blockID);
        }
        // Per the test name, the stone at (1, 66, 0) leaves no room for a tree at x = 0, and the
        // stone high over x = 10 keeps that sapling in the dark, where it must never even flag
        // itself.
        world.setBlock(1, 66, 0, Block2.stone.blockID);
        world.setBlock(10, 70, 0, Block2.stone.blockID);
        boolean flagged = false, putBack = false;
        for (int t = 0; t < 600; ++t) {
            world.tick();
            assertEquals(Block2.cacaoSapling.blockID, world.getBlockId(0, 64, 0));
            assertEquals(0, world.getBlockMetadata(10, 64, 0));
            // putBack records a step from metadata 8 to 0; flagged is updated after it, so on the
            // next tick it still holds this tick's state.
            putBack |= flagged && world.getBlockMetadata(0, 64, 0) == 0;
            flagged = world.getBlockMetadata(0, 64, 0) == 8;
        }
        assertTrue(putBack);
    }

    @Test
    void breakingACacaoLogDecaysOnlyTheCutOffLeaves() {
        World world = chain(Block2.cacaoWood, Block2.cacaoLeaves);
        world.setBlock(5, 66, 0, Block2.cacaoWood.blockID);
        world.setBlock(6, 66, 0, Block2.cacaoLeaves.blockID);
        new EntityPlayer(world).tryHarvestBlock(5, 66, 0);
        for (int t = 0; t < 5; ++t) {
            world.tick();
        }
        // After five ticks the four leaves nearest the origin log keep metadata 0, the fifth has
        // turned to air, and so has the leaf beside the broken log.
        assertEquals((Block2.cacaoLeaves.blockID + ":0 ").repeat(4) + "0:0 ", chainLeft(world));
        assertEquals(0, world.getBlockId(6, 66, 0));
    }

    @Test
    void placedLeavesFlagTheirNeighboursAndCutOffOnesDecay() {
        World world = chain(Block2.log, Block2.leaves);
        world.setBlock(0, 70, 0, Block2.leaves.blockID);
        world.setBlockMetadata(0, 70, 0, 0);
        world.setBlock(1, 71, 0, Block2.leaves.blockID);
        world.tick();
        // One tick suffices: the fifth chain leaf and both lone leaves at (0, 70, 0) and (1, 71,
        // 0) are gone, while the first four keep metadata 0.
        assertEquals((Block2.leaves.blockID + ":0 ").repeat(4) + "0:0 ", chainLeft(world));
        assertEquals(0, world.getBlockId(0, 70, 0) + world.getBlockId(1, 71, 0));
    }

    @Test
    void leafDropsOnDecayAndForGoldSwordOrShears() {
        for (Block2 leaves : new Block2[] {Block2.leaves, Block2.cacaoLeaves}) {
            World world = new World();
            world.rand.setSeed(4);
            for (int x = 0; x < 40; ++x) for (int z = 0; z < 30; ++z) {
                world.setBlockAndMetadata(x, 64, z, leaves.blockID, 9);
            }
            world.tick();
            int saplings = drops(world, (leaves == Block2.leaves ? Block2.sapling : Block2.cacaoSapling).blockID, 1);
            int dye = drops(world, Item.dyePowder.id, 3);
            // 1200 leaves (40 by 30) break in one tick: 35..85 saplings centres on 60, about one
            // in twenty, and for cacao leaves 150..250 dye centres on 200, about one in six.
            assertTrue(saplings >= 35 && saplings <= 85);
            assertTrue(leaves == Block2.leaves ? dye == 0 : dye >= 150 && dye <= 250);
            EntityPlayer player = new EntityPlayer(world);
            for (Item tool : new Item[] {Item.swordGold, Item.shears, null}) {
                // The previous harvest removed the leaf, so it is placed again each round.
                world.setBlockAndMetadata(0, 64, 0, leaves.blockID, 9);
                player.inventory.mainInventory[0] = tool == null ? null : new ItemStack(tool);
                // Clears earlier drops so only this harvest is counted.
                world.loadedEntityList.clear();
                player.tryHarvestBlock(0, 64, 0);
                // An empty hand drops no leaf block, while a gold sword or shears drops exactly
                // one with damage 1.
                assertEquals(tool == null ? 0 : 1, drops(world, leaves.blockID, 1));
            }
        }
    }

    @Test
    void graphicsLevelAndVariantSwitchLeafTextures() {
        BlockCacaoLeaves cacao = (BlockCacaoLeaves) Block2.cacaoLeaves;
        cacao.setGraphicsLevel(true);
        assertFalse(cacao.isOpaqueCube());
        assertEquals(189 + 80, cacao.getBlockTextureFromSideAndMetadata(2, 9));
        cacao.setGraphicsLevel(false);
        assertTrue(cacao.isOpaqueCube());
        assertEquals(188, cacao.getBlockTextureFromSideAndMetadata(2, 2));
        // Block2.cacaoLeaves is a static shared with the other tests, so the graphics flag is left
        // false and textureIndex is set to 189 before the plain-leaves check.
        cacao.textureIndex = 189;
        assertEquals(52 + 80, Block2.leaves.getBlockTextureFromSideAndMetadata(2, 9));
    }

    @Test
    void beechTreeGrowsOnGrass() {
        World world = new World();
        world.rand.setSeed(5);
        world.setBlock(0, 63, 0, Block2.grass.blockID);
        assertTrue(new WorldGenBeechTree().generate(world, world.rand, 0, 64, 0));
        for (int y = 64; y < 69; ++y) {
            // Adding metadata times 256 to the id lets one assertEquals check both: each trunk
            // block from y = 64 to 68 must be a log with metadata 3.
            assertEquals(Block2.log.blockID + 3 * 256, world.getBlockId(0, y, 0) + world.getBlockMetadata(0, y, 0) * 256);
        }
        assertEquals(Block2.beechLeaves.blockID, world.getBlockId(1, 68, 0));
        assertEquals(Block2.dirt.blockID, world.getBlockId(0, 63, 0));
    }

    @Test
    void beechTreeChangesNothingWithoutGroundOrRoom() {
        // Three cases that must fail: stone rather than grass under a base at y 64, grass with a
        // stone at (2, 66, 1) in the way, and grass under a base at y 125, near the top of the
        // hashed range.
        int[][] cases = {{Block2.stone.blockID, 64}, {Block2.grass.blockID, 64}, {Block2.grass.blockID, 125}};
        for (int[] c : cases) {
            World world = new World();
            world.setBlock(1, c[1] - 1, 1, c[0]);
            // Only the grass cases get the blocking stone; with stone ground this line writes air.
            world.setBlock(2, 66, 1, c[0] == Block2.grass.blockID ? Block2.stone.blockID : 0);
            long before = blocks(world, 3, 60, 127);
            assertFalse(new WorldGenBeechTree().generate(world, world.rand, 1, c[1], 1));
            assertEquals(before, blocks(world, 3, 60, 127));
        }
    }

    @Test
    void dungeonsBuildWhereACorridorOpensIntoThem() {
        for (int g = 0; g < 2; ++g) {
            // The corridor is five wide (z 8 to 12) and opens into the room at x = 10; the next
            // test shows that six wide fails.
            World world = stoneRegion(8, 12);
            world.rand.setSeed(6);
            assertTrue((g == 0 ? new WorldGenBrickDungeons() : new WorldGenHellDungeons()).generate(world, world.rand, 10, 3, 10));
            String mob = ((TileEntityMobSpawner) world.getBlockTileEntity(10, 3, 10)).mobID;
            assertTrue(mob.matches(g == 0 ? "Skeleton|Zombie|Spider|Squid" : "SoulMonster"));
            // (14, 5, 10) must be wall material: brick for the brick dungeon, netherrack bricks
            // for the hell one.
            assertEquals((g == 0 ? Block2.brick : Block2.netherrackBricks).blockID, world.getBlockId(14, 5, 10));
            int chests = 0;
            for (int x = 7; x <= 13; ++x) for (int z = 7; z <= 13; ++z) {
                if (world.getBlockId(x, 3, z) == Block2.chest.blockID) {
                    ++chests;
                    TileEntityChest chest = (TileEntityChest) world.getBlockTileEntity(x, 3, z);
                    int loot = 0;
                    for (int slot = 0; slot < chest.getSizeInventory(); ++slot) {
                        loot += chest.getStackInSlot(slot) == null ? 0 : 1;
                    }
                    // Each chest must hold at least one stack and stand on x = 7 or 13, or on z =
                    // 8 or 12.
                    assertTrue(loot > 0 && (x == 7 || x == 13 || z == 8 || z == 12));
                }
            }
            assertTrue(chests >= 1 && chests <= 2);
        }
    }

    @Test
    void dungeonsChangeNothingWithNoOrMoreThanFiveOpenings() {
        // Brick, hell: no corridor, then one 6 wide; brick: a hole in the floor.
        for (int c = 0; c < 5; ++c) {
            // c = 0 and 2 get stoneRegion(7, 0), which has no corridor, and c = 1 and 3 get z
            // 7..12, six wide; c = 4 keeps the working five-wide corridor but puts air at (10, 2,
            // 10) under the centre.
            World world = c == 4 ? stoneRegion(8, 12) : stoneRegion(7, c % 2 == 1 ? 12 : 0);
            world.setBlock(10, 2, 10, c == 4 ? 0 : Block2.stone.blockID);
            long before = blocks(world, 19, 0, 9);
            // c = 0, 1 and 4 use the brick generator, and c = 2 and 3 the hell one.
            assertFalse((c < 2 || c == 4 ? new WorldGenBrickDungeons() : new WorldGenHellDungeons()).generate(world, world.rand, 10, 3, 10));
            assertEquals(before, blocks(world, 19, 0, 9));
        }
    }
}
