// Stand-in for the game's tool materials, with the mod's BLOODSTONE.
package unnamed;

public enum EnumToolMaterial {
    /**
     * The game's materials also carry a damage against entities, which this stub leaves out.
     */
    WOOD(0, 59, 2.0F), STONE(1, 131, 4.0F), IRON(2, 250, 6.0F), EMERALD(3, 1561, 8.0F), GOLD(0, 32, 12.0F), BLOODSTONE(2, 750, 7.0F);

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiencyOnProperMaterial;

    EnumToolMaterial(int harvestLevel, int maxUses, float efficiency) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiencyOnProperMaterial = efficiency;
    }

    public int getHarvestLevel() {
        return harvestLevel;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public float getEfficiencyOnProperMaterial() {
        return efficiencyOnProperMaterial;
    }
}
