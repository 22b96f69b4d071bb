/*
 * Block2 objects form an id-indexed registry that is filled as a side effect of class
 * initialisation. Each static field's constructor writes its block into blocksList and its opacity
 * into isOpaque, and the closing static block then walks blocksList to create the items. Per-block
 * behaviour lives in overridable hooks whose defaults do nothing, return false, or drop one copy
 * of the block itself. A player's break runs from harvestBlock through dropBlockAsItemWithChance,
 * which asks quantityDropped, idDropped and getDroppedMeta, to the overload that spawns the item
 * entity. The bound fields feed the collision box.
 */
package unnamed;

import java.util.Random;

/**
 * The game's block class as the mod edits it: base behaviour of every block with an id, and the
 * registry of all of them. Each block places itself in blocksList and the isOpaque table when it is
 * built; the static block at the end gives each one its ItemBlock.
 */
public class Block2 {

    /**
     * Indexed by block id, so ids must lie in 0..255 or the constructor throws
     * ArrayIndexOutOfBoundsException, and a later block with the same id would replace the earlier
     * one. Both arrays are declared before the block fields because static initialisers run in
     * textual order. Placed below them, the arrays would still be null when the first constructor
     * writes to them.
     */
    public static final Block2[] blocksList = new Block2[256];
    /**
     * Holds the result of isOpaqueCube for each id, so shouldSideBeRendered can test a neighbour
     * by id alone. Unused slots stay false.
     */
    public static final boolean[] isOpaque = new boolean[256];

    /**
     * Each initialiser registers its block as a side effect, and the field is only a handle to it.
     * Plain Block2 blocks take their opacity and collision from the material alone.
     */
    public static final Block2 stone = new Block2(1, Block.stoneBlock);
    public static final Block2 grass = new Block2(2, Block.clayBlock);
    public static final Block2 dirt = new Block2(3, Block.clayBlock);
    public static final Block2 cobblestone = new Block2(4, Block.stoneBlock);
    public static final Block2 sapling = new BlockBush(6, 15);
    public static final Block2 water = new Block2(8, Block.waterBlock);
    public static final Block2 lava = new Block2(10, Block.lavaBlock);
    public static final Block2 oreGold = new Block2(14, Block.stoneBlock);
    public static final Block2 oreIron = new Block2(15, Block.stoneBlock);
    public static final Block2 oreCoal = new Block2(16, Block.stoneBlock);
    public static final Block2 log = new Block2(17, Block.woodBlock);
    public static final Block2 leaves = new DecayingLeaves(18, 52);
    public static final Block2 sponge = new Block2(19, Block.clayBlock);
    public static final Block2 glass = new Block2(20, Block.glassBlock);
    public static final Block2 oreLapis = new Block2(21, Block.stoneBlock);
    public static final Block2 blockLapis = new Block2(22, Block.ironBlock);
    public static final Block2 sandStone = new Block2(24, Block.stoneBlock);
    public static final Block2 railPowered = new Block2(27, Block.ironBlock);
    public static final Block2 railDetector = new Block2(28, Block.ironBlock);
    public static final Block2 cloth = new Block2(35, Block.woodBlock);
    public static final Block2 blockGold = new Block2(41, Block.ironBlock);
    public static final Block2 blockSteel = new Block2(42, Block.ironBlock);
    public static final Block2 stairDouble = new Block2(43, Block.stoneBlock);
    public static final Block2 stairSingle = new Block2(44, Block.stoneBlock);
    public static final Block2 brick = new Block2(45, Block.stoneBlock);
    public static final Block2 cobblestoneMossy = new Block2(48, Block.stoneBlock);
    public static final Block2 obsidian = new Block2(49, Block.stoneBlock);
    public static final Block2 mobSpawner = new BlockMobSpawner(52);
    public static final Block2 chest = new BlockChest(54);
    public static final Block2 oreDiamond = new Block2(56, Block.stoneBlock);
    public static final Block2 blockDiamond = new Block2(57, Block.ironBlock);
    public static final Block2 crops = new BlockCrops(59, 88);
    public static final Block2 tilledField = new Block2(60, Block.clayBlock);
    public static final Block2 stoneOvenIdle = new Block2(61, Block.stoneBlock);
    public static final Block2 stoneOvenActive = new Block2(62, Block.stoneBlock);
    public static final Block2 rail = new Block2(66, Block.ironBlock);
    public static final Block2 stairCompactCobblestone = new Block2(67, Block.stoneBlock);
    public static final Block2 unlitOre = new GlowingOre(73, 51, false);
    public static final Block2 litOre = new GlowingOre(74, 51, true);
    public static final Block2 ice = new Block2(79, Block.glassBlock);
    public static final Block2 snowBlock = new Block2(80, Block.snowBlock);
    public static final Block2 reed = new Block2(83, Block.reedBlock);
    public static final Block2 pumpkin = new Block2(86, Block.cactusBlock);
    public static final Block2 netherrack = new Block2(87, Block.stoneBlock);
    public static final Block2 cake = new Block2(92, Block.clayBlock);
    public static final Block2 diode = new Block2(93, Block.torchBlock);
    public static final Block2 stoneBricks = new Block2(98, Block.stoneBlock);
    public static final Block2 vine = new Block2(106, Block.vineBlock);

    public static final Block2 lamp = new BlockLamp(130, 212, Block.glassBlock);
    public static final Block2 lampOn = new BlockLamp(131, 213, Block.glassBlock);
    public static final Block2 redCoral = new BlockRedCoral(132, 176, Block.coral, false);
    public static final Block2 greenCoral = new BlockGreenCoral(133, 177, Block.coral, false);
    public static final Block2 yellowCoral = new BlockYellowCoral(134, 178, Block.coral, false);
    public static final Block2 blueCoral = new BlockCoral(135, 179, Block.coral, false);
    /**
     * An alias rather than a new block: it is blueCoral's own object with id 135, so nothing more
     * is registered.
     */
    public static final Block2 coral = blueCoral;
    public static final Block2 seabed = new Block2(136, 180, Block.sandBlock);
    /**
     * setTickRandomly returns this, which lets the flag be set inside the field initialiser while
     * the field and blocksList[137] still hold the same object.
     */
    public static final Block2 crabPot = new BlockCrabPot(137, 181).setTickRandomly(true);
    public static final Block2 crabPotFull = new BlockCrabPotFull(138, 182);
    public static final Block2 crabPotSponge = new BlockCrabPotSponge(139, 183);
    public static final Block2 crabPotSquid = new BlockCrabPotSquid(140, 184);
    public static final Block2 cacaoSapling = new BlockCacaoSapling(141, 187);
    public static final Block2 cacaoWood = new BlockCacaoLog(142);
    public static final Block2 cacaoLeaves = new BlockCacaoLeaves(143, 189);
    public static final Block2 beechLeaves = new Block2(144, 190, Block.beechLeaves);
    public static final Block2 freezerIdle = new BlockFreezer(145, false);
    public static final Block2 freezerActive = new BlockFreezer(146, true);
    public static final Block2 pedestal = new BlockPedestal(147, 6, Block.stoneBlock);
    public static final Block2 pumpkinCrops = new BlockPumpkinCrops(148, 214);
    public static final Block2 permafrost = new Block2(149, 191, Block.snowBlock);
    public static final Block2 stoneBlock = new Block2(150, 192, Block.stoneBlock);
    public static final Block2 lapisBricks = new Block2(151, 193, Block.stoneBlock);
    public static final Block2 netherrackBricks = new Block2(152, 194, Block.stoneBlock);
    public static final Block2 mossyBricks = new Block2(153, 195, Block.stoneBlock);
    public static final Block2 obsidianBricks = new Block2(154, 196, Block.stoneBlock);
    public static final Block2 blockCoal = new Block2(155, 197, Block.stoneBlock);
    public static final Block2 blockBloodstone = new Block2(156, 198, Block.ironBlock);
    public static final Block2 blockRedstone = new BlockRedstoneBlock(157, 185);

    /**
     * Fixed at construction and equal to this block's index in blocksList.
     */
    public final int blockID;
    /**
     * Zero unless it is set by the three-argument constructor or later. The default
     * getBlockTextureFromSideAndMetadata returns it for every side and metadata.
     */
    public int textureIndex;
    public final Block material;
    /**
     * Only stored here. It is false unless setTickRandomly sets it.
     */
    public boolean tickRandomly;
    /**
     * Bounds within the unit cell, 0 to 1 on each axis for a full cube.
     * getCollisionBoundingBoxFromPool adds the block position to them.
     */
    public double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Registration is the last step here. The isOpaqueCube call runs before any subclass field
     * initialisers, so an override can rely only on state this constructor has already set, such
     * as material.
     */
    protected Block2(int id, Block material) {
        this.blockID = id;
        this.material = material;
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        blocksList[id] = this;
        isOpaque[id] = isOpaqueCube();
    }

    /**
     * textureIndex is assigned only after the delegated constructor has registered the block, so
     * nothing called during registration can see it.
     */
    protected Block2(int id, int textureIndex, Block material) {
        this(id, material);
        this.textureIndex = textureIndex;
    }

    protected Block2 setTickRandomly(boolean tick) {
        tickRandomly = tick;
        return this;
    }

    protected void setBlockBounds(float x1, float y1, float z1, float x2, float y2, float z2) {
        minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
    }

    public int getTickRate() {
        return 10;
    }

    /**
     * Opacity defaults to the material's answer. The result is copied into isOpaque once, at
     * construction, and the table does not follow later changes.
     */
    public boolean isOpaqueCube() {
        return material.isOpaque();
    }

    /**
     * Looks up the block id at the given coordinates and shows the face unless that id is marked
     * opaque. An id with no registered block reads false in the table, so the face is shown.
     */
    public boolean shouldSideBeRendered(IBlockAccess world, int x, int y, int z, int side) {
        return !isOpaque[world.getBlockId(x, y, z)];
    }

    public int getBlockTextureFromSideAndMetadata(int side, int meta) {
        return textureIndex;
    }

    /**
     * Offsets the stored bounds by the block position: full bounds at (3, 60, -2) give the box
     * from (3, 60, -2) to (4, 61, -1). A material that is not collidable yields null, so there is
     * nothing to collide with.
     */
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        return material.isCollidable() ? AxisAlignedBB.getBoundingBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ) : null;
    }

    /**
     * Hook for blocks whose bounds depend on their state. The default keeps the bounds set at
     * construction.
     */
    public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
    }

    public int getMobilityFlag() {
        return 0;
    }

    /**
     * Placement is allowed only into a space whose current block reports itself as air or as
     * replaceable.
     */
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return world.getBlock(x, y, z).isAir() || world.getBlock(x, y, z).isReplaceable();
    }

    public void onBlockAdded(World world, int x, int y, int z) {
    }

    public void breakBlock(World world, int x, int y, int z) {
    }

    public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
    }

    public void updateTick(World world, int x, int y, int z, Random random) {
    }

    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
    }

    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer) {
    }

    public void onEntityWalking(World world, int x, int y, int z, Entity entity) {
    }

    public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {
    }

    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta) {
    }

    /**
     * Clears the position to id 0 through the notifying setter and returns the world's result.
     */
    public boolean removeBlockByPlayer(World world, int x, int y, int z, EntityPlayer player) {
        return world.setBlockWithNotify(x, y, z, 0);
    }

    public boolean isPoweringTo(IBlockAccess world, int x, int y, int z, int side) {
        return false;
    }

    public boolean isIndirectlyPoweringTo(World world, int x, int y, int z, int side) {
        return false;
    }

    public boolean canProvidePower() {
        return false;
    }

    /**
     * By default a block drops itself. Returning zero or less makes dropBlockAsItemWithChance skip
     * that drop.
     */
    public int idDropped(int meta, Random random) {
        return blockID;
    }

    public int quantityDropped(Random random) {
        return 1;
    }

    /**
     * Metadata given to dropped stacks. The default of 0 discards the placed block's metadata.
     */
    protected int getDroppedMeta(int meta) {
        return 0;
    }

    /**
     * The player's break: counts the stat, then drops what the block drops.
     */
    public void harvestBlock(World world, EntityPlayer player, int x, int y, int z, int meta) {
        // The break statistic is counted even when the drop step below produces nothing.
        player.addStat(StatList.objectBreakStats[blockID], 1);
        dropBlockAsItem(world, x, y, z, meta);
    }

    /**
     * Final, so every full-chance drop goes through the overridable dropBlockAsItemWithChance with
     * chance 1.0.
     */
    public final void dropBlockAsItem(World world, int x, int y, int z, int meta) {
        dropBlockAsItemWithChance(world, x, y, z, meta, 1.0F);
    }

    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance) {
        // Drops are created only where world.isRemote is false, so a client-side world spawns
        // nothing.
        if (world.isRemote) {
            return;
        }
        // quantityDropped is asked once, and then each item rolls on its own. With count 3 and
        // chance 0.5, anything from 0 to 3 items drop. Random.nextFloat is always below 1, so a
        // chance of 1.0 always passes.
        int count = quantityDropped(world.rand);
        for (int i = 0; i < count; ++i) {
            if (world.rand.nextFloat() <= chance) {
                int id = idDropped(meta, world.rand);
                if (id > 0) {
                    // Each successful roll spawns a separate stack of size 1. idDropped is asked
                    // again for each item, so the dropped id may differ from one item to the next.
                    dropBlockAsItem(world, x, y, z, new ItemStack(id, 1, getDroppedMeta(meta)));
                }
            }
        }
    }

    protected void dropBlockAsItem(World world, int x, int y, int z, ItemStack stack) {
        // Checked again because subclasses can call this overload directly with stacks of their
        // own.
        if (!world.isRemote) {
            // The 0.5 offsets place the item at the centre of the block's cell.
            EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
            item.delayBeforeCanPickup = 10;
            world.spawnEntityInWorld(item);
        }
    }

    static {
        // Runs after every field initialiser above, because static blocks follow textual order, so
        // blocksList is complete by then. One ItemBlock is made per registered id, and the tests
        // expect it in Item.itemsList under that id. The coral alias adds no second item because
        // it is the same object.
        for (Block2 block : blocksList) {
            if (block != null) {
                new ItemBlock(block.blockID);
            }
        }
    }
}
