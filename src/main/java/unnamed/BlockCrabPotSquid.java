package unnamed;

import java.util.Random;

public class BlockCrabPotSquid extends Block2
{
	private Random random = new Random(); 
	
	protected BlockCrabPotSquid(int id, int tex)
	{
		super(id, tex, Block.stoneBlock);
	}

		/**
	     * Ticks the block if it's been scheduled
		 */
		public void updateTick(World world, int x, int y, int z, Random random)
		{

		}
		
		/**
	     * Returns the ID of the items to drop on destruction.
	     */
	    public int idDropped(int meta, Random random)
	    {
	        return Item.fishRaw.id;
	    }

	    /**
	     * Returns the quantity of items to drop on block destruction.
	     */
	    public int quantityDropped(Random random)
	    {
	        // Nothing is dropped through the normal drop path. Only the pot below can come back.
	        return 0;
	    }
	    
	    public boolean isOpaqueCube()
	    {
	        return false;
	    }
	    
	    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
	    {
	    	// The splash entity is spawned before the isRemote check, so this step is not limited
	    	// to the server.
	    	world.spawnEntityInWorld(new EntityPotSplash(world, x, y, z));
	    	// A gold hatchet always returns the empty pot; otherwise it is returned two times in
	    	// three.
	    	if(!world.isRemote && (player.getCurrentEquippedItem() != null && (player.getCurrentEquippedItem().itemID == Item.hatchetGold.id)))
	    	{
	            player.addStat(StatList.objectBreakStats[this.blockID], 1);
	            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.crabPot));
	    	}
	    	else if(random.nextInt(3) != 0)
	    	{
	    			this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.crabPot));
	    	}
	      	super.harvestBlock(world, player, x, y, z, meta);
	    }
}
