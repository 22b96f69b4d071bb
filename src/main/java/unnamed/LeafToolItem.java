package unnamed;

public class LeafToolItem extends Item
{
    public LeafToolItem(int id)
    {
        super(id);
        // Does not stack, and has 238 uses.
        this.setMaxStackSize(1);
        this.setDamage(238);
    }

    /**
     * Called when a block is destroyed with this item; leaves and vines wear it down.
     */
    @Override
    public boolean onBlockDestroyed(ItemStack item, int id, int x, int y, int z, EntityLivingBase entity)
    {
        // Wears down only on leaves and vines; other blocks cost no durability here.
        if (id == Block2.leaves.blockID || id == Block2.vine.blockID)
        {
            item.damageItem(1, entity);
        }

        return super.onBlockDestroyed(item, id, x, y, z, entity);
    }

    @Override
    public boolean canHarvestBlock(Block2 block)
    {
        // Vine is the only block it can harvest.
        return block.blockID == Block2.vine.blockID;
    }

    /**
     * Returns the strength of the stack against a given block.
     */
    @Override
    public float getStrVsBlock(ItemStack item, Block2 block)
    {
    	// Vines and leaves break at strength 15 and cloth at 5. Everything else uses the default.
    	if(block.blockID == Block2.vine.blockID || block.blockID == Block2.leaves.blockID || block.blockID == Block2.beechLeaves.blockID){
    		return 15f;
    	}else if(block.blockID == Block2.cloth.blockID){
    		return 5f;
    	}else{
    		return super.getStrVsBlock(item, block);
        }
    }
}
