package unnamed;

import java.util.List;

public class EntityBloodyPigZombie extends EntityZombie
{
private int angerLevel = 0;
/** A random delay until this PigZombie next makes a sound. */
private int randomSoundDelay = 0;
/**
 * The field is static, so every instance returns this same stack object.
 */
private static final ItemStack defaultHeldItem = new ItemStack(Item.swordIron, 1);

public EntityBloodyPigZombie(World world)
{
    super(world);
    this.texture = "/mob/bloodypigzombie.png";
    this.moveSpeed = 0.5F;
    this.attackStrength = 5;
    this.isImmuneToFire = true;
    this.fireResistance = 200;
    this.maxHurtResistantTime = 30;
}

@Override
public void onUpdate()
{
    this.moveSpeed = this.entityToAttack != null ? 0.95F : 0.5F;

    // The delay counts down only from positive values, and the sound plays on the call where it
    // reaches 0.
    if (this.randomSoundDelay > 0 && --this.randomSoundDelay == 0)
    {
        // Pitch is (1 plus or minus under 0.2) * 1.8, which falls between about 1.44 and 2.16.
        this.worldObj.playSoundAtEntity(this, "mob.zombiepig.zpigangry", this.getSoundVolume() * 2.0F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F) * 1.8F);
    }

    super.onUpdate();
}

@Override
public boolean getCanSpawnHere()
{
    return this.worldObj.difficultySetting > 0 && this.worldObj.checkIfAABBIsClear(this.boundingBox) && this.worldObj.getCollidingBoundingBoxes(this, this.boundingBox).size() == 0 && !this.worldObj.getIsAnyLiquid(this.boundingBox);
}

@Override
public void writeEntityToNBT(NBTTagCompound tag)
{
    super.writeEntityToNBT(tag);
}

@Override
public void readEntityFromNBT(NBTTagCompound tag)
{
    super.readEntityFromNBT(tag);
}

@Override
protected Entity findPlayerToAttack()
{
	return super.findPlayerToAttack();
}

@Override
public void onLivingUpdate()
{
	super.onLivingUpdate();
}

/**
 * Called when the entity is attacked.
 */
@Override
public boolean attackEntityFrom(Entity source, int damage, int unused)
{
	
    // Only a player attacker does this. The angry sound is due within 40 ticks, and every pig
    // zombie in the box around boundingBox, grown by 32 on each axis, becomes angry at the source.
    if (source instanceof EntityPlayer)
    {
        this.randomSoundDelay = this.rand.nextInt(40) + 1;
        List<Entity> nearby = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.expand(32.0D, 32.0D, 32.0D));

        for (int i = 0; i < nearby.size(); ++i)
        {
            Entity entity = nearby.get(i);

            if (entity instanceof EntityPigZombie)
            {
                ((EntityPigZombie)entity).becomeAngryAt(source);
            }
        }
    }

    // The third argument is always passed as 0, whatever was received.
    return super.attackEntityFrom(source, damage, 0);
}

/**
 * Returns the sound this mob makes while it's alive.
 */
@Override
protected String getLivingSound()
{
    return "mob.zombiepig.zpig";
}

/**
 * Returns the sound this mob makes when it is hurt.
 */
@Override
protected String getHurtSound()
{
    return "mob.zombiepig.zpighurt";
}

/**
 * Returns the sound this mob makes on death.
 */
@Override
protected String getDeathSound()
{
    return "mob.zombiepig.zpigdeath";
}

/**
 * Returns the item ID for the item the mob drops on death.
 */
@Override
protected int getDropItemId()
{
    return Item.blood.id;
}

/**
 * Drops 0-2 blood items.
 */
@Override
protected void dropFewItems()
{
    // Each count, 0, 1 or 2, has equal odds.
    int count = this.rand.nextInt(3);

    for (int i = 0; i < count; ++i)
    {
        this.dropItem(Item.blood.id, 1);
    }
}

/**
 * Returns the item this mob is shown holding.
 */
public ItemStack getHeldItem()
{
    return defaultHeldItem;
}
}
