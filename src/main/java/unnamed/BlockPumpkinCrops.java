/*
 * Runs a crop that grows only on tilled field through metadata stages 0 to 2 and then turns into a
 * pumpkin block. Each random tick with light of at least 9 above rolls against a chance built from
 * getGrowthRate. That rate sums soil bonuses from the 3x3 area below and is halved when the crop
 * is crowded. fertilize skips straight to the pumpkin. Harvesting may spawn extra seeds, with odds
 * that rise with metadata.
 */
package unnamed;

import java.util.Random;

public class BlockPumpkinCrops extends BlockCrops
{
	protected BlockPumpkinCrops(int blockId, int texture)
	{
		super(blockId, texture);
	    this.textureIndex = texture;
		setTickRandomly(true);
		float halfWidth = 0.5F;
		// Full block width, a quarter block tall.
		setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.25F, 0.5F + halfWidth);
	}
	
    @Override
    protected boolean canThisPlantGrowOnThisBlockID(int blockId)
    {
        return blockId == Block2.tilledField.blockID;
    }
    
    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        super.updateTick(world, x, y, z, random);
    	
        // Growth is tried only when the light one block above returns 9 or more.
        if (world.getBlockLightValue(x, y + 1, z) >= 9)
        {
            int meta = world.getBlockMetadata(x, y, z);

            // Stages 0 and 1 advance one step, and stage 2 replaces the crop with a pumpkin.
            if (meta < 2)
            {
                // The divisor stays between 10 and 200, since the rate ranges from 0.5 to 10. A
                // rate of 4 gives nextInt(25), a 1 in 25 chance, and a rate of 3 truncates 33.3 to
                // 33.
                if (random.nextInt((int)(100.0F / getGrowthRate(world, x, y, z))) == 0)
                {
                    ++meta;
                    world.setBlockMetadataWithNotify(x, y, z, meta);
                 }
            }
            else if (meta == 2) {
            	if (random.nextInt((int)(100.0F / getGrowthRate(world, x, y, z))) == 0)
                {
            		// The crop block itself becomes the pumpkin; no metadata stage follows.
            		world.setBlockWithNotify(x, y, z, Block2.pumpkin.blockID);
                }
            }
        }
    }
	    
    public void fertilize(World world, int x, int y, int z)
    {
    	// Ignores stage and light and places the pumpkin at once.
    	world.setBlockWithNotify(x, y, z, Block2.pumpkin.blockID);
    }
        
    private float getGrowthRate(World world, int x, int y, int z)
    {
        float rate = 1.0F;
        int north = world.getBlockId(x, y, z - 1);
        int south = world.getBlockId(x, y, z + 1);
        int west = world.getBlockId(x - 1, y, z);
        int east = world.getBlockId(x + 1, y, z);
        int northWest = world.getBlockId(x - 1, y, z - 1);
        int northEast = world.getBlockId(x + 1, y, z - 1);
        int southEast = world.getBlockId(x + 1, y, z + 1);
        int southWest = world.getBlockId(x - 1, y, z + 1);
        // These flags detect the same crop in a line along X, in a line along Z, or on any
        // diagonal.
        boolean rowX = west == this.blockID || east == this.blockID;
        boolean rowZ = north == this.blockID || south == this.blockID;
        boolean diagonal = northWest == this.blockID || northEast == this.blockID || southEast == this.blockID || southWest == this.blockID;

        for (int checkX = x - 1; checkX <= x + 1; ++checkX)
        {
            for (int checkZ = z - 1; checkZ <= z + 1; ++checkZ)
            {
                int soilId = world.getBlockId(checkX, y - 1, checkZ);
                float soilBonus = 0.0F;

                // Dry tilled soil adds 1 and moist soil (metadata above 0) adds 3. Any other block
                // adds nothing.
                if (soilId == Block2.tilledField.blockID)
                {
                	soilBonus = 1.0F;
                	
                    if (world.getBlockMetadata(checkX, y - 1, checkZ) > 0)
                    {
                        soilBonus = 3.0F;
                    }
                }

                if (checkX != x || checkZ != z)
                {
                    // Only the soil directly below counts in full. With all nine moist, the rate
                    // is 1 + 3 + 8 × 0.75 = 10.
                    soilBonus /= 4.0F;
                }

                rate += soilBonus;
            }
        }

        // A single row along one axis keeps the full rate, but any diagonal neighbor or rows on
        // both axes halve it.
        if (diagonal || rowX && rowZ)
        {
            rate /= 2.0F;
        }

        return rate;
    }
		    
	@Override
	public int getBlockTextureFromSideAndMetadata(int side, int meta)
{
		// Negative metadata uses the stage 2 texture, and values above 2 fall back to
		// textureIndex.
		if(meta < 0)
		{
			meta = 2;
		}
		if(meta == 0)
		{
			return this.textureIndex;
		}
		if(meta == 1)
		{
			return 215;
		}
	    if(meta == 2)
	    {
	    	return 216;
	    }
	    return this.textureIndex;
	}
	
	    public int getRenderType()
    {
        return 6;
    }
	
    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance)
    {
        super.dropBlockAsItemWithChance(world, x, y, z, meta, chance);
        
        if (!world.isRemote)
        {
            for (int attempt = 0; attempt < 3; attempt++)
            {
                // Each of three tries succeeds when nextInt(15) ≤ meta, so meta 2 gives 3 in 15
                // per try and meta 14 or more always succeeds.
                if (world.rand.nextInt(15) <= meta)
                {
                    float spread = 0.7F;
                    // Keeps each seed inside the block, between 0.15 and 0.85 on each axis.
                    float offsetX = world.rand.nextFloat() * spread + (1.0F - spread) * 0.5F;
                    float offsetY = world.rand.nextFloat() * spread + (1.0F - spread) * 0.5F;
                    float offsetZ = world.rand.nextFloat() * spread + (1.0F - spread) * 0.5F;
                    EntityItem seedItem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(Item.pumpkinSeeds));
                    seedItem.delayBeforeCanPickup = 10;
                    world.spawnEntityInWorld(seedItem);
                }
            }
        }
    }
    
    @Override
    public int idDropped(int meta, Random random)
    {
        // Only metadata 7 yields the seed id; every other value returns -1.
        return meta == 7 ? Item.pumpkinSeeds.id : -1;
    }
    
    @Override
    public int quantityDropped(Random random)
    {
        return 1;
    }
}
