// Stand-in for the game's entity: a box that moves through the world.
package unnamed;

import java.util.Random;

public abstract class Entity {

    public World worldObj;
    public double posX, posY, posZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw;
    public float width = 0.6F, height = 1.8F;
    public final AxisAlignedBB boundingBox = new AxisAlignedBB();
    public boolean isDead, isCollidedHorizontally, isImmuneToFire;
    public int fireResistance = 1;
    protected Random rand = new Random();

    public Entity(World world) {
        worldObj = world;
        setPosition(0.0D, 0.0D, 0.0D);
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        // The box starts at y here, while the game offsets it by the entity's yOffset and ySize.
        boundingBox.setBounds(x - width / 2.0F, y, z - width / 2.0F, x + width / 2.0F, y + height, z + width / 2.0F);
    }

    /**
     * Empty here; the game's entity update also handles fire, water and falling.
     */
    public void onUpdate() {
    }

    public void setDead() {
        isDead = true;
    }

    public boolean isEntityAlive() {
        return !isDead;
    }

    public double getDistanceSq(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    public boolean isInWater() {
        return worldObj.getBlockId(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ)) == Block2.water.blockID;
    }

    public boolean isInLava() {
        return worldObj.getBlockId(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ)) == Block2.lava.blockID;
    }

    public boolean attackEntityFrom(Entity source, int damage, int unused) {
        return false;
    }

    public void writeEntityToNBT(NBTTagCompound tag) {
    }

    public void readEntityFromNBT(NBTTagCompound tag) {
    }
}
