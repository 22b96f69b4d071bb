/*
 * A leaf block that decays away from logs. Placing it flags every neighbouring leaf with metadata
 * bit 8. On a random tick a flagged leaf measures its distance through leaves to a log, up to four
 * face steps; it clears its flag if a log is reached, otherwise it drops its items and becomes
 * air. Ordinary breaking yields a sapling one time in 20, while a gold sword or shears drop the
 * leaf block itself.
 */
package unnamed;

import java.util.Random;

public class DecayingLeaves extends BlockCacaoLeavesBase
{
    private int lifespan;
    /**
     * Scratch grid of 32×32×32 distances indexed with 16 as the centre. It belongs to the block
     * instance, so every leaf position handled by this block shares it, and each scan rewrites
     * only the 9×9×9 middle.
     */
    int[] distances;

    protected DecayingLeaves(int id, int texture)
    {
        super(id, texture, Block.leavesBlock, false);
        this.lifespan = texture;
        // Random ticks are what drive the decay checks in updateTick.
        this.setTickRandomly(true);
    }

    /**
     * Flags the surrounding leaves so that they check for decay.
     */
    @Override
    public void onBlockAdded(World world, int x, int y, int z)
    {
        byte range = 1;
        // The loaded-area check reaches one block past the 3×3×3 cube that is touched.
        int loadedRange = range + 1;

        if (world.isAreaLoaded(x - loadedRange, y - loadedRange, z - loadedRange, x + loadedRange, y + loadedRange, z + loadedRange))
        {
            for (int dx = -range; dx <= range; ++dx)
            {
                for (int dy = -range; dy <= range; ++dy)
                {
                    for (int dz = -range; dz <= range; ++dz)
                    {
                        if (world.getBlockId(x + dx, y + dy, z + dz) == Block2.leaves.blockID)
                        {
                            int metadata = world.getBlockMetadata(x + dx, y + dy, z + dz);
                            // Bit 8 flags a leaf for a decay check. Only blocks with the
                            // Block2.leaves id in the surrounding 3×3×3 cube are flagged.
                            world.setBlockMetadata(x + dx, y + dy, z + dz, metadata | 8);
                        }
                    }
                }
            }
        }
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Decay runs on the server side only.
        if (!world.isRemote)
        {
            int metadata = world.getBlockMetadata(x, y, z);

            // Only leaves flagged by a nearby placement pay for the scan below.
            if ((metadata & 8) != 0)
            {
                byte range = 4;
                int loadedRange = range + 1;
                byte size = 32;
                int layerSize = size * size;
                // A block at offset (i, j, k) maps to (i+16)*1024 + (j+16)*32 + (k+16); for
                // example, (1, -2, 3) gives 17408 + 448 + 19 = 17875.
                int center = size / 2;

                // The grid is allocated on first use and then reused without clearing.
                if (this.distances == null)
                {
                    this.distances = new int[size * size * size];
                }

                int i;

                // The area is checked to a margin of 5, one block past the scanned radius of 4.
                if (world.isAreaLoaded(x - loadedRange, y - loadedRange, z - loadedRange, x + loadedRange, y + loadedRange, z + loadedRange))
                {
                    int j;
                    int k;
                    int l;

                    // logs count as distance 0, leaves as -2 (not yet reached), anything else as -1
                    for (i = -range; i <= range; ++i)
                    {
                        for (j = -range; j <= range; ++j)
                        {
                            for (k = -range; k <= range; ++k)
                            {
                                l = world.getBlockId(x + i, y + j, z + k);

                                if (l == Block2.log.blockID)
                                {
                                    this.distances[(i + center) * layerSize + (j + center) * size + k + center] = 0;
                                }
                                else if (l == Block2.leaves.blockID)
                                {
                                    this.distances[(i + center) * layerSize + (j + center) * size + k + center] = -2;
                                }
                                else
                                {
                                    this.distances[(i + center) * layerSize + (j + center) * size + k + center] = -1;
                                }
                            }
                        }
                    }

                    // Four breadth-first passes follow. Pass i gives distance i to each still
                    // unreached leaf (-2) that shares a face with a cell at distance i-1. A leaf
                    // one face away from a log gets 1, a leaf next to that gets 2, and leaves more
                    // than four steps away stay at -2.
                    for (i = 1; i <= 4; ++i)
                    {
                        for (j = -range; j <= range; ++j)
                        {
                            for (k = -range; k <= range; ++k)
                            {
                                for (l = -range; l <= range; ++l)
                                {
                                    // Neighbours are reached by adding or subtracting 1 on one
                                    // axis. At the scan edge of ±4 this reads ±5, which is indices
                                    // 11 or 21 and still inside the 32-wide grid.
                                    if (this.distances[(j + center) * layerSize + (k + center) * size + l + center] == i - 1)
                                    {
                                        if (this.distances[(j + center - 1) * layerSize + (k + center) * size + l + center] == -2)
                                        {
                                            this.distances[(j + center - 1) * layerSize + (k + center) * size + l + center] = i;
                                        }

                                        if (this.distances[(j + center + 1) * layerSize + (k + center) * size + l + center] == -2)
                                        {
                                            this.distances[(j + center + 1) * layerSize + (k + center) * size + l + center] = i;
                                        }

                                        if (this.distances[(j + center) * layerSize + (k + center - 1) * size + l + center] == -2)
                                        {
                                            this.distances[(j + center) * layerSize + (k + center - 1) * size + l + center] = i;
                                        }

                                        if (this.distances[(j + center) * layerSize + (k + center + 1) * size + l + center] == -2)
                                        {
                                            this.distances[(j + center) * layerSize + (k + center + 1) * size + l + center] = i;
                                        }

                                        if (this.distances[(j + center) * layerSize + (k + center) * size + (l + center - 1)] == -2)
                                        {
                                            this.distances[(j + center) * layerSize + (k + center) * size + (l + center - 1)] = i;
                                        }

                                        if (this.distances[(j + center) * layerSize + (k + center) * size + l + center + 1] == -2)
                                        {
                                            this.distances[(j + center) * layerSize + (k + center) * size + l + center + 1] = i;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This is the distance of the ticking leaf itself, stored at the grid centre.
                i = this.distances[center * layerSize + center * size + center];

                if (i >= 0)
                {
                    // Connected to a log: & -9 clears bit 8, so this leaf is not checked again
                    // until something flags it.
                    world.setBlockMetadata(x, y, z, metadata & -9);
                }
                else
                {
                    // No log within four steps through leaves, so the leaf decays.
                    this.destroyBlock(world, x, y, z);
                }
            }
        }
    }
    
    private void destroyBlock(World world, int x, int y, int z)
    {
        // Drops are computed from the current metadata before the block is replaced by air (id 0).
        this.dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
        world.setBlock(x, y, z, 0);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random random)
    {
        // Gives one sapling with probability 1/20 and nothing otherwise.
        return random.nextInt(20) == 0 ? 1 : 0;
    }

    /**
     * Returns the ID of the item to be dropped on destruction.
     */
    @Override
    public int idDropped(int metadata, Random random)
    {
        return Block2.sapling.blockID;
    }

    /**
     * Called when a player harvests the block; with the right tool the leaves themselves drop.
     */
    @Override
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int metadata)
    {
        // With a gold sword or shears, the break stat is counted and the leaf block itself drops,
        // keeping only its type bits. Every other case goes through the normal drop path, which
        // yields the rare sapling.
        if (!world.isRemote && player.getCurrentEquippedItem() != null && player.getCurrentEquippedItem().itemID == Item.swordGold.id)
        {
            player.addStat(StatList.objectBreakStats[this.blockID], 1);
            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.leaves.blockID, 1, metadata & 3));
        }
        else if (!world.isRemote && player.getCurrentEquippedItem() != null && player.getCurrentEquippedItem().itemID == Item.shears.id)
        {
            player.addStat(StatList.objectBreakStats[this.blockID], 1);
            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.leaves.blockID, 1, metadata & 3));
        }
        else
        {
            super.harvestBlock(world, player, x, y, z, metadata);
        }
    }

    /**
     * Returns the damage value of the dropped item.
     */
    @Override
    protected int getDroppedMeta(int metadata)
    {
        // Masking to the low two bits keeps the decay flag (8) out of the dropped item's damage
        // value.
        return metadata & 3;
    }

    /**
     * Returns whether the block is an opaque cube.
     */
    @Override
    public boolean isOpaqueCube()
    {
        // Opaque only when graphicsLevel is false.
        return !this.graphicsLevel;
    }

    /**
     * Returns the block texture based on the side being looked at.  Args: side
     */
    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata)
    {
        // Leaves of type 1 use the texture 80 slots after the base one, and all other types use
        // the base texture.
        return (metadata & 3) == 1 ? this.textureIndex + 80 : this.textureIndex;
    }

    /**
     * Called whenever an entity is walking on top of this block.
     */
    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity)
    {
        super.onEntityWalking(world, x, y, z, entity);
    }
}
