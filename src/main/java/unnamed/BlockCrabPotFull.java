package unnamed;

import java.util.Random;

public class BlockCrabPotFull extends Block2
    {

	private Random random = new Random();
    protected BlockCrabPotFull(int id, int tex)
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
        // Drops 1 or 2 raw fish, using this block's own Random rather than the argument.
        return this.random.nextInt(2) + 1;
    }
       
    public boolean isOpaqueCube()
    {
    	return false;
    }
    
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
    	// A gold hatchet always returns the empty pot; any other tool returns it two times in
    	// three. In both cases the super call still runs and adds the fish drops.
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
