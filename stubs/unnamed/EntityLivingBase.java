// Stand-in for the game's living entity: health, sounds, drops and the AI hook.
package unnamed;

public abstract class EntityLivingBase extends Entity {

    public int health = 20;
    public String texture;
    public float moveSpeed = 0.7F;
    protected float aiMoveSpeed = 0.7F;
    public float moveForward, moveStrafing;
    public boolean isJumping;
    public int maxHurtResistantTime = 20;

    public EntityLivingBase(World world) {
        super(world);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        onLivingUpdate();
    }

    /**
     * Runs only the AI hook; the game's living update also moves and jumps the entity.
     */
    public void onLivingUpdate() {
        if (!worldObj.isRemote) {
            updateAITasks();
        }
    }

    protected void updateAITasks() {
    }

    @Override
    public boolean isEntityAlive() {
        return !isDead && health > 0;
    }

    /** Free of other entities, colliding blocks and liquid. */
    public boolean getCanSpawnHere() {
        return worldObj.checkIfAABBIsClear(boundingBox) && worldObj.getCollidingBoundingBoxes(this, boundingBox).isEmpty() && !worldObj.getIsAnyLiquid(boundingBox);
    }

    public int getTalkInterval() {
        return 80;
    }

    protected String getLivingSound() {
        return null;
    }

    protected String getHurtSound() {
        return "damage.hurtflesh";
    }

    protected String getDeathSound() {
        return "damage.hurtflesh";
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    protected int getDropItemId() {
        return 0;
    }

    protected void dropFewItems() {
        int id = getDropItemId();
        int count = rand.nextInt(3);
        for (int i = 0; id > 0 && i < count; ++i) {
            dropItem(id, 1);
        }
    }

    public EntityItem dropItem(int id, int count) {
        EntityItem item = new EntityItem(worldObj, posX, posY, posZ, new ItemStack(id, count, 0));
        item.delayBeforeCanPickup = 10;
        worldObj.spawnEntityInWorld(item);
        return item;
    }

    /**
     * No hurt-resistance window here, so every hit lands in full, unlike the game.
     */
    @Override
    public boolean attackEntityFrom(Entity source, int damage, int unused) {
        if (health <= 0) {
            return false;
        }
        health -= damage;
        worldObj.playSoundAtEntity(this, health > 0 ? getHurtSound() : getDeathSound(), getSoundVolume(), 1.0F);
        if (health <= 0) {
            if (!worldObj.isRemote) {
                dropFewItems();
            }
            setDead();
        }
        return true;
    }

    /** Turns toward the entity by at most maxYaw degrees. */
    public void faceEntity(Entity entity, float maxYaw, float maxPitch) {
        float yaw = (float) (Math.atan2(entity.posZ - posZ, entity.posX - posX) * 180.0D / Math.PI) - 90.0F;
        float change = yaw - rotationYaw;
        while (change < -180.0F) {
            change += 360.0F;
        }
        while (change >= 180.0F) {
            change -= 360.0F;
        }
        // Only yaw turns; pitch and maxPitch are ignored, unlike the game.
        rotationYaw += Math.max(-maxYaw, Math.min(maxYaw, change));
    }

    /** A jump is blocked by a solid block over the head. */
    protected boolean isJumpBlocked() {
        return worldObj.getBlock(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY + height) + 1, MathHelper.floorDouble(posZ)).isCollidable();
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        tag.setShort("Health", (short) health);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        health = tag.getShort("Health");
    }
}
