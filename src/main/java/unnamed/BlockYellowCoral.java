package unnamed;

import java.util.Random;

public class BlockYellowCoral extends BlockCoral
{
    public BlockYellowCoral(int blockId, int texture, Block material, boolean dead)
    {
    	super(blockId, texture, material, dead);
    }

    @Override
    public int quantityDropped(Random random)
    {
    	return 0;
    }
    
    public int getRenderBlockPass()
    {
        return 0;
    }

    /**
     * Drops the coral itself when harvested with the matching tool, otherwise harvests normally.
     * Args: world, player, x, y, z, metadata
     */
    @Override
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta)
    {
        if (!world.isRemote && player.getCurrentEquippedItem() != null && player.getCurrentEquippedItem().itemID == Item.pickaxeGold.id)
        {
            player.addStat(StatList.objectBreakStats[this.blockID], 1);
            // Only the low two bits of metadata are kept, so metadata 6 drops value 2. When
            // world.isRemote is set or the tool doesn't match, the superclass harvest runs instead.
            this.dropBlockAsItem(world, x, y, z, new ItemStack(Block2.yellowCoral.blockID, 1, meta & 3));
        }
        else
        {
            super.harvestBlock(world, player, x, y, z, meta);
        }
    }
}
