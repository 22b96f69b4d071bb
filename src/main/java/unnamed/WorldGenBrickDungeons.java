/*
 * Builds a small underground brick room with a mob spawner and up to two loot chests. First it
 * scans a box one block larger than the room on every side and gives up, changing nothing, unless
 * the floor layer and the layer above the room are fully solid and the wall ring at floor height
 * has one to five two-high air gaps. It then carves the inside, turns the remaining solid shell
 * into brick, and places chests filled by pickChestLootItem. Last, it sets a spawner at the centre
 * whose mob comes from pickMobSpawner.
 */
package unnamed;

import java.util.Random;

public class WorldGenBrickDungeons extends WorldGenerator
{

    /**
     * Generate a dungeon with brick floors, walls, and ceiling
     * Place up to two loot chests
     * Randomize the spawner
     */
    @Override
    public boolean generate(World world, Random rand, int x, int y, int z)
    {
        // The carved air runs from y up to y+3, the floor is at y-1, and the scan also demands a
        // solid layer at y+4.
        byte height = 3;
        // Each half-width is 2 or 3, so the inside spans 5 or 7 blocks along that axis and the
        // scanned box spans 7 or 9.
        int radiusX = rand.nextInt(2) + 2;
        int radiusZ = rand.nextInt(2) + 2;
        int openings = 0;
        int i;
        int j;
        int k;

        for (i = x - radiusX - 1; i <= x + radiusX + 1; ++i)
        {
            for (j = y - 1; j <= y + height + 1; ++j)
            {
                for (k = z - radiusZ - 1; k <= z + radiusZ + 1; ++k)
                {
                    Block material = world.getBlock(i, j, k);

                    // Every block is checked before anything is placed, so an early return here
                    // leaves the world unchanged.
                    if (j == y - 1 && !material.isSolid())
                    {
                        return false;
                    }

                    if (j == y + height + 1 && !material.isSolid())
                    {
                        return false;
                    }

                    // Counts spots on the outer ring, corners included, where both y and y+1 are
                    // air: a gap a mob could walk through.
                    if ((i == x - radiusX - 1 || i == x + radiusX + 1 || k == z - radiusZ - 1 || k == z + radiusZ + 1) && j == y && world.isAirBlock(i, j, k) && world.isAirBlock(i, j + 1, k))
                    {
                        ++openings;
                    }
                }
            }
        }

        // Zero gaps gives a sealed room and more than five a room that is mostly open. With both
        // radii 2 the ring has 24 spots, so at most five of them may be open.
        if (openings >= 1 && openings <= 5)
        {
            for (i = x - radiusX - 1; i <= x + radiusX + 1; ++i)
            {
                // Layers go from the top down, so the test on the block below reads it before this
                // pass has changed it.
                for (j = y + height; j >= y - 1; --j)
                {
                    for (k = z - radiusZ - 1; k <= z + radiusZ + 1; ++k)
                    {
                        // True only for inside blocks. Since j never reaches y+height+1 in this
                        // loop, the layer at y+3 is carved too.
                        if (i != x - radiusX - 1 && j != y - 1 && k != z - radiusZ - 1 && i != x + radiusX + 1 && j != y + height + 1 && k != z + radiusZ + 1)
                        {
                            world.setBlockWithNotify(i, j, k, 0);
                        }
                        else if (j >= 0 && !world.getBlock(i, j - 1, k).isSolid())
                        {
                            world.setBlockWithNotify(i, j, k, 0);
                        }
                        else if (world.getBlock(i, j, k).isSolid())
                        {
                            if (j == y - 1 && rand.nextInt(4) != 0)
                            {
                                world.setBlockWithNotify(i, j, k, Block2.brick.blockID);
                            }
                            else
                            {
                                world.setBlockWithNotify(i, j, k, Block2.brick.blockID);
                            }
                        }
                    }
                }
            }

            int solidNeighbours;
            TileEntityChest chest;
            int l;

            // Two chests are tried, and each gets up to three random spots.
            for (i = 0; i < 2; ++i)
            {
                for (j = 0; j < 3; ++j)
                {
                    // Picks any inside column. With radiusX 2, nextInt(5) gives 0..4, which is
                    // shifted to x-2..x+2.
                    k = x + rand.nextInt(radiusX * 2 + 1) - radiusX;
                    l = z + rand.nextInt(radiusZ * 2 + 1) - radiusZ;

                    if (world.isAirBlock(k, y, l))
                    {
                        solidNeighbours = 0;

                        if (world.getBlock(k - 1, y, l).isSolid())
                        {
                            ++solidNeighbours;
                        }

                        if (world.getBlock(k + 1, y, l).isSolid())
                        {
                            ++solidNeighbours;
                        }

                        if (world.getBlock(k, y, l - 1).isSolid())
                        {
                            ++solidNeighbours;
                        }

                        if (world.getBlock(k, y, l + 1).isSolid())
                        {
                            ++solidNeighbours;
                        }

                        // Exactly one solid side means the spot is against a flat wall. A corner
                        // spot has two solid sides and an open spot has none.
                        if (solidNeighbours == 1)
                        {
                            world.setBlockWithNotify(k, y, l, Block2.chest.blockID);
                            chest = (TileEntityChest)world.getBlockTileEntity(k, y, l);

                            // Eight draws go into random slots. A null draw adds nothing, and a
                            // later draw can overwrite an earlier one in the same slot.
                            for (int attempt = 0; attempt < 8; ++attempt)
                            {
                                ItemStack loot = this.pickChestLootItem(rand);

                                if (loot != null)
                                {
                                    chest.setInventorySlotContents(rand.nextInt(chest.getSizeInventory()), loot);
                                }
                            }

                            // Stops looking for spots for this chest once one has been placed,
                            // then moves on to the next chest.
                            break;
                        }
                    }
                }
            }

            // The spawner is placed last, at floor height in the centre, and its tile entity is
            // cast and given a mob name.
            world.setBlockWithNotify(x, y, z, Block2.mobSpawner.blockID);
            TileEntityMobSpawner spawner = (TileEntityMobSpawner)world.getBlockTileEntity(x, y, z);
            spawner.setMobID(this.pickMobSpawner(rand));
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Randomly picks an item to put inside a dungeon chest.
     */
    private ItemStack pickChestLootItem(Random rand)
    {
        // Each of the 11 outcomes has the same chance. Outcomes 7, 8 and 9 also need a second roll
        // (1 in 100, 1 in 2, 1 in 10) and give null if it fails. Outcome 9 takes one of the four
        // item ids that start at record13, and outcome 10 is dye with metadata 3.
        int choice = rand.nextInt(11);
        return choice == 0 ? new ItemStack(Block2.obsidian) : (choice == 1 ? new ItemStack(Item.ingotGold, rand.nextInt(4) + 1) : (choice == 2 ? new ItemStack(Item.fishRaw) : (choice == 3 ? new ItemStack(Item.ingotIron, rand.nextInt(4) + 1) : (choice == 4 ? new ItemStack(Item.sulphur, rand.nextInt(10) + 1) : (choice == 5 ? new ItemStack(Item.string, rand.nextInt(6) + 2) : (choice == 6 ? new ItemStack(Item.bucketWater) : (choice == 7 && rand.nextInt(100) == 0 ? new ItemStack(Item.appleGold) : (choice == 8 && rand.nextInt(2) == 0 ? new ItemStack(Item.leather, rand.nextInt(4) + 1) : (choice == 9 && rand.nextInt(10) == 0 ? new ItemStack(Item.itemsList[Item.record13.id + rand.nextInt(4)]) : (choice == 10 ? new ItemStack(Item.dyePowder, 1, 3) : null))))))))));
    }

    /**
     * Randomly decides which spawner to put in a dungeon.
     */
    private String pickMobSpawner(Random rand)
    {
        // Zombie is picked for two of the five outcomes. Outcome 4 gives Squid only on a 1-in-100
        // roll and otherwise falls back to Skeleton.
        int choice = rand.nextInt(5);
        return choice == 0 ? "Skeleton" : (choice == 1 ? "Zombie" : (choice == 2 ? "Zombie" : (choice == 3 ? "Spider" : (choice == 4 && rand.nextInt(100) == 0 ? "Squid" : "Skeleton"))));
    }
}
