/*
 * A pickaxe that gives ItemTool one fixed block list and decides by its material's harvest level
 * which blocks it can harvest.
 */
package unnamed;

public class ItemPickaxe extends ItemTool
{
    /**
     * One static array, shared by every pickaxe whatever its material.
     */
    private static Block2[] effectiveBlocks = new Block2[] {Block2.cobblestone, Block2.stairDouble, Block2.stairCompactCobblestone, Block2.stairSingle, Block2.stone, Block2.sandStone, Block2.cobblestoneMossy, Block2.oreIron, Block2.blockSteel, Block2.oreCoal, Block2.blockGold, Block2.oreGold, Block2.oreDiamond, Block2.blockDiamond, Block2.ice, Block2.netherrack, Block2.oreLapis, Block2.blockLapis, Block2.stoneOvenIdle, Block2.stoneOvenActive, Block2.glass, 
    	Block2.stoneBlock, Block2.lapisBricks, Block2.permafrost, Block2.stoneBricks, Block2.netherrackBricks, Block2.freezerActive, Block2.freezerIdle, Block2.brick, Block2.blockCoal, Block2.blockBloodstone, Block2.obsidianBricks, Block2.obsidian, Block2.unlitOre, Block2.litOre, Block2.rail, Block2.railPowered, Block2.railDetector, Block2.blockRedstone};

    protected ItemPickaxe(int id, EnumToolMaterial material)
    {
        super(id, 2, material, effectiveBlocks);
    }

    /**
     * Returns whether this tool's material is good enough to harvest the given block.
     */
    @Override
    public boolean canHarvestBlock(Block2 block)
    {
        // Obsidian needs a harvest level of exactly 3. Diamond and gold blocks and ores, unlitOre
        // and litOre need at least 2. Steel block, iron ore and lapis need at least 1. Any other
        // block passes at any level only if its material is Block.stoneBlock or Block.ironBlock. A
        // level-1 tool thus harvests oreIron but not oreGold.
        return block == Block2.obsidian ? this.toolMaterial.getHarvestLevel() == 3 : (block != Block2.blockDiamond && block != Block2.oreDiamond ? (block != Block2.blockGold && block != Block2.oreGold ? (block != Block2.blockSteel && block != Block2.oreIron ? (block != Block2.blockLapis && block != Block2.oreLapis ? (block != Block2.unlitOre && block != Block2.litOre ? (block.material == Block.stoneBlock ? true : block.material == Block.ironBlock) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 2);
    }
}
