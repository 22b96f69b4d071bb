package unnamed;

public class BlockSetRule extends ItemTool
{
    private static Block[] effectiveBlocks = new Block[] {Block.cobblestone, Block.stairDouble, Block.stairCompactCobblestone, Block.stairSingle, Block.stone, Block.sandStone, Block.cobblestoneMossy, Block.oreIron, Block.blockSteel, Block.oreCoal, Block.blockGold, Block.oreGold, Block.oreDiamond, Block.blockDiamond, Block.ice, Block.netherrack, Block.oreLapis, Block.blockLapis, Block.stoneOvenIdle, Block.stoneOvenActive, Block.glass, 
    	Block.stoneBlock, Block.lapisBricks, Block.permafrost, Block.stoneBricks, Block.netherrackBricks, Block.freezerActive, Block.freezerIdle, Block.brick, Block.blockCoal, Block.blockBloodstone, Block.obsidianBricks, Block.obsidian, Block.unlitOre, Block.litOre, Block.rail, Block.railPowered, Block.railDetector, Block.blockRedstone};

    protected BlockSetRule(int id, EnumToolMaterial material)
    {
        super(id, 2, material, effectiveBlocks);
    }

    /**
     * Returns whether this tool's material is good enough to harvest the given block.
     */
    @Override
    public boolean canHarvestBlock(Block block)
    {
        // Obsidian needs harvest level exactly 3. Diamond ore and block, gold ore and block, and
        // both glowing ores need at least 2. Iron and lapis ore and block need at least 1. Any
        // other block is harvestable only if its material is rock or iron.
        return block == Block.obsidian ? this.toolMaterial.getHarvestLevel() == 3 : (block != Block.blockDiamond && block != Block.oreDiamond ? (block != Block.blockGold && block != Block.oreGold ? (block != Block.blockSteel && block != Block.oreIron ? (block != Block.blockLapis && block != Block.oreLapis ? (block != Block.unlitOre && block != Block.litOre ? (block.material == Material2.rock ? true : block.material == Material2.iron) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 1) : this.toolMaterial.getHarvestLevel() >= 2) : this.toolMaterial.getHarvestLevel() >= 2);
    }
}
