package unnamed;

import java.util.Random;

public class BlockPumpkinCrops extends nw
{
	protected BlockPumpkinCrops(int blockId, int texture)
	{
		super(blockId, texture);
	    this.bm = texture;
		a(true);
		float halfWidth = 0.5F;
		// The footprint is a full block and a quarter block tall.
		a(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.25F, 0.5F + halfWidth);
	}
	
    @Override
    protected boolean c(int blockId)
    {
        return blockId == na.aB.bn;
    }
    
    @Override
    public void a(dj world, int x, int y, int z, Random random)
    {
        super.a(world, x, y, z, random);
    	
        // Growth is tried only when world.l one block above returns 9 or more.
        if (world.l(x, y + 1, z) >= 9)
        {
            int meta = world.c(x, y, z);

            // Stages 0 and 1 advance one step, and stage 2 replaces the crop with na.bb.
            if (meta < 2)
            {
                // The chance is 1 in (int)(100 / rate). Rate stays between 0.5 and 10, so the
                // bound runs from 200 down to 10; for example, rate 4 gives 1 in 25.
                if (random.nextInt((int)(100.0F / getGrowthRate(world, x, y, z))) == 0)
                {
                    ++meta;
                    world.c(x, y, z, meta);
                 }
            }
            else if (meta == 2) {
            	if (random.nextInt((int)(100.0F / getGrowthRate(world, x, y, z))) == 0)
                {
            		world.e(x, y, z, na.bb.bn);
                }
            }
        }
    }
	    
    public void fertilize(dj world, int x, int y, int z)
    {
    	world.e(x, y, z, na.bb.bn);
    }
        
    private float getGrowthRate(dj world, int x, int y, int z)
    {
        // The soil under the crop adds 1, or 3 if its metadata is above 0. Each of the 8 soil
        // blocks around it adds a quarter of that, so all nine moist gives 1 + 3 + 8 * 0.75 = 10.
        float rate = 1.0F;
        int north = world.a(x, y, z - 1);
        int south = world.a(x, y, z + 1);
        int west = world.a(x - 1, y, z);
        int east = world.a(x + 1, y, z);
        int northWest = world.a(x - 1, y, z - 1);
        int northEast = world.a(x + 1, y, z - 1);
        int southEast = world.a(x + 1, y, z + 1);
        int southWest = world.a(x - 1, y, z + 1);
        boolean rowX = west == this.bn || east == this.bn;
        boolean rowZ = north == this.bn || south == this.bn;
        boolean diagonal = northWest == this.bn || northEast == this.bn || southEast == this.bn || southWest == this.bn;

        for (int checkX = x - 1; checkX <= x + 1; ++checkX)
        {
            for (int checkZ = z - 1; checkZ <= z + 1; ++checkZ)
            {
                int soilId = world.a(checkX, y - 1, checkZ);
                float soilBonus = 0.0F;

                if (soilId == na.aB.bn)
                {
                	soilBonus = 1.0F;
                	
                    if (world.c(checkX, y - 1, checkZ) > 0)
                    {
                        soilBonus = 3.0F;
                    }
                }

                if (checkX != x || checkZ != z)
                {
                    soilBonus /= 4.0F;
                }

                rate += soilBonus;
            }
        }

        // The rate is halved once when the same crop sits diagonally, or on both axes at once.
        if (diagonal || rowX && rowZ)
        {
            rate /= 2.0F;
        }

        return rate;
    }
		    
	@Override
	public int a(int side, int meta)
{
		// Negative metadata is shown as stage 2.
		if(meta < 0)
		{
			meta = 2;
		}
		if(meta == 0)
		{
			return this.bm;
		}
		if(meta == 1)
		{
			return 215;
		}
	    if(meta == 2)
	    {
	    	return 216;
	    }
	    return this.bm;
	}
	
	    public int getRenderType()
    {
        return 6;
    }
	
    @Override
    public void a(dj world, int x, int y, int z, int meta, float chance)
    {
        super.a(world, x, y, z, meta, chance);
        
        if (!world.B)
        {
            for (int attempt = 0; attempt < 3; attempt++)
            {
                // nextInt(15) yields 0 to 14, so metadata 2 succeeds 3 times in 15 per attempt.
                if (world.r.nextInt(15) <= meta)
                {
                    float spread = 0.7F;
                    // Offsets fall in [0.15, 0.85).
                    float offsetX = world.r.nextFloat() * spread + (1.0F - spread) * 0.5F;
                    float offsetY = world.r.nextFloat() * spread + (1.0F - spread) * 0.5F;
                    float offsetZ = world.r.nextFloat() * spread + (1.0F - spread) * 0.5F;
                    ez seedItem = new ez(world, (double)((float)x + offsetX), (double)((float)y + offsetY), (double)((float)z + offsetZ), new fy(ej.pumpkinSeeds));
                    seedItem.c = 10;
                    world.b(seedItem);
                }
            }
        }
    }
    
    @Override
    public int a(int meta, Random random)
    {
        // Only metadata 7 returns the seed id, and every other value returns -1.
        return meta == 7 ? ej.pumpkinSeeds.bf : -1;
    }
    
    @Override
    public int a(Random random)
    {
        return 1;
    }
}
