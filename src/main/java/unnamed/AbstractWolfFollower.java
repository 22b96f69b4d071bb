/*
 * A creature base class whose members, once tagged, seek the closest tamed wolf within 16 blocks
 * that canFollowWolf accepts, then steer along a path toward it and otherwise wander.
 * updateAITasks runs the whole cycle each tick: it keeps or drops the followed wolf, refreshes or
 * replaces pathToEntity, and turns the current path point into yaw, forward speed, strafe and
 * jumps. wolfToFollow and pathToEntity are the only state carried between ticks. Wolves that
 * inherit this class skip all of it and use the default AI, and spawning is limited to lit grass.
 */
package unnamed;

public abstract class AbstractWolfFollower extends EntityCreature implements IWolfFollower 
{
	/**
	 * Path currently being walked. It is null when there is nothing to follow, and reset when the
	 * path finishes or the default AI takes over.
	 */
	private PathEntity pathToEntity;
	protected EntityWolf wolfToFollow;
	/** Set by the game when the creature is tagged; only tagged creatures follow a wolf. */
	public boolean isTagged;

    public AbstractWolfFollower(World world)
    {
        super(world);
    }

    /**
     * Returns given entity's walk path weight
     */
    @Override
    protected float getBlockPathWeight(int x, int y, int z)
    {
        // Grass underfoot scores 10, which outranks any brightness-based score, so path choice
        // favours grass and then lighter spots; a brightness of 0.3 gives -0.2.
        return this.worldObj.getBlockId(x, y - 1, z) == Block2.grass.blockID ? 10.0F : this.worldObj.getBrightness(x, y, z) - 0.5F;
    }
    
    protected EntityWolf findWolfToFollow()
    {
    	// Untagged creatures never pick up a wolf, so for them updateAITasks only wanders.
    	if (this.isTagged)
        {
			// The result is dropped unless canFollowWolf approves it, so callers get either a
			// followable wolf or null.
			EntityWolf closestWolf = this.worldObj.getClosestTamedWolfToEntity(this, 16D); 

            if (closestWolf != null && this.canFollowWolf(closestWolf))
            {
                return closestWolf;
            }
            else
            {
                return null;
            }
        }
        return null;
    }
    

    @Override
    protected void updateAITasks()
    {
    	// A subclass that is itself a wolf bypasses the following logic entirely.
    	if(!(this instanceof EntityWolf)){
            float followRange = 16F;
        	// Each tick the creature acquires a wolf if it has none, or drops the current one once
        	// it dies or canFollowWolf rejects it.
        	if (this.wolfToFollow == null)
            {
                // A path is built at once on acquisition, so movement can start on the same tick.
                this.wolfToFollow = this.findWolfToFollow();

                if (this.wolfToFollow != null)
                {
                    this.pathToEntity = this.worldObj.getPathToEntity(this, this.wolfToFollow, followRange);
                }
            }else if (!this.wolfToFollow.isEntityAlive())
        	{
        		this.wolfToFollow = null;
        	}else if (!this.canFollowWolf(this.wolfToFollow)){
        		this.wolfToFollow = null;
        	}else if (this.canFollowWolf(this.wolfToFollow))
            {
        		
        	}
        	
        	// Re-pathing on a 1-in-20 chance each tick keeps the path tracking a wolf that moves.
        	if (this.wolfToFollow != null && (this.pathToEntity == null || this.rand.nextInt(20) == 0))
            {
                this.pathToEntity = this.worldObj.getPathToEntity(this, this.wolfToFollow, followRange);
            }
            else if (this.pathToEntity == null && this.rand.nextInt(80) == 0 || this.rand.nextInt(80) == 0)
            {
                this.updateWanderPath();
            }
        	                     	                                           
            // Block row of the feet; a path point above it triggers a jump below.
            int feetY = MathHelper.floorDouble(this.boundingBox.minY + 0.5D);
            boolean inWater = this.isInWater();
            boolean inLava = this.isInLava();
            this.moveForward = 0.0F;
            double reachDistance;

            // On about 1 tick in 100 the path is ignored and the default AI runs instead, which
            // also clears the path.
            if (this.pathToEntity != null && this.rand.nextInt(100) != 0)
            {
                Vec3 pathPoint = this.pathToEntity.getCurrentPathPoint(this);
                reachDistance = this.width * 2.0F;

                // The distance is measured with the point's own y, so only horizontal closeness
                // skips points; the loop ends at the first point far enough away or when the path
                // runs out.
                while (pathPoint != null && pathPoint.distanceTo(this.posX, pathPoint.yCoord, this.posZ) < reachDistance * reachDistance)
                {
                    this.pathToEntity.incrementPathIndex();

                    if (this.pathToEntity.isFinished())
                    {
                        pathPoint = null;
                        // Clearing the path makes the next tick request a fresh one.
                        this.pathToEntity = null;
                    }
                    else
                    {
                        pathPoint = this.pathToEntity.getCurrentPathPoint(this);
                    }
                }

                this.isJumping = false;

                if (pathPoint != null)
                {
                    double dx = pathPoint.xCoord - this.posX;
                    double dz = pathPoint.zCoord - this.posZ;
                    double dy = pathPoint.yCoord - feetY;
                    // atan2 gives the heading to the point in degrees, and minus 90 converts it to
                    // yaw. The wrap loops bring the turn into [-180, 180), and the clamps cap it
                    // at 30 degrees per tick: with yaw 170 and target -170 the raw -340 becomes
                    // 20.
                    float yawChange = (float)(Math.atan2(dz, dx) * 180.0D / 3.1415927410125732D) - 90.0F - this.rotationYaw;
                    this.moveSpeed = this.aiMoveSpeed;
                    while (yawChange < -180.0F)
                	{
                        yawChange += 360.0F;
                	}
        			
                    while (yawChange >= 180.0F)
                	{
                        yawChange -= 360.0F;
                	}
        			
        			if (yawChange > 30.0F)
        			{
        				yawChange = 30.0F;
        			}
        			
        			if (yawChange < -30.0F)
        			{
        				yawChange = -30.0F;
        			}
        			
                    this.rotationYaw += yawChange;

                    // While following, the body is turned to face the wolf directly. The speed
                    // toward the path point is then split into a strafe part of -sin(a) and a
                    // forward part of cos(a), where a is oldYaw minus the new yaw plus 90 degrees,
                    // in radians.
                    if (this.wolfToFollow != null)
                	{
                		double wolfDx = this.wolfToFollow.posX - this.posX;
                		double wolfDz = this.wolfToFollow.posZ - this.posZ;
                		float oldYaw = this.rotationYaw;
                		this.rotationYaw = (float)(Math.atan2(wolfDz, wolfDx) * 180.0D / 3.1415927410125732D) - 90.0F;
                		float strafeAngle = (oldYaw - this.rotationYaw + 90.0F) * (float)Math.PI / 180.0F;

                		this.moveStrafing = -MathHelper.sin(strafeAngle) * this.moveSpeed;
                		this.moveSpeed = MathHelper.cos(strafeAngle) * this.moveSpeed;
                	}
        			
                    if (dy > 0.0D)
                    {
                        this.isJumping = true;
                    }
                }

                if (this.wolfToFollow != null)
                {
                    // Turns toward the wolf by at most 30 degrees of yaw and pitch per tick.
                    this.faceEntity(this.wolfToFollow, 30.0F, 30.0F);
                }

                if (this.isCollidedHorizontally && !this.isJumpBlocked())
                {
                    this.isJumping = true;
                }

                // An 80% chance per tick to jump keeps the creature swimming upward in water or
                // lava.
                if (this.rand.nextFloat() < 0.8F && (inWater || inLava))
                {
                    this.isJumping = true;
                }
            }
            else
            {
                super.updateAITasks();
                this.pathToEntity = null;
            }
    	}else{
    		super.updateAITasks();
    	}
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound nbt)
    {
        // No follower state is written, so a loaded creature starts with no wolf and no path until
        // updateAITasks finds them again.
        super.writeEntityToNBT(nbt);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound nbt)
    {
        super.readEntityFromNBT(nbt);
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    @Override
    public boolean getCanSpawnHere()
    {
        int blockX = MathHelper.floorDouble(this.posX);
        int blockY = MathHelper.floorDouble(this.boundingBox.minY);
        int blockZ = MathHelper.floorDouble(this.posZ);
        // Spawning needs grass directly below, a block light above 8 at the feet, and the parent's
        // own checks.
        return this.worldObj.getBlockId(blockX, blockY - 1, blockZ) == Block2.grass.blockID && this.worldObj.getBlockLightValue(blockX, blockY, blockZ) > 8 && super.getCanSpawnHere();
    }

    /**
     * Returns how often this mob makes its sound.
     */
    @Override
    public int getTalkInterval()
    {
        return 120;
    }
}
