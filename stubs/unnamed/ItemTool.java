// Stand-in for the game's tool: fast on the blocks of its list, worn by its material's uses.
package unnamed;

public class ItemTool extends Item {

    private final Block2[] blocksEffectiveAgainst;
    protected final EnumToolMaterial toolMaterial;

    protected ItemTool(int id, int damageVsEntity, EnumToolMaterial material, Block2[] blocks) {
        super(id);
        toolMaterial = material;
        blocksEffectiveAgainst = blocks;
        setMaxStackSize(1);
        setDamage(material.getMaxUses());
    }

    @Override
    public float getStrVsBlock(ItemStack stack, Block2 block) {
        for (Block2 effective : blocksEffectiveAgainst) {
            if (effective == block) {
                return toolMaterial.getEfficiencyOnProperMaterial();
            }
        }
        return 1.0F;
    }
}
