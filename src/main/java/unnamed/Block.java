/*
 * Defines a fixed set of block kinds as shared static constants, each built from a Material and
 * configured by chained setters. Each setter flips a flag on the new instance and returns it. The
 * is/get accessors read those flags back, so a caller can ask whether a block is replaceable,
 * interactable, solid or collidable, and what harvest level it has. Some constants are subclass
 * instances, which can override the shape predicates that isCollidable relies on.
 */
package unnamed;

public class Block {

    /**
     * Each constant runs its setter chain during class initialization, in the order written,
     * before the reference is stored. Since every setter returns Block, the stored type is Block
     * even for subclass instances.
     */
    public static final Block waterBlock = new FluidBlock(Material.liquid);
    public static final Block airBlock = new AirBlock(Material.air);
    public static final Block sandBlock = new Block(Material.sand);
    public static final Block stoneBlock = new Block(Material.rock).setReplaceable();
    public static final Block glassBlock = new Block(Material.glass).setNotSolid();
    public static final Block woodBlock = new Block(Material.wood).setNotSolid();
    public static final Block tallGrassBlock = new BushBlock(Material.plants).setHarvestStone();
    public static final Block deadBushBlock = new BushBlock(Material.decoration).setHarvestStone();
    public static final Block leavesBlock = new Block(Material.leaves).setReplaceable().setTransparent().setHarvestStone();
    public static final Block cactusBlock = new CropBlock(Material.leaves).setHarvestStone();
    public static final Block ironBlock = new Block(Material.ground);
    public static final Block clayBlock = new Block(Material.ground).setReplaceable();
    public static final Block lavaBlock = new FluidBlock(Material.liquid).setHarvestStone();
    public static final Block snowBlock = new Block(Material.snow);
    public static final Block bedrockBlock = new CropBlock(Material.liquid).setHarvestStone();
    public static final Block fireBlock = new Block(Material.liquid).setTransparent();
    public static final Block ladderBlock = new Block(Material.decoration).setReplaceable().setTransparent();
    public static final Block ironDoorBlock = new Block(Material.leaves).setHarvestStone();
    public static final Block pistonBlock = new Block(Material.piston).setTransparent();
    public static final Block cropBlock = new CropBlock(Material.crops).setInteractable().setTransparent().setNotSolid().setHarvestStone();
    public static final Block wheatBlock = new Block(Material.crops).setNotSolid();
    public static final Block vineBlock = new Block(Material.leaves).setTransparent().setHarvestStone();
    public static final Block gravelBlock = new Block(Material.gravel);
    public static final Block oreBlock = new Block(Material.leaves).setHarvestStone();
    public static final Block mushroomBlock = new LeavesBlock(Material.liquid).setHarvestIron();
    public static final Block fernBlock = new Block(Material.liquid).setHarvestStone();
    public static final Block reedBlock = new Block(Material.ground).setNotSolid().setHarvestStone();
    public static final Block torchBlock = new Block(Material.glass).setHarvestIron();
    public static final Block coral = new Block(Material.ground).setTransparent();
    public static final Block cacaoLeaves = new Block(Material.leaves).setReplaceable().setTransparent().setHarvestStone();
    public static final Block beechLeaves = new Block(Material.leaves).setReplaceable().setTransparent().setHarvestStone();
    
    /**
     * These flags default to false, and only their setters change them, always to true. Nothing
     * here clears them again.
     */
    private boolean replaceable;
	private boolean interactable;
	private boolean transparent;
    public final Material material;
    /**
     * Starts true, so every block is solid unless setNotSolid is called.
     */
    private boolean solid = true;
    /**
     * This is 0 when no harvest setter ran, 1 after setHarvestStone and 2 after setHarvestIron.
     * The last harvest call in a chain wins.
     */
    private int harvestLevel;

    public Block(final Material material) {
        this.material = material;
    }

    /**
     * These are the answers for an ordinary full block, and subclasses may override them.
     */
    public boolean isAir() {return false;}

    public boolean isOpaque() {return true;}

    public boolean isNormalCube() {return true;}

    public boolean isFullCube() {return true;}

    /**
     * Private, like setNotSolid and setReplaceable, so only code in this class can set these three
     * flags.
     */
    private Block setTransparent() {
        transparent = true;
        return this;
    }

    private Block setNotSolid() {
        solid = false;
        return this;
    }

    private Block setReplaceable() {
        replaceable = true;
        return this;
    }

    public boolean isReplaceable() {return replaceable;}

    /**
     * Unlike the three flags above, this setter is public. Any caller holding a block can mark it
     * interactable after construction, and every user of that shared constant then sees the
     * change.
     */
    public Block setInteractable() {
        interactable = true;
        return this;
    }

    public boolean isInteractable() {return interactable;}

    // Transparent blocks never collide; otherwise defer to the full-cube check.
    public boolean isCollidable() {
        // For leavesBlock, which is transparent, this returns false. For stoneBlock it returns
        // isFullCube(), which is true unless a subclass overrides it.
        return transparent ? false : isFullCube();
    }

    public boolean isSolid() {
        return solid;
    }

    public int getHarvestLevel() {
        return harvestLevel;
    }

    /**
     * Protected, so subclasses can set the level as well. It is overwritten by each call and never
     * reset to 0 here.
     */
    protected Block setHarvestStone() {
        harvestLevel = 1;
        return this;
    }

    protected Block setHarvestIron() {
        harvestLevel = 2;
        return this;
    }

}
