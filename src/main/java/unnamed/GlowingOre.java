package unnamed;

import java.util.Random;

public class GlowingOre extends Block2
{
    private boolean glowing;

    public GlowingOre(int id, int texture, boolean glowing)
    {
        super(id, texture, Block.stoneBlock);

        // Only the glowing variant ticks randomly. Its tick turns lit ore back to unlit, so the
        // glow lasts until the next random tick.
        if (glowing)
        {
            this.setTickRandomly(true);
        }

        this.glowing = glowing;
    }

    /**
     * How many world ticks before ticking
     */
    @Override
    public int getTickRate()
    {
        return 30;
    }

    /**
     * Called when the block is clicked by the player
     */
    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player)
    {
        // Clicking, walking on it and player removal all light the ore.
        this.lightUp(world, x, y, z);
        super.onBlockClicked(world, x, y, z, player);
    }

    /**
     * Called whenever an entity is walking on top of this block. Args: world, x, y, z, entity
     */
    @Override
    public void onEntityWalking(World world, int x, int y, int z, Entity entity)
    {
        this.lightUp(world, x, y, z);
        super.onEntityWalking(world, x, y, z, entity);
    }
    
    /**
     * Lights the ore up, then defers to the default behaviour.
     */
    @Override
    public boolean removeBlockByPlayer(World world, int x, int y, int z, EntityPlayer player)
    {
        // The ore is swapped to lit before the default removal runs.
        this.lightUp(world, x, y, z);
        return super.removeBlockByPlayer(world, x, y, z, player);
    }

    /**
     * Turns the unlit ore into lit ore
     */
    private void lightUp(World world, int x, int y, int z)
    {
        this.spawnParticles(world, x, y, z);

        // Particles appear for both variants, but only unlit ore is swapped.
        if (this.blockID == Block2.unlitOre.blockID)
        {
            world.setBlock(x, y, z, Block2.litOre.blockID);
        }
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        // Unlit ore ignores ticks.
        if (this.blockID == Block2.litOre.blockID)
        {
            world.setBlock(x, y, z, Block2.unlitOre.blockID);
        }
    }

    /**
     * Returns the ID of the items to drop on destruction.
     */
    @Override
    public int idDropped(int metadata, Random random)
    {
        return Item.redstone.id;
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random random)
    {
        // Drops 4 or 5 redstone.
        return 4 + random.nextInt(2);
    }

    /**
     * Spawns redstone dust particles around the sides of the block that are not covered.
     */
    private void spawnParticles(World world, int x, int y, int z)
    {
        Random random = world.rand;
        double offset = 0.0625D;

        // Each side pushes one coordinate 1/16 block past its face when the neighbour there is not
        // a normal cube. Side 0 is the top and side 1 the bottom.
        for (int side = 0; side < 6; ++side)
        {
            double particleX = x + random.nextFloat();
            double particleY = y + random.nextFloat();
            double particleZ = z + random.nextFloat();

            if (side == 0 && !world.isBlockNormalCube(x, y + 1, z))
            {
                particleY = y + 1 + offset;
            }

            if (side == 1 && !world.isBlockNormalCube(x, y - 1, z))
            {
                particleY = y - offset;
            }

            if (side == 2 && !world.isBlockNormalCube(x, y, z + 1))
            {
                particleZ = z + 1 + offset;
            }

            if (side == 3 && !world.isBlockNormalCube(x, y, z - 1))
            {
                particleZ = z - offset;
            }

            if (side == 4 && !world.isBlockNormalCube(x + 1, y, z))
            {
                particleX = x + 1 + offset;
            }

            if (side == 5 && !world.isBlockNormalCube(x - 1, y, z))
            {
                particleX = x - offset;
            }

            // A point left inside the block is not spawned, so covered faces show no particles.
            if (particleX < x || particleX > x + 1 || particleY < y || particleY > y + 1 || particleZ < z || particleZ > z + 1)
            {
                world.spawnParticle("reddust", particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }
    
    /**
     * Called when a player harvests the block; a gold pickaxe drops the ore itself.
     */
    @Override
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int metadata)
    {
        // A gold pickaxe drops the unlit ore itself with metadata bits 0–3; any other tool gets
        // the default drop.
        if (!world.isRemote && player.getCurrentEquippedItem() != null && player.getCurrentEquippedItem().itemID == Item.pickaxeGold.id)
        {
            player.addStat(StatList.objectBreakStats[this.blockID], 1);
            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.unlitOre.blockID, 1, metadata & 3));
        }
        else
        {
            super.harvestBlock(world, player, x, y, z, metadata);
        }
    }
}
