package unnamed;

import java.util.Random;

public class BlockCrabPotSponge extends Block2
{

	private Random random = new Random();
    protected BlockCrabPotSponge(int id, int tex)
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
        // Breaking yields one sponge through the normal drop path.
        return sponge.blockID;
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
    
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
    	// A gold hatchet always returns the empty pot; otherwise it is returned two times in
    	// three. The super call then adds the sponge in either case.
    	if(!world.isRemote && (player.getCurrentEquippedItem() != null && (player.getCurrentEquippedItem().itemID == Item.hatchetGold.id)))
    	{
            player.addStat(StatList.objectBreakStats[this.blockID], 1);
            this.dropBlockAsItem(world, x, y, z, new ItemStack(crabPot));
        }
        else if(random.nextInt(3) != 0)
        {
        	this.dropBlockAsItem(world, x, y, z, new ItemStack(crabPot));
        }
        super.harvestBlock(world, player, x, y, z, meta);
    }
}
