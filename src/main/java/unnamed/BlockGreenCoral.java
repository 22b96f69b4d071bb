package unnamed;

import java.util.Random;

public class BlockGreenCoral extends BlockCoral {

	public BlockGreenCoral(int id, int textureIndex, Block block, boolean dead) {
		super(id, textureIndex, block, dead);
	}
	
	 /**
     * Returns the quantity of items to drop on block destruction.
     */
     public int quantityDropped(Random random)
    {
        // Normal breaking never drops anything.
        return 0;
    }
	
	 public int getRenderBlockPass()
	    {
	        return 0;
	    }
	/**
     * Called right before the block is destroyed by a player.  Args: world, x, y, z, metaData
     */
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
    	// Only a gold pickaxe yields the coral block itself, keeping its variant (meta & 3).
    	if(!world.isRemote && (player.getCurrentEquippedItem() != null && (player.getCurrentEquippedItem().itemID == Item.pickaxeGold.id)))
		{		player.addStat(StatList.objectBreakStats[blockID], 1);
		this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.greenCoral.blockID, 1, meta & 3));
		}
        else
          {
             super.harvestBlock(world, player, x, y, z, meta);
          }
    }      

}
