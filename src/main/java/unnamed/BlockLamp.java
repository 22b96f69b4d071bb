package unnamed;

import java.util.Random;

public class BlockLamp extends Block2{
	
	public BlockLamp(int id, int textureIndex, Block block) {
		super(id, textureIndex, block);
	}
	
	 /**
     * Returns the ID of the items to drop on destruction.
     */
    public int idDropped(int meta, Random random)
    {
        return lamp.blockID;
    }

	 /**
     * Lets the block know when one of its neighbor changes. Doesn't know which neighbor changed (coordinates passed are
     * their own) Args: x, y, z, neighbor blockID
     */
    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId)
    {
        // Any neighbour change schedules this block's own update, which reads the power.
        world.scheduleBlockUpdate(x, y, z, this.blockID, 0);

    }

	/**
     * Ticks the block if it's been scheduled
     */
    public void updateTick(World world, int x, int y, int z, Random random)
    {
    	// Power at this block or the one above selects lampOn; otherwise lamp. The two conditions
    	// are exact opposites, so one branch always runs.
    	if (!world.isBlockPowered(x, y, z) && !world.isBlockPowered(x, y + 1, z))
        {
        	 world.setBlock(x, y, z, lamp.blockID);
        }
        else if (world.isBlockPowered(x, y, z) || world.isBlockPowered(x, y + 1, z))
        {
        	world.setBlock(x, y, z, lampOn.blockID);
        }
    	
    }
}
