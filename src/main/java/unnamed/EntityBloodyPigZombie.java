package unnamed;

import java.util.List;

public class EntityBloodyPigZombie extends ne
{
private int angerLevel = 0;
/** A random delay until this PigZombie next makes a sound. */
private int randomSoundDelay = 0;
/**
 * The field is static, so every instance returns this same stack object.
 */
private static final fy defaultHeldItem = new fy(ej.o, 1);

public EntityBloodyPigZombie(dj world)
{
    super(world);
    this.R = "/mob/bloodypigzombie.png";
    this.aE = 0.5F;
    this.c = 5;
    this.bD = true;
    this.W = 200;
    this.ab = 30;
}

@Override
public void m_()
{
    this.aE = this.d != null ? 0.95F : 0.5F;

    // The delay counts down only from positive values, and the sound plays on the call where it
    // reaches 0.
    if (this.randomSoundDelay > 0 && --this.randomSoundDelay == 0)
    {
        // Pitch is (1 plus or minus under 0.2) * 1.8, which falls between about 1.44 and 2.16.
        this.aL.a(this, "mob.zombiepig.zpigangry", this.k() * 2.0F, ((this.bv.nextFloat() - this.bv.nextFloat()) * 0.2F + 1.0F) * 1.8F);
    }

    super.m_();
}

@Override
public boolean d()
{
    return this.aL.q > 0 && this.aL.a(this.aZ) && this.aL.a(this, this.aZ).size() == 0 && !this.aL.c(this.aZ);
}

@Override
public void b(iq tag)
{
    super.b(tag);
}

@Override
public void a(iq tag)
{
    super.a(tag);
}

@Override
protected lq o()
{
	return super.o();
}

@Override
public void v()
{
	super.v();
}

/**
 * Called when the entity is attacked.
 */
@Override
public boolean attackEntityFrom(lq source, int damage, int unused)
{
	
    // Only an em attacker does this. Every pi in the box around aZ, grown by 32 on each axis, gets
    // d(source).
    if (source instanceof em)
    {
        List nearby = this.aL.b(this, this.aZ.b(32.0D, 32.0D, 32.0D));

        for (int i = 0; i < nearby.size(); ++i)
        {
            lq entity = (lq)nearby.get(i);

            if (entity instanceof pi)
            {
                pi living = (pi)entity;
                living.d(source);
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
protected String g()
{
    return "mob.zombiepig.zpig";
}

/**
 * Returns the sound this mob makes when it is hurt.
 */
@Override
protected String h()
{
    return "mob.zombiepig.zpighurt";
}

/**
 * Returns the sound this mob makes on death.
 */
@Override
protected String i()
{
    return "mob.zombiepig.zpigdeath";
}

/**
 * Returns the item ID for the item the mob drops on death.
 */
@Override
protected int j()
{
    return ej.blood.bf;
}

/**
 * Drops 0-2 blood items.
 */
@Override
protected void q()
{
    // Each count, 0, 1 or 2, has equal odds.
    int count = this.bv.nextInt(3);

    for (int i = 0; i < count; ++i)
    {
        this.b(ej.blood.bf, 1);
    }
}

/**
 * Returns the item this mob is shown holding.
 */
public fy getHeldItem()
{
    return this.defaultHeldItem;
}
}
