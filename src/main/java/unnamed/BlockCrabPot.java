package unnamed;

import java.util.Random;

/**
 * Empty pot. While it touches water it may turn into one of the filled pot blocks.
 */
public class BlockCrabPot extends Block2
{
	private Random random = new Random(); 
	
	protected BlockCrabPot(int id, int tex)
    {
		super(id, tex, Block.stoneBlock);
    }
	
	 /**
	* Ticks the block if it's been scheduled
     */
	public void updateTick(World world, int x, int y, int z, Random random)
    {
         super.updateTick(world, x, y, z, random);

        // Water on any of the six faces qualifies. Each such tick then has a 1-in-10 chance to
        // catch.
        if (world.getBlockId(x, y-1, z) == water.blockID || world.getBlockId(x+1, y, z) == water.blockID || world.getBlockId(x-1, y, z) == water.blockID || world.getBlockId(x, y, z+1) == water.blockID || world.getBlockId(x, y, z-1) == water.blockID || world.getBlockId(x, y+1, z) == water.blockID)
        {
            if (random.nextInt(10) == 0)
            {
                catchFish(world, x, y, z);
            }
        }
    }
	
	
	/**
     * Turns the pot into a sponge, squid or full pot at random.
     */
    public boolean catchFish(World world, int x, int y, int z)
    {
        // Odds: sponge 1/20. Squid 19/20 * 1/9 = 19/180, about 10.6%. A full pot takes the rest,
        // about 84.4%.
        if (random.nextInt(20) == 0)
        {
            world.setBlockWithNotify(x, y, z, Block2.crabPotSponge.blockID);
        }
        else
       	{
            if (random.nextInt(9) == 0)
            {
                world.setBlockWithNotify(x, y, z, Block2.crabPotSquid.blockID);
            }
            else
            {
                world.setBlockWithNotify(x, y, z, Block2.crabPotFull.blockID);
            }
        }

        // Always reports success.
        return true;
    }
	
	
	  
    /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int meta, Random random)
    {
    	return crabPot.blockID;
    }
    
    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int quantityDropped(Random random)
    {
        return 1;
    }
    
    public boolean isOpaqueCube()
    {
        return false;
    }
}
