/*
 * Builds a walled room of nether-style bricks with a mob spawner at its centre and up to two loot
 * chests. A first pass counts two-high air gaps in the wall ring at floor level, and the room is
 * built only when there are 1 to 5 of them. Building then carves the interior, bricks the shell,
 * places chests, and sets the spawner, returning true; otherwise nothing changes and it returns
 * false.
 */
package unnamed;

import java.util.Random;

public class WorldGenHellDungeons extends WorldGenerator
{
    /**
     * Creates a new dungeon in the world if the given parameters will allow one.
     */
    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // range is the interior height. Each radius is 2 or 3, so with a radius of 2 the room
        // spans x-3 to x+3 including the walls.
        byte range = 3;
        int radiusX = random.nextInt(2) + 2;
        int radiusZ = random.nextInt(2) + 2;
        int openings = 0;
        int blockY;

        for (int blockX = x - radiusX - 1; blockX <= x + radiusX + 1; ++blockX)
        {
            for (blockY = y - 1; blockY <= y + range + 1; ++blockY)
            {
                for (int blockZ = z - radiusZ - 1; blockZ <= z + radiusZ + 1; ++blockZ)
                {
                    world.getBlock(blockX, blockY, blockZ);

                    // An opening is a wall-ring column at height y whose block and the block above
                    // it are both air.
                    if ((blockX == x - radiusX - 1 || blockX == x + radiusX + 1 || blockZ == z - radiusZ - 1 || blockZ == z + radiusZ + 1) && blockY == y && world.isAirBlock(blockX, blockY, blockZ) && world.isAirBlock(blockX, blockY + 1, blockZ))
                    {
                        ++openings;
                    }
                }
            }
        }

        // Too few or too many openings rejects the site.
        if (openings >= 1 && openings <= 5)
        {
            for (int blockX = x - radiusX - 1; blockX <= x + radiusX + 1; ++blockX)
            {
                // The room is filled from the top down, from y+range to the floor at y-1.
                for (blockY = y + range; blockY >= y - 1; --blockY)
                {
                    for (int blockZ = z - radiusZ - 1; blockZ <= z + radiusZ + 1; ++blockZ)
                    {
                        // Shell positions get walls, and everything inside is cleared to air.
                        if (blockX == x - radiusX - 1 || blockY == y - 1 || blockZ == z - radiusZ - 1 || blockX == x + radiusX + 1 || blockY == y + range + 1 || blockZ == z + radiusZ + 1)
                        {
                            // A shell block sitting over a non-opaque block becomes air. An opaque
                            // shell block becomes bricks, and on the floor row three times in four
                            // that is mossy bricks. Any other shell block is left unchanged.
                            if (blockY >= 0 && !world.getBlock(blockX, blockY - 1, blockZ).isOpaque())
                            {
                                world.setBlock(blockX, blockY, blockZ, 0);
                            }
                            else if (world.getBlock(blockX, blockY, blockZ).isOpaque())
                            {
                                if (blockY == y - 1 && random.nextInt(4) != 0)
                                {
                                    world.setBlock(blockX, blockY, blockZ, Block2.mossyBricks.blockID);
                                }
                                else
                                {
                                    world.setBlock(blockX, blockY, blockZ, Block2.netherrackBricks.blockID);
                                }
                            }
                        }
                        else
                        {
                            world.setBlock(blockX, blockY, blockZ, 0);
                        }
                    }
                }
            }

            // Two rounds of up to three random tries each, so at most two chests are placed.
            for (blockY = 0; blockY < 2; ++blockY)
            {
                for (int attempt = 0; attempt < 3; ++attempt)
                {
                    // nextInt(2r+1) - r spans -r to r, which is -2 to 2 for a radius of 2, keeping
                    // the chest inside the room.
                    int chestX = x + random.nextInt(radiusX * 2 + 1) - radiusX;
                    int chestZ = z + random.nextInt(radiusZ * 2 + 1) - radiusZ;

                    if (world.isAirBlock(chestX, y, chestZ))
                    {
                        int solidNeighbours = 0;

                        if (world.getBlock(chestX - 1, y, chestZ).isOpaque())
                        {
                            ++solidNeighbours;
                        }

                        if (world.getBlock(chestX + 1, y, chestZ).isOpaque())
                        {
                            ++solidNeighbours;
                        }

                        if (world.getBlock(chestX, y, chestZ - 1).isOpaque())
                        {
                            ++solidNeighbours;
                        }

                        if (world.getBlock(chestX, y, chestZ + 1).isOpaque())
                        {
                            ++solidNeighbours;
                        }

                        // Exactly one opaque horizontal neighbour puts the chest against a single
                        // wall and keeps it out of corners.
                        if (solidNeighbours == 1)
                        {
                            world.setBlock(chestX, y, chestZ, Block2.chest.blockID);
                            TileEntityChest chest = (TileEntityChest)world.getBlockTileEntity(chestX, y, chestZ);

                            // Eight rolls each put loot into a random slot, so a later roll can
                            // replace an earlier one in the same slot.
                            for (int lootRoll = 0; lootRoll < 8; ++lootRoll)
                            {
                                ItemStack loot = this.pickChestLootItem(random);

                                if (loot != null)
                                {
                                    chest.setInventorySlotContents(random.nextInt(chest.getSizeInventory()), loot);
                                }
                            }

                            // After a chest is placed, the rest of this round's tries are skipped.
                            break;
                        }
                    }
                }
            }

            // The spawner takes the centre floor-level block, replacing whatever the carving left
            // there.
            world.setBlock(x, y, z, Block2.mobSpawner.blockID);
            TileEntityMobSpawner spawner = (TileEntityMobSpawner)world.getBlockTileEntity(x, y, z);
            spawner.setMobID(this.pickMobSpawner(random));
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Pick a random loot item to be in a chest.
     */
    private ItemStack pickChestLootItem(Random random)
    {
        // There are 18 equal outcomes. Picks 3, 7, 8, 9 and 10 pass a further chance gate, and a
        // failed gate, like picks 13 to 17, falls through to the final 1 to 5 leafTool. For
        // example, pick 7 gives a golden apple 1 time in 100 and leafTool otherwise. nextInt(1)+1
        // is always 1, and the record is one of four consecutive ids starting at record13.
        int pick = random.nextInt(18);
        return pick == 0 ? new ItemStack(Item.ingotIron, random.nextInt(8) + 1) : (pick == 1 ? new ItemStack(Item.ingotGold, random.nextInt(5) + 1) : (pick == 2 ? new ItemStack(Item.mushroomStew) : (pick == 3 && random.nextInt(5) == 0 ? new ItemStack(Item.bloodstone, random.nextInt(1) + 1) : (pick == 4 ? new ItemStack(Item.sulphur, random.nextInt(4) + 4) : (pick == 5 ? new ItemStack(Item.bone, random.nextInt(7) + 2) : (pick == 6 ? new ItemStack(Item.bucketLava) : (pick == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.appleGold) : (pick == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.yellowDust, random.nextInt(4) + 1) : (pick == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.itemsList[Item.record13.id + random.nextInt(4)]) : (pick == 10 && random.nextInt(4) == 0 ? new ItemStack(Item.emerald) : (pick == 11 ? new ItemStack(Item.leafTool, random.nextInt(5) + 2) : (pick == 12 ? new ItemStack(Block2.obsidian, random.nextInt(3) + 2) : new ItemStack(Item.leafTool, random.nextInt(5) + 1)))))))))))));
    }

    /**
     * Pick a random mob to be in a mob spawner.
     */
    private String pickMobSpawner(Random random)
    {
        // Both outcomes of the coin flip name SoulMonster, so every spawner gets that mob.
        return random.nextInt(2) == 0 ? "SoulMonster" : "SoulMonster";
    }
}
